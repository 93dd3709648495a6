/*
 * Runs a five-option personality quiz screen: tapping one of the option rows marks it with the
 * checked icon, clears the other four, and stores that option's description in fields. The submit
 * button reads those fields and refuses to continue until some option has been picked, then opens
 * ResultActivity with the stored text. The fields start null and keep whatever the last tapped row
 * set, so only the most recent choice is sent.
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

public class Test06Activity extends BaseActivity {
    /**
     * Number of the chosen option as text, "1" to "5"; it stays null until a row is tapped, which
     * is what the submit check tests for.
     */
    private String mSelect;
    /**
     * Description of the chosen option; each option branch assigns it the same text it assigns to
     * mResultData.
     */
    private String mContent;
    /**
     * Text sent to ResultActivity; every option tap replaces it together with mSelect, so the two
     * always describe the same option once a choice exists.
     */
    private String mResultData;

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.test06_btn_submit)
    Button mBtnSubmit;

    @BindView(R.id.test06_ll_01)
    LinearLayout test06_ll_01;
    @BindView(R.id.test06_ll_02)
    LinearLayout test06_ll_02;
    @BindView(R.id.test06_ll_03)
    LinearLayout test06_ll_03;
    @BindView(R.id.test06_ll_04)
    LinearLayout test06_ll_04;
    @BindView(R.id.test06_ll_05)
    LinearLayout test06_ll_05;
    /**
     * Check icons paired by suffix with the rows above; toClick gives exactly one of them the
     * checked drawable per option tap.
     */
    @BindView(R.id.test06_img_01)
    ImageView test06_img_01;
    @BindView(R.id.test06_img_02)
    ImageView test06_img_02;
    @BindView(R.id.test06_img_03)
    ImageView test06_img_03;
    @BindView(R.id.test06_img_04)
    ImageView test06_img_04;
    @BindView(R.id.test06_img_05)
    ImageView test06_img_05;


    @Override
    protected int getLayoutResId() {
        // Layout inflated for this screen; it has to contain every id bound in this class, because
        // Butter Knife fails when a required @BindView target is missing.
        return R.layout.activity_test06;
    }

    @Override
    protected void initView() {
        // mTextTitle is null until Butter Knife binds the views, so this call depends on binding
        // having happened before initView runs.
        mTextTitle.setText("心理小测试");
    }


    /**
     * Single handler for back, submit and the five rows; Butter Knife calls it with the clicked
     * view and the switch picks the branch by id.
     */
    @OnClick({R.id.include_ll_left_back, R.id.test06_ll_01, R.id.test06_ll_02,
            R.id.test06_ll_03, R.id.test06_ll_04, R.id.test06_ll_05, R.id.test06_btn_submit})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
            case R.id.test06_btn_submit:
                // TextUtils.isEmpty is true for null as well as an empty string, so tapping submit
                // before any option shows a toast and returns without starting ResultActivity.
                if (TextUtils.isEmpty(mSelect)) {
                    toast("至少选择一道");
                    return;
                }

                // Example: after tapping test06_ll_03, mSelect is "3" and mResultData holds the
                // third description, which is the text ResultActivity receives here.
                Intent intent = new Intent(this, ResultActivity.class);
                intent.putExtra("key_result_data", mResultData);
                // The constant 6 is passed unchanged under this key alongside the result text.
                intent.putExtra("key_result_image_type", 6);
                startActivity(intent);
                break;
            case R.id.test06_ll_01:
                // Each option branch writes all five icons rather than only the previous and new
                // ones, so the display stays correct whichever option was checked before, or if
                // none was.
                test06_img_01.setImageResource(R.drawable.ic_icon_check_yes);
                test06_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test06_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test06_img_04.setImageResource(R.drawable.ic_icon_check_no);
                test06_img_05.setImageResource(R.drawable.ic_icon_check_no);
                // Tapping the same row again just repeats these assignments; tapping a different
                // row overwrites all three fields.
                mSelect = "1";

                mContent = "你是一个意志坚强的人，不喜欢依靠别人，喜欢独来独往。\n" +
                        "在生活中，你有一颗旺盛的好奇心，对很多事情都有强烈的兴趣，喜欢钻研琢磨。你的生活态度很理性，很少会看到你冲动，做出不合理的举动。\n" +
                        "初次和你相处，可能会觉得你这个人不是很好打交道，但是深入了解后，会发现你并不是表面上看得那样，高冷的外表下，你其实也很关心他人，为人亲切体贴。";

                mResultData = "你是一个意志坚强的人，不喜欢依靠别人，喜欢独来独往。\n" +
                        "在生活中，你有一颗旺盛的好奇心，对很多事情都有强烈的兴趣，喜欢钻研琢磨。你的生活态度很理性，很少会看到你冲动，做出不合理的举动。\n" +
                        "初次和你相处，可能会觉得你这个人不是很好打交道，但是深入了解后，会发现你并不是表面上看得那样，高冷的外表下，你其实也很关心他人，为人亲切体贴。";
                break;
            case R.id.test06_ll_02:
                test06_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test06_img_02.setImageResource(R.drawable.ic_icon_check_yes);
                test06_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test06_img_04.setImageResource(R.drawable.ic_icon_check_no);
                test06_img_05.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "2";

                mContent = "你的脾气温和，为人谦逊和蔼\n" +
                        "在工作或生活中，你是一个很好沟通的人，和你交流是很愉快的过程。虽然你的交际范围不是很广，身边的朋友不是很多，但是所有朋友都跟你很要好，关系都很紧密\n" +
                        "你对自己的要求颇高，想在别人面前表现出自己最好的一面，因此内心时常承受不小的压力。你不希望自己的生活由别人来安排和控制，懂得运用自己的能力去实现愿望。";


                mResultData = "你的脾气温和，为人谦逊和蔼\n" +
                        "在工作或生活中，你是一个很好沟通的人，和你交流是很愉快的过程。虽然你的交际范围不是很广，身边的朋友不是很多，但是所有朋友都跟你很要好，关系都很紧密\n" +
                        "你对自己的要求颇高，想在别人面前表现出自己最好的一面，因此内心时常承受不小的压力。你不希望自己的生活由别人来安排和控制，懂得运用自己的能力去实现愿望。";

                break;
            case R.id.test06_ll_03:
                test06_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test06_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test06_img_03.setImageResource(R.drawable.ic_icon_check_yes);
                test06_img_04.setImageResource(R.drawable.ic_icon_check_no);
                test06_img_05.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "3";

                mContent = "在生活中，你时常有一些稀奇古怪的想法，你的思考模式和许多人都显得不一样，常常会有天马行空的想法。\n" +
                        "你善于发现生活中一切美好的东西，喜欢打扮装饰。在人群中你往往很容易就能成为受欢迎的那个人。\n" +
                        "也许从外表上看，你表现得很冷静，但是实际上却很热情。";

                mResultData = "在生活中，你时常有一些稀奇古怪的想法，你的思考模式和许多人都显得不一样，常常会有天马行空的想法。\n" +
                        "你善于发现生活中一切美好的东西，喜欢打扮装饰。在人群中你往往很容易就能成为受欢迎的那个人。\n" +
                        "也许从外表上看，你表现得很冷静，但是实际上却很热情。";
                break;
            case R.id.test06_ll_04:
                test06_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test06_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test06_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test06_img_04.setImageResource(R.drawable.ic_icon_check_yes);
                test06_img_05.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "4";

                mContent = "你是一个很讲义气的人，看重和别人的感情值得别人信赖和托付。\n" +
                        "不过有的时候，你做事容易冲动、急躁，会有一些小情绪，让人无法轻松和你相处，觉得不太自然。\n" +
                        "不过如果长时间和你交往的话，会发现你大多数时候是个很温柔的人，会替别人着想考虑照顾别人的感受。只有那些和你很亲近的人才会发现你身上的闪光点。";

                mResultData = "你是一个很讲义气的人，看重和别人的感情值得别人信赖和托付。\n" +
                        "不过有的时候，你做事容易冲动、急躁，会有一些小情绪，让人无法轻松和你相处，觉得不太自然。\n" +
                        "不过如果长时间和你交往的话，会发现你大多数时候是个很温柔的人，会替别人着想考虑照顾别人的感受。只有那些和你很亲近的人才会发现你身上的闪光点。";
                break;
            case R.id.test06_ll_05:
                test06_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test06_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test06_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test06_img_04.setImageResource(R.drawable.ic_icon_check_no);
                test06_img_05.setImageResource(R.drawable.ic_icon_check_yes);
                // Fifth and last option, following the same pattern with index "5".
                mSelect = "5";

                mContent = "你头脑清晰，条理分明，遇事冷静沉着，而且还拥有很好的口才。\n" +
                        "在做事情之前，你会制定好完善的计划，并且严格执行。所以，你成功的可能性也比周围人高很多，令人钦佩羡慕\n" +
                        "你身上有一种领导气质，也许在工作中你并没有身居高位，但是你的领导气质可以团结身边人，这是属于你的个人魅力，要好好珍惜哦。";

                // Both fields get the fifth description; submit forwards this text when option 5
                // is the last row tapped.
                mResultData = "你头脑清晰，条理分明，遇事冷静沉着，而且还拥有很好的口才。\n" +
                        "在做事情之前，你会制定好完善的计划，并且严格执行。所以，你成功的可能性也比周围人高很多，令人钦佩羡慕\n" +
                        "你身上有一种领导气质，也许在工作中你并没有身居高位，但是你的领导气质可以团结身边人，这是属于你的个人魅力，要好好珍惜哦。";
                break;
        }
    }
}
