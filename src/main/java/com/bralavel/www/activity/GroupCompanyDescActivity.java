/*
 * Displays a group company description passed in the intent, under a fixed title; the back row and
 * the back key both close the screen with the same slide-out animation.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;

public class GroupCompanyDescActivity extends BaseActivity {

    @BindView(R.id.include_text_title)
    TextView mTextTitle;

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;

    @BindView(R.id.company_desc_text_content)
    AppCompatTextView mTextContent;

    private String mGroupCompanyDesc;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_company_desc;
    }

    @Override
    protected void initView() {

        mTextTitle.setText("项目介绍");

        // The extra key must match this exact capitalisation; if it is absent the value is null
        // and the text view shows nothing.
        mGroupCompanyDesc = getIntent().getStringExtra("key_group_Company_desc");

        mTextContent.setText(mGroupCompanyDesc);

    }


    //返回
    @OnClick({R.id.include_ll_left_back})
    void toClick(View v) {
        switch (v.getId()) {
            case R.id.include_ll_left_back:
                finish();
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
                break;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
    }

}
