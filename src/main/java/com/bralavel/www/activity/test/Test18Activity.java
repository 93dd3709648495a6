/*
 * Shows a single-choice quiz screen with four option rows. Tapping a row marks its image as
 * checked, clears the other three, and stores that option's letter and result text in fields. The
 * submit button reads those fields. With no choice made it shows a toast and stays put. Otherwise
 * it opens ResultActivity with the stored result text and the image type 18. The views and the
 * click handler are wired by the generated binding class, so every field here is set before
 * toClick can run.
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

public class Test18Activity extends BaseActivity {

    /**
     * The back row and the title come from the included header layout. The back row is also a
     * click target in toClick.
     */
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    /**
     * Four option rows. Each is a click target whose tap selects the matching option.
     */
    @BindView(R.id.test18_ll_01)
    LinearLayout test18_ll_01;
    @BindView(R.id.test18_ll_02)
    LinearLayout test18_ll_02;
    @BindView(R.id.test18_ll_03)
    LinearLayout test18_ll_03;
    @BindView(R.id.test18_ll_04)
    LinearLayout test18_ll_04;
    /**
     * Check indicators, one per option row. Each selection switches every one of them between the
     * yes and no drawables.
     */
    @BindView(R.id.test18_img_01)
    ImageView test18_img_01;
    @BindView(R.id.test18_img_02)
    ImageView test18_img_02;
    @BindView(R.id.test18_img_03)
    ImageView test18_img_03;
    @BindView(R.id.test18_img_04)
    ImageView test18_img_04;
    @BindView(R.id.test18_btn_submit)
    Button mBtnSubmit;
    /**
     * Letter of the chosen option. It stays null until the first tap, and submit only tests it for
     * emptiness.
     */
    private String mSelect;
    private String mSelectCategory;
    private String mDesc;
    private String mContent;
    /**
     * Text handed to ResultActivity. Every option tap overwrites it, so it always matches the last
     * choice.
     */
    private String mResultData;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_test18;
    }

    @Override
    protected void initView() {
        // Only the title is set here. The option rows start with whatever check drawables the
        // layout defines.
        mTextTitle.setText("心理小测试");
    }

    /**
     * One handler serves the back row, the four option rows and submit. The switch dispatches on
     * the clicked view's id.
     */
    @OnClick({R.id.include_ll_left_back, R.id.test18_ll_01, R.id.test18_ll_02, R.id.test18_ll_03, R.id.test18_ll_04, R.id.test18_btn_submit})
    void toClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.include_ll_left_back://后退
                finish();
                break;
            case R.id.test18_btn_submit://提交
                // TextUtils.isEmpty is true for null as well as empty text. A user who never
                // tapped an option is stopped here, and no Intent is built.
                if (TextUtils.isEmpty(mSelect)) {
                    toast("至少选择一道");
                    return;
                }
                // This activity is not finished. Returning from the result screen leaves the
                // current selection and check marks in place.
                Intent intent = new Intent(this, ResultActivity.class);
                intent.putExtra("key_result_data", mResultData);
                // Whichever option was picked, the same type value 18 is sent. Only
                // key_result_data differs between options.
                intent.putExtra("key_result_image_type", 18);
                startActivity(intent);
                break;
            case R.id.test18_ll_01://选择
                // All four images are set on each tap, so exactly one is marked. Tapping the same
                // row again just reapplies the same state.
                test18_img_01.setImageResource(R.drawable.ic_icon_check_yes);
                test18_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test18_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test18_img_04.setImageResource(R.drawable.ic_icon_check_no);

                // Each option case sets mSelect, mDesc, mContent and mResultData together. Here
                // mResultData holds the same text as mContent, split at a different point.
                mSelect = "A";
                mDesc = "A: 云彩";
                mContent = "你在外人看来，心态不错，会给予他人精神能量。你对未来也充满期待，渴望自由，但会觉得自己当下并不是真正的自由，这种心绪会让你不能脚踏实地。" +
                        "不妨探索一下自己到底要的是什么，开始为自己制定可以实行的计划，别再浪费时间应付你不喜欢的东西，打开你内心的那个枷锁。";
                mResultData = "你在外人看来，心态不错，会给予他人精神能量。你对未来也充满期待，渴望自由，但会觉得自己当下并不是真正的自由，" +
                        "这种心绪会让你不能脚踏实地。不妨探索一下自己到底要的是什么，开始为自己制定可以实行的计划，别再浪费时间应付你不喜欢的东西，打开你内心的那个枷锁。";
                break;
            // Same pattern as option A, but the second image is marked and the letter is B.
            case R.id.test18_ll_02://选择
                test18_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test18_img_02.setImageResource(R.drawable.ic_icon_check_yes);
                test18_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test18_img_04.setImageResource(R.drawable.ic_icon_check_no);

                mSelect = "B";
                mDesc = "B: 海浪";
                mContent = "如果不刻意想，你几乎感受不到压力，因为性格或环境所致。不过在舒适区里呆久了，猛然面对压力时，心态很难跟着一起转变，会比平时更加痛苦。" +
                        "你压抑的不是你的情绪，而是欲望，你对压力很敏感，会放弃一些野心和欲望平衡内心，但你可能会因此失去真正热爱的东西。所以请释放你内心的野性，去面对挑战吧。";
                mResultData = "如果不刻意想，你几乎感受不到压力，因为性格或环境所致。不过在舒适区里呆久了，猛然面对压力时，心态很难跟着一起转变，" +
                        "会比平时更加痛苦。你压抑的不是你的情绪，而是欲望，你对压力很敏感，会放弃一些野心和欲望平衡内心，但你可能会因此失去真正热爱的东西。" +
                        "所以请释放你内心的野性，去面对挑战吧。";
                break;
            // Same pattern again, marking the third image and storing C with its own result text.
            case R.id.test18_ll_03://选择
                test18_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test18_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test18_img_03.setImageResource(R.drawable.ic_icon_check_yes);
                test18_img_04.setImageResource(R.drawable.ic_icon_check_no);

                mSelect = "C";
                mDesc = "C: 人脸";
                mContent = "“压力山大”说的就是你。压力有可能来自职场、家庭、人际关系，或是你自己给自己施加的重压。内在的重压下，你经常会感到身心俱疲，一旦陷入到这股压力之中，你会有种窒息的感觉。" +
                        "你太需要舒缓一下了，一直紧绷着也无法推动事情的进度，无视身体发出的压抑信号，只会让自己压抑到崩溃，建议找到压力源去解决。";
                mResultData = "“压力山大”说的就是你。压力有可能来自职场、家庭、人际关系，或是你自己给自己施加的重压。内在的重压下，你经常会感到身心俱疲，" +
                        "一旦陷入到这股压力之中，你会有种窒息的感觉。你太需要舒缓一下了，一直紧绷着也无法推动事情的进度，无视身体发出的压抑信号，只会让自己压抑到崩溃，建议找到压力源去解决。";
                break;
            // Last option: the fourth image is marked and D is stored. Its mResultData again
            // repeats its mContent text.
            case R.id.test18_ll_04://选择
                test18_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test18_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test18_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test18_img_04.setImageResource(R.drawable.ic_icon_check_yes);

                mSelect = "D";
                mDesc = "D: 帆船";
                mContent = "与其说是压抑，倒不如说是深度疲惫。仿佛一颗漂浮的气球，没有着落的感觉让你倍感孤独。你对未来有很多期望，但是当前的状况却让你有制约感和无力感。" +
                        "你就像海洋中一条孤零零的船，永远靠不了岸。你内心一直积压着很多压力和情绪，你一直在逃避，但并没有消失，你需要找到内心的出口，不然你的信心和力量会一次次消失，直到你放弃自己。";
                mResultData = "与其说是压抑，倒不如说是深度疲惫。仿佛一颗漂浮的气球，没有着落的感觉让你倍感孤独。你对未来有很多期望，但是当前的状况却让你有制约感和无力感。" +
                        "你就像海洋中一条孤零零的船，永远靠不了岸。你内心一直积压着很多压力和情绪，你一直在逃避，但并没有消失，你需要找到内心的出口，不然你的信心和力量会一次次消失，直到你放弃自己。";
                break;
        }
    }

}
