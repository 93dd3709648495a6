/*
 * A five-option single-choice quiz screen. Tapping a row shows the checked icon on that row's
 * image and the unchecked icon on the other four, and stores that option's texts in fields. The
 * submit button only proceeds once an option has been chosen; it then opens ResultActivity with
 * the chosen result text and the image type 12. Views and the click handler are wired by
 * Test12Activity_ViewBinding from the annotations here, and every click, including the back row,
 * goes through toClick.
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

public class Test12Activity extends BaseActivity {

    /**
     * Test12Activity_ViewBinding assigns these fields directly from the same package, so they
     * cannot be made private.
     */
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;

    /**
     * The five option rows; row N is paired with image N below, whose drawable shows whether it is
     * selected.
     */
    @BindView(R.id.test12_ll_01)
    LinearLayout test12_ll_01;
    @BindView(R.id.test12_ll_02)
    LinearLayout test12_ll_02;
    @BindView(R.id.test12_ll_03)
    LinearLayout test12_ll_03;
    @BindView(R.id.test12_ll_04)
    LinearLayout test12_ll_04;
    @BindView(R.id.test12_ll_05)
    LinearLayout test12_ll_05;
    @BindView(R.id.test12_img_01)
    ImageView test12_img_01;
    @BindView(R.id.test12_img_02)
    ImageView test12_img_02;
    @BindView(R.id.test12_img_03)
    ImageView test12_img_03;
    @BindView(R.id.test12_img_04)
    ImageView test12_img_04;
    @BindView(R.id.test12_img_05)
    ImageView test12_img_05;
    @BindView(R.id.test12_btn_submit)
    Button mBtnSubmit;

    @Override
    protected int getLayoutResId() {
        // Every id bound in this class must exist in this layout, since the binding looks each one
        // up as required and fails otherwise.
        return R.layout.activity_test12;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("心理小测试");
    }

    /**
     * Stays null until the first option row is tapped; submit uses its emptiness to tell whether
     * anything was chosen.
     */
    private String mSelect;
    private String mDesc;
    private String mContent;
    /**
     * Always equal to mContent after a selection, and it is the only one of these four values
     * passed on to the result screen.
     */
    private String mResultData;

    /**
     * Each of these seven ids gets a debouncing click listener in the binding class that forwards
     * here.
     */
    @OnClick({R.id.include_ll_left_back, R.id.test12_ll_01, R.id.test12_ll_02, R.id.test12_ll_03,
            R.id.test12_ll_04, R.id.test12_ll_05, R.id.test12_btn_submit})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
            case R.id.test12_ll_01:
                // Each case sets all five icons, not just its own, so the previous choice is
                // cleared whatever it was; for example, tapping row 3 after row 1 turns image 1
                // back to unchecked and image 3 to checked.
                test12_img_01.setImageResource(R.drawable.ic_icon_check_yes);
                test12_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test12_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test12_img_04.setImageResource(R.drawable.ic_icon_check_no);
                test12_img_05.setImageResource(R.drawable.ic_icon_check_no);

                // A later tap on another row overwrites all four fields, so only the last choice
                // reaches submit.
                mSelect = "选择A";
                mDesc = "床代表休息";
                mContent = "可能是最近过多的工作，让你的身体有些负担不了，也可能是最近你在健康方面出了一下小问题。" +
                        "你需要一段时间的休息和整理来把身体调养到最好状态，否则身体过度负荷，也会造成情绪上的低落。";
                mResultData = mContent;
                break;
            case R.id.test12_ll_02:
                test12_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test12_img_02.setImageResource(R.drawable.ic_icon_check_yes);
                test12_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test12_img_04.setImageResource(R.drawable.ic_icon_check_no);
                test12_img_05.setImageResource(R.drawable.ic_icon_check_no);

                mSelect = "B 窗户";
                mDesc = "窗户代表情感";
                mContent = "你在情感上可能遇到了一下彷徨和不安。试着在一张纸上，写下自己在情感" +
                        "上面的焦虑，这会让你的心情平静很多。";
                mResultData = mContent;
                break;
            case R.id.test12_ll_03:
                test12_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test12_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test12_img_03.setImageResource(R.drawable.ic_icon_check_yes);
                test12_img_04.setImageResource(R.drawable.ic_icon_check_no);
                test12_img_05.setImageResource(R.drawable.ic_icon_check_no);

                mSelect = "C 电器";
                mDesc = "电器代表娱乐";
                mContent = "工作太忙了，这让你缺少了必要的娱乐，可能连自己的业余爱好也变得少了。" +
                        "工作之余适当放松一下可能会使你的工作更有效率。";
                mResultData = mContent;
                break;
            case R.id.test12_ll_04:
                test12_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test12_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test12_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test12_img_04.setImageResource(R.drawable.ic_icon_check_yes);
                test12_img_05.setImageResource(R.drawable.ic_icon_check_no);

                mSelect = "D 家具";
                mDesc = "家具代表金钱";
                mContent = "你最近在经济上可能出现了一定的床扰，但是如果事情真的很难解决，" +
                        "试着和值得信赖的朋友商量一下吧。";
                mResultData = mContent;
                break;
            case R.id.test12_ll_05:
                test12_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test12_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test12_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test12_img_04.setImageResource(R.drawable.ic_icon_check_no);
                test12_img_05.setImageResource(R.drawable.ic_icon_check_yes);

                mSelect = "E 装饰画";
                mDesc = "装饰画代表外貌";
                mContent = "装饰画代表外貌。也许你觉得自己应该换一个新的发型。" +
                        "如果想试试新的形象，就去做吧，不用太介意别人对你的意见。";
                mResultData = mContent;
                break;
            case R.id.test12_btn_submit:
                // isEmpty is true for null, so pressing submit before any row is tapped only shows
                // a toast and returns without leaving the screen.
                if (TextUtils.isEmpty(mSelect)) {
                    toast("至少选择一道");
                    return;
                }

                Intent intent = new Intent(this, ResultActivity.class);
                // Only the result text and the number 12 are sent; mSelect and mDesc stay in this
                // activity.
                intent.putExtra("key_result_data", mResultData);
                intent.putExtra("key_result_image_type", 12);
                // This activity is not finished, so returning from the result screen shows the
                // quiz again with the last selection still marked.
                startActivity(intent);
                break;
        }
    }

}
