/*
 * Shows a result screen made of an image chosen by an integer code and a text, both read from the
 * launching Intent. initView hides the shared header title, reads the two extras, loads the
 * matching drawable into the cover with Glide and puts the text under it. The back button only
 * finishes the activity.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;

/**
 * <pre>
 *     desc   : 结果展示页面
 * </pre>
 */
public class ResultActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.result_img_cover)
    ImageView mImgCover;
    @BindView(R.id.result_text_data)
    TextView mTextData;

    /**
     * Image code from the "key_result_image_type" extra. It is 0 when the extra is absent, and
     * only 1 through 22 select a drawable.
     */
    private int mCoverType;
    private String mResultData;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_result;
    }

    @Override
    protected void initView() {
        // The header title is hidden, so the header of this screen shows only its back button.
        mTextTitle.setVisibility(View.GONE);
        mCoverType = getIntent().getIntExtra("key_result_image_type", 0);
        mResultData = getIntent().getStringExtra("key_result_data");
        // Each code from 1 to 22 loads exactly one drawable; for example, 4 loads ic_icon_04. Any
        // other value, including the default 0, matches no branch, so Glide is never called and
        // the cover keeps whatever the layout gives it.
        if (mCoverType == 1) {
            Glide.with(this).load(R.drawable.icon_test01).into(mImgCover);
        } else if (mCoverType == 2) {
            Glide.with(this).load(R.drawable.test02).into(mImgCover);
        } else if (mCoverType == 3) {
            Glide.with(this).load(R.drawable.test03).into(mImgCover);
        } else if (mCoverType == 4) {
            Glide.with(this).load(R.drawable.ic_icon_04).into(mImgCover);
        } else if (mCoverType == 5) {
            Glide.with(this).load(R.drawable.ic_icon_05).into(mImgCover);
        } else if (mCoverType == 6) {
            Glide.with(this).load(R.drawable.ic_icon_06).into(mImgCover);
        } else if (mCoverType == 7) {
            Glide.with(this).load(R.drawable.ic_icon_07).into(mImgCover);
        } else if (mCoverType == 8) {
            Glide.with(this).load(R.drawable.ic_icon_08).into(mImgCover);
        } else if (mCoverType == 9) {
            Glide.with(this).load(R.drawable.ic_icon_09).into(mImgCover);
        } else if (mCoverType == 10) {
            Glide.with(this).load(R.drawable.ic_icon_test10).into(mImgCover);
        } else if (mCoverType == 11) {
            Glide.with(this).load(R.drawable.ic_icon_test11).into(mImgCover);
        } else if (mCoverType == 12) {
            Glide.with(this).load(R.drawable.ic_icon_test12).into(mImgCover);
        } else if (mCoverType == 13) {
            Glide.with(this).load(R.drawable.ic_icon_test13).into(mImgCover);
        } else if (mCoverType == 14) {
            Glide.with(this).load(R.drawable.ic_icon_test14).into(mImgCover);
        } else if (mCoverType == 15) {
            Glide.with(this).load(R.drawable.ic_icon_test15).into(mImgCover);
        }  else if (mCoverType == 16) {
            Glide.with(this).load(R.drawable.ic_icon_test16).into(mImgCover);
        } else if (mCoverType == 17) {
            Glide.with(this).load(R.drawable.ic_test17).into(mImgCover);
        } else if (mCoverType == 18) {
            Glide.with(this).load(R.drawable.ic_test18).into(mImgCover);
        } else if (mCoverType == 19) {
            Glide.with(this).load(R.drawable.ic_test19).into(mImgCover);
        } else if (mCoverType == 20) {
            Glide.with(this).load(R.drawable.ic_test20).into(mImgCover);
        } else if (mCoverType == 21) {
            Glide.with(this).load(R.drawable.ic_test21).into(mImgCover);
        } else if(mCoverType == 22){
            Glide.with(this).load(R.drawable.ic_test22).into(mImgCover);
        }
        // getStringExtra returns null when "key_result_data" is missing, and the text view then
        // shows empty text.
        mTextData.setText(mResultData);
    }

    /**
     * Bound only to the back layout. The switch has no other case, so any other id would be
     * ignored.
     */
    @OnClick({R.id.include_ll_left_back})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
        }
    }

}
