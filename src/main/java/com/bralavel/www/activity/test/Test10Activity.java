/*
 * Shows a one-question quiz. Tapping one of four option rows marks that row's check image and
 * unmarks the other three, and stores the chosen option's label and result text in fields. The
 * submit button refuses to continue until some row has been tapped, then opens ResultActivity with
 * the stored result text and image type 10. Views come in through BindView annotations, and all
 * clicks go to a single OnClick method. The layout id and the title setup are supplied through the
 * BaseActivity hooks getLayoutResId and initView.
 */
package com.bralavel.www.activity.test;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.activity.ResultActivity;

public class Test10Activity extends BaseActivity {

    /**
     * These fields are package-private because ButterKnife's binding class assigns them directly;
     * making them private would break binding.
     */
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.test10_ll_01)
    LinearLayout test10_ll_01;
    @BindView(R.id.test10_ll_02)
    LinearLayout test10_ll_02;
    @BindView(R.id.test10_ll_03)
    LinearLayout test10_ll_03;
    @BindView(R.id.test10_ll_04)
    LinearLayout test10_ll_04;
    @BindView(R.id.test10_img_01)
    ImageView test10_img_01;
    @BindView(R.id.test10_img_02)
    ImageView test10_img_02;
    @BindView(R.id.test10_img_03)
    ImageView test10_img_03;
    @BindView(R.id.test10_img_04)
    ImageView test10_img_04;
    @BindView(R.id.test10_btn_submit)
    Button mBtnSubmit;

    /**
     * mSelect stays null until an option row is tapped, and submit uses that to detect that no
     * choice was made. mResultData holds the text sent to the result screen and is overwritten by
     * each tap.
     */
    private String mResultData, mContent,mSelect;
    private String mSelectCategory;

    /**
     * Sets the title text, so it depends on mTextTitle already having been bound.
     */
    @Override
    protected void initView() {
        mTextTitle.setText("心理小测试");

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_test10;
    }

    /**
     * One handler serves the back row, the submit button and the four option rows, and it
     * dispatches on the clicked view's id. Ids not listed here never reach it.
     */
    @OnClick({R.id.include_ll_left_back, R.id.test10_btn_submit,
            R.id.test10_ll_01, R.id.test10_ll_02, R.id.test10_ll_03, R.id.test10_ll_04
    })
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
            // Each option case sets all four images explicitly, so exactly one shows as checked no
            // matter what was chosen before. For example, tapping row 3 after row 1 turns image 1
            // back to unchecked, checks image 3, and replaces mSelect and mResultData with the
            // third option's values.
            case R.id.test10_ll_01:
                test10_img_01.setImageResource(R.drawable.ic_icon_check_yes);
                test10_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test10_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test10_img_04.setImageResource(R.drawable.ic_icon_check_no);
                mSelect="选择A";
                mSelectCategory = "心理内耗指数：★★★★★";
                mContent = "你在做事时，你有一种强烈的完mei主义倾向，这可能是你心理内耗的主要原因。你通常能够预见未来善于未雨绸缪，但也因此对未来的不确定性过于关注，从而受到影响。此外，你的行动力不够强，思想先行，但行动总是跟不上，长此以往，你可能会放弃。因此，接受自己是改变现状的重要一步。";
                mResultData = "你在做事时，你有一种强烈的完mei主义倾向，这可能是你心理内耗的主要原因。你通常能够预见未来善于未雨绸缪，但也因此对未来的不确定性过于关注，从而受到影响。此外，你的行动力不够强，思想先行，但行动总是跟不上，长此以往，你可能会放弃。因此，接受自己是改变现状的重要一步。";

                break;
            case R.id.test10_ll_02:
                test10_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test10_img_02.setImageResource(R.drawable.ic_icon_check_yes);
                test10_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test10_img_04.setImageResource(R.drawable.ic_icon_check_no);
                mSelect="选择B";
                mSelectCategory = "心理内耗指数：★★★★";
                mContent = "你的个性有中庸的一面，既不过分张扬表现自己，还想有所成就，这就容易形成一种矛盾，也是你产生心理内耗的根源。你对自己有一定的要求，不满足于现在平凡的生活，渴望进步变得更好这种追求是值得肯定的，但你不能接受被迫去做某些事情的状态。如果你能轻松地制定一些合理的小目标，并愉快地尝试克服小困难来达成它们，久而久之，你的行动力将会提高，内心的矛盾和压力也会减少。";
                mResultData = "你的个性有中庸的一面，既不过分张扬表现自己，还想有所成就，这就容易形成一种矛盾，也是你产生心理内耗的根源。你对自己有一定的要求，不满足于现在平凡的生活，渴望进步变得更好这种追求是值得肯定的，但你不能接受被迫去做某些事情的状态。如果你能轻松地制定一些合理的小目标，并愉快地尝试克服小困难来达成它们，久而久之，你的行动力将会提高，内心的矛盾和压力也会减少。";

                break;
            case R.id.test10_ll_03:
                test10_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test10_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test10_img_03.setImageResource(R.drawable.ic_icon_check_yes);
                test10_img_04.setImageResource(R.drawable.ic_icon_check_no);
                mSelect="选择C";
                mSelectCategory = "心理内耗指数：★★★";
                mContent = "你能够接受自己的现状，对自己的长处和短处有清晰的认识。通常情况下，你不会与自己较劲，而是会努力做力所能及的事情，并从中获得成就感。但你很难不受到外界的影响，当你选择了不恰当的标准来比较自己时，你会产生一些消极的情绪，觉得自己本可以更优xiu，因此产生些许心理内耗。";
                mResultData = "你能够接受自己的现状，对自己的长处和短处有清晰的认识。通常情况下，你不会与自己较劲，而是会努力做力所能及的事情，并从中获得成就感。但你很难不受到外界的影响，当你选择了不恰当的标准来比较自己时，你会产生一些消极的情绪，觉得自己本可以更优xiu，因此产生些许心理内耗。";

                break;
            case R.id.test10_ll_04:
                test10_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test10_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test10_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test10_img_04.setImageResource(R.drawable.ic_icon_check_yes);
                mSelect="选择D";
                mSelectCategory = "心理内耗指数：★★";
                mContent = "你的态度积极向上，尽管偶尔会有负面情绪，但你不会被情绪左右而是懂得适当转移注意力。你注重当下，不会过多地担心未知的事情，因此能够更好地感受到生活中的小确幸和美好。目前你的心理状态良好，内耗较少，希望你继续保持。";
                mResultData = "你的态度积极向上，尽管偶尔会有负面情绪，但你不会被情绪左右而是懂得适当转移注意力。你注重当下，不会过多地担心未知的事情，因此能够更好地感受到生活中的小确幸和美好。目前你的心理状态良好，内耗较少，希望你继续保持。";

                break;
            case R.id.test10_btn_submit:
                // TextUtils.isEmpty is true for null, so before any row is tapped this shows a
                // toast and returns without starting anything.
                if (TextUtils.isEmpty(mSelect)){
                    toast("至少选择一道");
                    return;
                }

                // Only the most recently tapped option's text is sent. This screen is not
                // finished, so pressing back from the result screen returns here with the last
                // selection still checked.
                Intent intent = new Intent(this, ResultActivity.class);
                intent.putExtra("key_result_data", mResultData);
                // The image type is the fixed value 10 whatever option was chosen; only the result
                // text varies between options.
                intent.putExtra("key_result_image_type", 10);
                startActivity(intent);
                break;
        }
    }


}
