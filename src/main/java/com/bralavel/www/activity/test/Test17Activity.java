/*
 * A single-choice psychology quiz screen. Tapping one of three option rows shows the "yes" check
 * image on that row and the "no" image on the other two. The same tap stores that option's letter,
 * label and result text in the string fields. The submit button checks that a letter has been
 * stored, then starts ResultActivity with the stored result text and the image type 17. The back
 * row closes the screen. The fields are the only state kept between clicks, and each tap
 * overwrites them, so the last tapped option is the one submitted.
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
 * 类型：单选
 */
public class Test17Activity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;   // 返回按钮
    @BindView(R.id.include_text_title)
    TextView mTextTitle;        // 标题
    @BindView(R.id.test17_ll_01)
    LinearLayout test17_ll_01;
    @BindView(R.id.test17_ll_02)
    LinearLayout test17_ll_02;
    @BindView(R.id.test17_ll_03)
    LinearLayout test17_ll_03;
    @BindView(R.id.test17_img_01)
    ImageView test17_img_01;
    @BindView(R.id.test17_img_02)
    ImageView test17_img_02;
    @BindView(R.id.test17_img_03)
    ImageView test17_img_03;
    @BindView(R.id.test17_btn_submit)
    Button mBtnSubmit;

    /**
     * mSelect stays null until an option row is tapped, and submit treats a non-empty mSelect as
     * proof that a choice was made.
     */
    private String mSelect, mDesc;
    private String mContent, mResultData;
    private String mSelectCategory;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_test17;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("心理小测试");
    }

    /**
     * A single handler serves five views: the generated binding sends every click here, and the
     * switch chooses the branch by view id.
     */
    @OnClick({R.id.include_ll_left_back, R.id.test17_btn_submit, R.id.test17_ll_01, R.id.test17_ll_02, R.id.test17_ll_03})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:     // 返回按钮
                finish();
                break;
            case R.id.test17_ll_01:             // 第一题的第一个选项
                // Each option branch sets all three images, so after any option tap only the
                // tapped row shows the yes image, whatever was checked before.
                test17_img_01.setImageResource(R.drawable.ic_icon_check_yes);
                test17_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test17_img_03.setImageResource(R.drawable.ic_icon_check_no);

                mSelect = "A";
                mDesc = "A: 爆炸后的蘑菇云";

                mContent = "你不是一个张扬的人，与人相处性格随和。\n" +
                        "平时的你很低调，总是给人比较平易近人的感觉，让人很容易产生好感生活中再不开心也不去抱怨，遇事总是一个人默默承受，想办法解决问题。\n" +
                        "你喜欢直截了当的指出问题的所在，不喜欢拐弯抹角的说话，职场中的那些勾心斗角，尔虞我诈的行为你是很反感的。\n" +
                        "在职场中你的业务能力强，但要提醒你的是人情事故也很重要，由于你的率直，其实给你带来不少麻烦。";

                // mResultData is the only value submit sends. For example, tapping row 2 and then
                // row 1 leaves row 1's text, because each tap overwrites it.
                mResultData = mContent;

                break;
            case R.id.test17_ll_02:             // 第一题的第二个选项
                test17_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test17_img_02.setImageResource(R.drawable.ic_icon_check_yes);
                test17_img_03.setImageResource(R.drawable.ic_icon_check_no);

                mSelect = "B";
                mDesc = "B: 两只相对的手";

                mContent = "生活中的你很坚强，凡事有自己的安排，平时不是那种没有底线，心软耳根软的人，但也绝不是霸道不讲理的那种人。\n" +
                        "生活中你总是做得多说的少，因为你不喜欢把事情做在明面上。\n" +
                        "和熟悉的人在一起时，你表现的非常随性，有时甚至比较幽默，能把氛围搞得其乐融融。\n" +
                        "在心情不好的时候你可以自我开导，所以你的状态总能及时调整好，而且在遇到困境时，总会有人默默关心着你。\n" +
                        "你相信一切不会那么糟糕，你的坚强乐观感染着身边的人，这样的你生活会越过越好。";
                mResultData = mContent;
                break;
            case R.id.test17_ll_03:             // 第一题的第三个选项
                test17_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test17_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test17_img_03.setImageResource(R.drawable.ic_icon_check_yes);

                mSelect = "C";
                mDesc = "C: 一棵树";

                mContent = "你是现实主义者，和周围人相比，你更容易活成人生赢家。\n" +
                        "性格方面比较早熟，因为过早的背负了很多的责任，同时也很清楚靠人不如靠己的道理，所以在比较年轻的时候，你就会为了实现财富自由而不断的努力。\n" +
                        "你报恩心很重，别人对你好，你一定会记得。\n" +
                        "当然，你也很记仇，如果一个人得罪了你，你会在心中默默记上一笔，有机会一定会报复。你重情重义，对朋友很好。在你心中，友情比爱情更重要，你认为恋人会背叛，但朋友不会";
                mResultData = mContent;
                break;
            case R.id.test17_btn_submit:        // 提交按钮
                // TextUtils.isEmpty is true for both null and "". With no tap yet, mSelect is
                // null, so the user gets a toast and no result screen opens.
                if (TextUtils.isEmpty(mSelect)) {
                    toast("至少选择一道");
                    return;
                }

                Intent intent = new Intent(this, ResultActivity.class);
                // The result text goes under key_result_data and the constant 17 goes under
                // key_result_image_type.
                intent.putExtra("key_result_data", mResultData);
                intent.putExtra("key_result_image_type", 17);
                // This screen is not finished here, so it stays on the back stack and Back from
                // the result returns to it with its fields as they were.
                startActivity(intent);
                break;
        }
    }
}
