/*
 * A one-question quiz screen with five answer rows. Tapping a row shows the "yes" check image on
 * that row and the "no" image on the other four, and stores the option letter and its result text
 * in fields. The submit button passes that result text to ResultActivity, with an image type of
 * 13. The selection exists only in these fields, so submit depends on an earlier row tap; until
 * then mSelect is null and submit shows a toast instead of navigating. Views and click routing
 * come from the ButterKnife bindings, which must be in place before toClick reads any view field.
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
 * Selection state is kept in plain fields between clicks, so a later tap on a different row
 * replaces every value an earlier tap set.
 */
public class Test13Activity extends BaseActivity {

    /**
     * Each view field is filled by the binding constructor from activity_test13 and set back to
     * null by unbind, so it is only usable between those two calls.
     */
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.test13_ll_01)
    LinearLayout test13_ll_01;
    @BindView(R.id.test13_ll_02)
    LinearLayout test13_ll_02;
    @BindView(R.id.test13_ll_03)
    LinearLayout test13_ll_03;
    @BindView(R.id.test13_ll_04)
    LinearLayout test13_ll_04;
    @BindView(R.id.test13_ll_05)
    LinearLayout test13_ll_05;
    @BindView(R.id.test13_img_01)
    ImageView test13_img_01;
    @BindView(R.id.test13_img_02)
    ImageView test13_img_02;
    @BindView(R.id.test13_img_03)
    ImageView test13_img_03;
    @BindView(R.id.test13_img_04)
    ImageView test13_img_04;
    @BindView(R.id.test13_img_05)
    ImageView test13_img_05;
    @BindView(R.id.test13_btn_submit)
    Button mBtnSubmit;

    /**
     * Stays null until the first row tap, and it is the only field the submit check looks at.
     */
    private String mSelectCategory;
    private String mSelect;
    /**
     * Always set in the same case as mSelect, so a non-empty mSelect also means this text is ready
     * to send.
     */
    private String mResultData;
    private String mDesc;
    private String mContent;

    /**
     * Supplies the layout resource whose ids the bindings look up, including the back row and
     * title from the shared header.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_test13;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("心理小测试");
    }

    /**
     * Seven ids are routed here, the same seven the binding class gives listeners. Each row case
     * rewrites all five check images, so only one row shows the yes icon. Tapping the same row
     * twice leaves the same state.
     */
    @OnClick({R.id.include_ll_left_back,R.id.test13_ll_01,R.id.test13_ll_02,R.id.test13_ll_03,R.id.test13_ll_04,R.id.test13_ll_05,R.id.test13_btn_submit})
    void toClick(View view){
        switch (view.getId()){
            case R.id.include_ll_left_back:
                finish();
                break;
            // Option A example: mSelect becomes "A", and mContent and mResultData get the
            // identical text for that answer.
            case R.id.test13_ll_01://选中项
                test13_img_01.setImageResource(R.drawable.ic_icon_check_yes);
                test13_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test13_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test13_img_04.setImageResource(R.drawable.ic_icon_check_no);
                test13_img_05.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "A";
                mDesc = "几乎随时都在充电";
                mContent = "你是心思细腻且敏感的人，喜欢发掘生活中的小确幸\n你乐意为他人创造美好，也常常给周遭的人带来快乐\n你乐于分享的性格让你在朋友心中不可或缺的\n存在\n你甘愿为心中所爱默默付出\n有同理心、认真坚定、正义的人是你愿意交往的对象。";
                mResultData = "你是心思细腻且敏感的人，喜欢发掘生活中的小确幸\n你乐意为他人创造美好，也常常给周遭的人带来快乐\n你乐于分享的性格让你在朋友心中不可或缺的\n存在\n你甘愿为心中所爱默默付出\n有同理心、认真坚定、正义的人是你愿意交往的对象。";
                break;
            case R.id.test13_ll_02://选中项
                test13_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test13_img_02.setImageResource(R.drawable.ic_icon_check_yes);
                test13_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test13_img_04.setImageResource(R.drawable.ic_icon_check_no);
                test13_img_05.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "B";
                mDesc = "电量剩80%时充电";
                mContent = "你是个内外反差大，拥有反差魅力的人格你外表看似大大咧咧，但其实有一颗缜密细腻的心你擅长分析，有号召力，是团体中不可或缺的决策者有很强的直觉和应变能力，是能动能静的最佳代表你总会被拥有自己专业能力的人所吸引。";
                mResultData = "你是个内外反差大，拥有反差魅力的人格你外表看似大大咧咧，但其实有一颗缜密细腻的心你擅长分析，有号召力，是团体中不可或缺的决策者有很强的直觉和应变能力，是能动能静的最佳代表你总会被拥有自己专业能力的人所吸引。";
                break;
            case R.id.test13_ll_03://选中项
                test13_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test13_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test13_img_03.setImageResource(R.drawable.ic_icon_check_yes);
                test13_img_04.setImageResource(R.drawable.ic_icon_check_no);
                test13_img_05.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "C";
                mDesc = "电量剩50%时充电";
                mContent = "你在朋友眼中是一个既有魅力又带着神秘感的存在\n你不喜欢高调张扬，但也不会过度内向，懂得在合适的时机展现自己\n你直率有义气，对朋友而言是能坦诚以对的人你很容易一头裁进爱情，沉溺在恋爱的甜蜜中体贴且善解人意的伴侣能给你提供最舒服的相处模式。";
                mResultData = "你在朋友眼中是一个既有魅力又带着神秘感的存在\n你不喜欢高调张扬，但也不会过度内向，懂得在合适的时机展现自己\n你直率有义气，对朋友而言是能坦诚以对的人你很容易一头裁进爱情，沉溺在恋爱的甜蜜中体贴且善解人意的伴侣能给你提供最舒服的相处模式。";
                break;
            case R.id.test13_ll_04://选中项
                test13_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test13_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test13_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test13_img_04.setImageResource(R.drawable.ic_icon_check_yes);
                test13_img_05.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "D";
                mDesc = "电量剩20%时充电";
                mContent = "你有着细腻的洞察力，对情绪和细节的感知非常敏锐。\n你是个善解人意的人，在社交朋友圈中常扮演开导者，的角色\n在喜欢的人面前习惯逞强，装作坚强的样子可靠且成熟的人是你理想的伴侣。";
                mResultData = "你有着细腻的洞察力，对情绪和细节的感知非常敏锐。\n你是个善解人意的人，在社交朋友圈中常扮演开导者，的角色\n在喜欢的人面前习惯逞强，装作坚强的样子可靠且成熟的人是你理想的伴侣。";
                break;
            case R.id.test13_ll_05://选中项
                test13_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test13_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test13_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test13_img_04.setImageResource(R.drawable.ic_icon_check_no);
                test13_img_05.setImageResource(R.drawable.ic_icon_check_yes);
                mSelect = "E";
                mDesc = "手机快自动关机时才充电";
                mContent = "你常给人一种双重人格的感觉忽冷忽热的个性常常让周围的人摸不着头绪\n你既可以享受独处的时光，也可以在聚会上游刃有余。\n你在面对自己感兴趣的事物时会展现出高度的专注力。\n你看重情感交流，在恋爱中重视对方的感受你很容易被热情且和专长的人吸引。";
                mResultData = "你常给人一种双重人格的感觉忽冷忽热的个性常常让周围的人摸不着头绪\n你既可以享受独处的时光，也可以在聚会上游刃有余。\n你在面对自己感兴趣的事物时会展现出高度的专注力。\n你看重情感交流，在恋爱中重视对方的感受你很容易被热情且和专长的人吸引。";
                break;
            case R.id.test13_btn_submit:
                // TextUtils.isEmpty is true for both null and "", so submitting before any row tap
                // shows the toast and returns without building an Intent.
                if(TextUtils.isEmpty(mSelect)){
                    toast("至少选择一道");
                    return;
                }
                // ResultActivity gets two extras: "key_result_data" with the chosen text and
                // "key_result_image_type" with 13. This activity is not finished, so going back
                // returns to the quiz with the last selection still marked.
                Intent intent_result = new Intent(Test13Activity.this,ResultActivity.class);
                intent_result.putExtra("key_result_data",mResultData);
                intent_result.putExtra("key_result_image_type",13);
                startActivity(intent_result);
                break;
            // Only the seven listed ids reach this method, so this branch does nothing for them.
            default:break;
        }
    }

}
