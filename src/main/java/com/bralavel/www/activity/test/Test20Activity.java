/*
 * Shows a four-option single-choice quiz and opens ResultActivity with the result text for the
 * chosen option. Tapping an option row marks its image as checked and the other three as
 * unchecked, and stores that option's letter and texts in fields. The submit button reads those
 * fields, so a row must be tapped first or submit only shows a toast. All taps go through toClick,
 * and the last tapped option replaces any earlier choice.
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

/**
 * 心理小测试 Activity
 */
public class Test20Activity extends BaseActivity {

    /**
     * The back row and title come from the shared header layout; the title text is set in
     * initView.
     */
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;

    /**
     * The four option rows take the taps, and each row pairs with the image that has the same
     * number, which shows its checked state.
     */
    @BindView(R.id.test20_ll_01)
    LinearLayout test20_ll_01;
    @BindView(R.id.test20_ll_02)
    LinearLayout test20_ll_02;
    @BindView(R.id.test20_ll_03)
    LinearLayout test20_ll_03;
    @BindView(R.id.test20_ll_04)
    LinearLayout test20_ll_04;
    @BindView(R.id.test20_img_01)
    ImageView test20_img_01;
    @BindView(R.id.test20_img_02)
    ImageView test20_img_02;
    @BindView(R.id.test20_img_03)
    ImageView test20_img_03;
    @BindView(R.id.test20_img_04)
    ImageView test20_img_04;
    @BindView(R.id.test20_btn_submit)
    Button mBtnSubmit;

    /**
     * Stays null until the first option tap; submit uses it to tell whether anything has been
     * chosen.
     */
    private String mSelect;// 结果选项字母
    private String mSelectCategory;

    //测试结果描述(A/B/C/D)
    private String mDesc;

    private String mContent;
    /**
     * The text sent to ResultActivity; every option case sets it together with mSelect, so both
     * are null or both are set.
     */
    private String mResultData;

    /**
     * Supplies the layout that holds every view id bound in this class.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_test20;
    }

    /**
     * Only the title is set here; no option is marked in code at start, so the first look of the
     * four images comes from the layout.
     */
    @Override
    protected void initView() {
        mTextTitle.setText("心理小测试");
    }


    /**
     * One handler serves all six clickable views and picks its branch by view id; a view not in
     * this list never reaches it.
     */
    @OnClick({R.id.include_ll_left_back,
            R.id.test20_ll_01, R.id.test20_ll_02, R.id.test20_ll_03, R.id.test20_ll_04,
            R.id.test20_btn_submit})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:// 返回
                finish();
                break;
            case R.id.test20_ll_01:// 选项选择
                // Each option case sets all four images, so only one ever shows as checked; for
                // example, tapping row 2 after row 1 turns image 1 back to unchecked.
                test20_img_01.setImageResource(R.drawable.ic_icon_check_yes);
                test20_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test20_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test20_img_04.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "A";
                mDesc = "A: 花猫";
                mContent = "你的心理年龄为80岁。凡事都加以哲学思考的你，就像一直老花猫。心理年龄比实际年龄要成熟，对于生活的体验也比同龄人更加深刻，因此对于事俗的一切看的很淡。遇到问题时更是处事不惊，因为你相信从容的面对才能做出正确的决策。";
                //给定结果描述
                mResultData = "你的心理年龄为80岁。凡事都加以哲学思考的你，就像一直老花猫。心理年龄比实际年龄要成熟，对于生活的体验也比同龄人更加深刻，因此对于事俗的一切看的很淡。遇到问题时更是处事不惊，因为你相信从容的面对才能做出正确的决策。";
                break;
            case R.id.test20_ll_02:// 选项选择
                test20_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test20_img_02.setImageResource(R.drawable.ic_icon_check_yes);
                test20_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test20_img_04.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "B";
                mDesc = "B: 橘猫";
                mContent = "你的心理年龄为20岁。橘猫色彩鲜艳，充满活力，向往成为橘猫的你，也拥有橘猫一样热情好动的性格，爱冒险也勇于尝试。你的自我意识很强，同时你也很敏感，别人的一个眼神或一句话都会让你感到不安。";
                //给定结果描述
                mResultData = "你的心理年龄为20岁。橘猫色彩鲜艳，充满活力，向往成为橘猫的你，也拥有橘猫一样热情好动的性格，爱冒险也勇于尝试。你的自我意识很强，同时你也很敏感，别人的一个眼神或一句话都会让你感到不安。";
                break;
            case R.id.test20_ll_03:// 选项选择
                test20_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test20_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test20_img_03.setImageResource(R.drawable.ic_icon_check_yes);
                test20_img_04.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "C";
                mDesc = "C: 白猫";
                mContent = "你的心理年龄为10岁。白猫象征着纯真与干净，选择成为白猫，表明你有一颗不被世俗玷污的纯洁之心。此时的你处于儿童阶段，对一切充满好奇心，外界的风吹草动很容易打击到你，因此你内心很渴望被人认可，这是是你自信的来源。";
                //给定结果描述
                mResultData = "你的心理年龄为10岁。白猫象征着纯真与干净，选择成为白猫，表明你有一颗不被世俗玷污的纯洁之心。此时的你处于儿童阶段，对一切充满好奇心，外界的风吹草动很容易打击到你，因此你内心很渴望被人认可，这是是你自信的来源。";
                break;
            case R.id.test20_ll_04:// 选项选择
                test20_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test20_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test20_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test20_img_04.setImageResource(R.drawable.ic_icon_check_yes);
                mSelect = "D";
                mDesc = "D: 黑猫";
                mContent = "你的心理年龄为50岁。黑猫象征着冷静与成熟，选择黑猫表明你已经经历许多历练，内心已足够强大，不会盲目跟风。你的价值观和世界观已基本形成，即使自己身披荆棘、脚踏炙沙，你也会坚持自己的立场绝不轻易动摇。";
                //给定结果描述
                mResultData = "你的心理年龄为50岁。黑猫象征着冷静与成熟，选择黑猫表明你已经经历许多历练，内心已足够强大，不会盲目跟风。你的价值观和世界观已基本形成，即使自己身披荆棘、脚踏炙沙，你也会坚持自己的立场绝不轻易动摇。";
                break;
            case R.id.test20_btn_submit:// 提交
                // isEmpty is true for null, which covers the state before any option has been
                // tapped.
                if (TextUtils.isEmpty(mSelect)) {
                    toast("至少选择一道");
                    return;
                }
                // The extra keys are plain strings, so any code reading these extras must spell
                // them the same way.
                Intent intent = new Intent(this, ResultActivity.class);
                //传递结果描述 传递给新Activity显示
                intent.putExtra("key_result_data", mResultData);
                // This int extra is the same for every option; only the result text differs
                // between the four outcomes.
                intent.putExtra("key_result_image_type", 20);
                // This activity is not finished here, so coming back from the result screen
                // returns to the quiz with the choice still marked.
                startActivity(intent);
                break;
        }
    }


}
