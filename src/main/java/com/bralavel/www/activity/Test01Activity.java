/*
 * Runs a single-question quiz with four options. Tapping an option row marks its image as checked
 * and the other three as unchecked, and saves that option's label and result text. Submit opens
 * ResultActivity with the result text. The choice lives in three string fields that start as null
 * and are overwritten on every tap, so only the last tap counts.
 */
package com.bralavel.www.activity;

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

public class Test01Activity extends BaseActivity
{
    /**
     * mSelect holds the chosen option's label and decides whether submit may proceed; mResultData
     * is the text sent to the result screen.
     */
    private String mSelect;
    private String mContent;
    private String mResultData;
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.test01_img_01)
    ImageView test01_img_01;
    @BindView(R.id.test01_img_02)
    ImageView test01_img_02;
    @BindView(R.id.test01_img_03)
    ImageView test01_img_03;
    @BindView(R.id.test01_img_04)
    ImageView test01_img_04;
    @BindView(R.id.test01_ll_01)
    LinearLayout test01_ll_01;
    @BindView(R.id.test01_ll_02)
    LinearLayout test01_ll_02;
    @BindView(R.id.test01_ll_03)
    LinearLayout test01_ll_03;
    @BindView(R.id.test01_ll_04)
    LinearLayout test01_ll_04;
    @BindView(R.id.test01_btn_submit)
    Button mBtnSubmit;

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_test01;
    }

    @Override
    protected void initView()
    {
        mTextTitle.setText("心理小测试");

    }

    /**
     * One handler serves the back row, the four option rows and submit. Each option case sets all
     * four images explicitly, so exactly one option shows as checked.
     */
    @OnClick({R.id.include_ll_left_back, R.id.test01_ll_01, R.id.test01_ll_02, R.id.test01_ll_03, R.id.test01_ll_04, R.id.test01_btn_submit})
    void toClick(View v)
    {
        switch (v.getId())
        {
            case R.id.include_ll_left_back:
                finish();
                break;
            case R.id.test01_ll_01:
                test01_img_01.setImageResource(R.drawable.ic_icon_check_yes);
                test01_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test01_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test01_img_04.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "A: 山";
                mContent = "你希望另一半是一个有智慧，有能力，能带给你安全感，懂得规划未来的人。";
                mResultData = "你希望另一半是一个有智慧，有能力，能带给你安全感，懂得规划未来的人。";
                break;
            case R.id.test01_ll_02:
                test01_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test01_img_02.setImageResource(R.drawable.ic_icon_check_yes);
                test01_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test01_img_04.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "B: 小鱼";
                mContent = "你希望另一半成熟稳重，有担当。他可以在小事上包容你，大事上引导你。你希望和他在一起，可以变成更好的人。";
                mResultData = "你希望另一半成熟稳重，有担当。他可以在小事上包容你，大事上引导你。你希望和他在一起，可以变成更好的人。";
                break;
            case R.id.test01_ll_03:
                test01_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test01_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test01_img_03.setImageResource(R.drawable.ic_icon_check_yes);
                test01_img_04.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "C: 小屋";
                mContent = "你希望另一半事业有成，和他在一起后，你可以钱财无忧，随心所欲过自己想过的生活，买想买的东西。";
                mResultData = "你希望另一半事业有成，和他在一起后，你可以钱财无忧，随心所欲过自己想过的生活，买想买的东西。";
                break;
            case R.id.test01_ll_04:
                test01_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test01_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test01_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test01_img_04.setImageResource(R.drawable.ic_icon_check_yes);
                mSelect = "D: 小鸟";
                mContent = "你希望另一半颜值高，身材好，能够一直宠你、照顾你，一生只爱你一人。";
                mResultData = "你希望另一半颜值高，身材好，能够一直宠你、照顾你，一生只爱你一人。";
                break;
            case R.id.test01_btn_submit:
                // Until a row is tapped mSelect is still null, so isEmpty returns true and a toast
                // is shown instead of opening the result screen.
                if (TextUtils.isEmpty(mSelect))
                {
                    toast("至少选择一道");
                    return;
                }
                Intent intent = new Intent(this, ResultActivity.class);
                intent.putExtra("key_result_data", mResultData);
                // Sends the fixed value 1 as the image type extra together with the result text.
                intent.putExtra("key_result_image_type", 1);
                startActivity(intent);
                break;
        }
    }
}
