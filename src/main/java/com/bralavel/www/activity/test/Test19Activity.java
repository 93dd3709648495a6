/*
 * Runs a three-option quiz screen. Tapping one of the three rows marks that row's check image,
 * records the chosen letter and stores that option's result text. The submit button then opens
 * ResultActivity with that text. All five clickable views reach toClick through the listeners
 * installed by Test19Activity_ViewBinding. The choice lives only in the string fields between
 * taps.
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

public class Test19Activity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.test19_ll_01)
    LinearLayout test19_ll_01;
    @BindView(R.id.test19_ll_02)
    LinearLayout test19_ll_02;
    @BindView(R.id.test19_ll_03)
    LinearLayout test19_ll_03;
    @BindView(R.id.test19_img_01)
    ImageView test19_img_01;
    @BindView(R.id.test19_img_02)
    ImageView test19_img_02;
    @BindView(R.id.test19_img_03)
    ImageView test19_img_03;
    @BindView(R.id.test19_btn_submit)
    Button mBtnSubmit;

    /**
     * Null until a row is tapped. Submit tests only this field, so it is the sole check that a
     * choice exists.
     */
    private String mSelect;//选择的选项
    private String mSelectCategory;//选择的类型
    private String mDesc;//选项描述
    private String mContent;//内容
    /**
     * The text sent to ResultActivity. It is set in the same case as mSelect, so it is non-null
     * whenever submit passes the empty check.
     */
    private String mResultData;

    @Override
    protected int getLayoutResId() {
        // This layout must hold every id that Test19Activity_ViewBinding looks up, or binding
        // fails before any click can arrive.
        return R.layout.activity_test19;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("心理小测试");
    }

    @OnClick({R.id.include_ll_left_back, R.id.test19_ll_01, R.id.test19_ll_02, R.id.test19_ll_03, R.id.test19_btn_submit})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
            case R.id.test19_ll_01:
                // Each row case sets all three images, not just its own, so exactly one check
                // shows at a time. For example, tapping row 2 after row 1 turns image 1 back to
                // unchecked.
                test19_img_01.setImageResource(R.drawable.ic_icon_check_yes);
                test19_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test19_img_03.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "A";
                mDesc = "A: 人格原型：顺从型";
                mContent = "主导你的人格原型是亲近性，表现在你的社交上面会非常的主动和积极。你的内心急切的渴望得到一种归属感和安全感，并且认为这种感觉是亲近他人所获得的。你会通过一系列的适应手段来获得这种感觉，比如你会特别的认同他人发表的看法和意见，尽管你自己没有明确的态度。你也会向他人示弱，以此来表达需要他人的态度。当你进入陌生的环境中去，你会感到惶恐不安，独立性比较差。你的优点在于高乐群性和高宜人性，这使得你有着良好的人际关系，并且深受他人的喜欢。";
                mResultData = "主导你的人格原型是亲近性，表现在你的社交上面会非常的主动和积极。你的内心急切的渴望得到一种归属感和安全感，并且认为这种感觉是亲近他人所获得的。你会通过一系列的适应手段来获得这种感觉，比如你会特别的认同他人发表的看法和意见，尽管你自己没有明确的态度。你也会向他人示弱，以此来表达需要他人的态度。当你进入陌生的环境中去，你会感到惶恐不安，独立性比较差。你的优点在于高乐群性和高宜人性，这使得你有着良好的人际关系，并且深受他人的喜欢。";
                break;
            case R.id.test19_ll_02:
                test19_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test19_img_02.setImageResource(R.drawable.ic_icon_check_yes);
                test19_img_03.setImageResource(R.drawable.ic_icon_check_no);

                mSelect = "B";
                mDesc = "B: 人格原型：抗拒型";
                mContent = "主导你的人格的原型是抗拒性，表现在你有强烈的自我意识，在分析问题的时候也总是习惯以自我为中心，表现出一种莫名的优越感，给人一种高冷的、严肃的、态度强硬的形象。在你看来，内心强大表现在外面就是冷酷无情，真诚就是不关心别人，现实则是为了追求自己的目标，什么都可以放弃。你似乎总是能够道破别人的虚伪，这也是你认为自己真诚的原因。但事实上，这是你的思维型认知模式在作怪。你的优点在于有着冷静的头脑，在许多关键时刻能够做出正确的选择，有一定的策划和管理能力。";
                mResultData = "主导你的人格的原型是抗拒性，表现在你有强烈的自我意识，在分析问题的时候也总是习惯以自我为中心，表现出一种莫名的优越感，给人一种高冷的、严肃的、态度强硬的形象。在你看来，内心强大表现在外面就是冷酷无情，真诚就是不关心别人，现实则是为了追求自己的目标，什么都可以放弃。你似乎总是能够道破别人的虚伪，这也是你认为自己真诚的原因。但事实上，这是你的思维型认知模式在作怪。你的优点在于有着冷静的头脑，在许多关键时刻能够做出正确的选择，有一定的策划和管理能力。";
                break;
            case R.id.test19_ll_03:
                test19_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test19_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test19_img_03.setImageResource(R.drawable.ic_icon_check_yes);

                mSelect = "C";
                mDesc = "C: 人格原型：疏远型";
                mContent = "主导你的人格的原型是疏远型，内心有着疏远他人的需求，不想和任何人靠的太近。表现在你对情感的感受力不足，对自我的认同感比较薄弱，无法确定自己想要什么。在社交中，你也希望能够在自己与他人之间保持感情的距离。事实上，你只是希望能够看起来还能够继续和别人交往，内心早已经有意识或无疑是的决定，不用爱、斗争、合作或竞争等任何形式和别人产生关系。你的优点在于生活十分纯粹，给人一种洒脱不羁的感觉，似乎你总是无拘无束的，无忧无虑的。劈柴喂马，浪迹天涯或许才是你想要的生活。";
                mResultData = "主导你的人格的原型是疏远型，内心有着疏远他人的需求，不想和任何人靠的太近。表现在你对情感的感受力不足，对自我的认同感比较薄弱，无法确定自己想要什么。在社交中，你也希望能够在自己与他人之间保持感情的距离。事实上，你只是希望能够看起来还能够继续和别人交往，内心早已经有意识或无疑是的决定，不用爱、斗争、合作或竞争等任何形式和别人产生关系。你的优点在于生活十分纯粹，给人一种洒脱不羁的感觉，似乎你总是无拘无束的，无忧无虑的。劈柴喂马，浪迹天涯或许才是你想要的生活。";
                break;
            case R.id.test19_btn_submit:

                // Before any row is tapped, mSelect is null and TextUtils.isEmpty returns true.
                // The toast is shown and the screen stays open.
                if (TextUtils.isEmpty(mSelect)) {
                    toast("至少选择一道");
                    return;
                }

                Intent intent = new Intent(Test19Activity.this, ResultActivity.class);
                intent.putExtra("key_result_data", mResultData);
                // The fixed value 19 travels with the text so the result screen can tell which
                // quiz produced it.
                intent.putExtra("key_result_image_type", 19);
                // This activity is not finished here, so returning from the result shows the quiz
                // with the last choice still marked.
                startActivity(intent);

                break;
        }
    }
}
