/*
 * Shows a content details screen: initView hides the shared header title, and the header back
 * layout closes the activity through toClick.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;

public class ContentDetailsActivity extends BaseActivity {
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;

    private String userPhoto;
    private String userName;
    private String articleTitle;
    private int date, articleId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_content_details;
    }

    @Override
    protected void initView() {
        // The header title view is bound but hidden, so no title text is shown on this screen.
        mTextTitle.setVisibility(View.GONE);
    }

    /**
     * Unlike the consulting record screen, this one finishes without a custom transition
     * animation.
     */
    @OnClick(R.id.include_ll_left_back)
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
        }
    }
}
