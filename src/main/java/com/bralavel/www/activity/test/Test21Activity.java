/*
 * Runs a one-question quiz screen with four answer options. Tapping an option row shows the check
 * image on that row and the unchecked image on the other three, and stores that option's letter
 * and result text in fields. The submit button checks those fields, refuses to continue until an
 * option has been picked, and then opens ResultActivity with the chosen result text. All clicks go
 * through one ButterKnife-bound handler. The only state they share is the latest selection, which
 * each new tap overwrites.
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
 * Screen whose layout comes from getLayoutResId and whose views are set up in initView, both hooks
 * of BaseActivity.
 */
public class Test21Activity extends BaseActivity {

    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;

    @BindView(R.id.test21_ll_01)
    LinearLayout test21_ll_01;
    @BindView(R.id.test21_ll_02)
    LinearLayout test21_ll_02;
    @BindView(R.id.test21_ll_03)
    LinearLayout test21_ll_03;
    @BindView(R.id.test21_ll_04)
    LinearLayout test21_ll_04;

    @BindView(R.id.test21_img_01)
    ImageView test21_img_01;
    @BindView(R.id.test21_img_02)
    ImageView test21_img_02;
    @BindView(R.id.test21_img_03)
    ImageView test21_img_03;
    @BindView(R.id.test21_img_04)
    ImageView test21_img_04;

    @BindView(R.id.test21_btn_submit)
    Button mBtnSubmit;

    private String mSelectCategory;

    /**
     * Letter of the picked option, null until the first option tap; submit relies on this to know
     * whether a choice exists.
     */
    private String mSelect;
    private String mDesc;
    private String mContent;

    /**
     * Text handed to ResultActivity; every option case sets it equal to mContent.
     */
    private String mResultData;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_test21;
    }

    @Override
    protected void initView() {
        // Fills the shared header include with this quiz's fixed title.
        mTextTitle.setText("心理小测试");
    }

    /**
     * One dispatcher for back, the four option rows and submit; each option case resets all four
     * images so exactly one shows the check-yes drawable.
     */
    @OnClick({R.id.include_ll_left_back, R.id.test21_ll_01, R.id.test21_ll_02, R.id.test21_ll_03, R.id.test21_ll_04, R.id.test21_btn_submit})
    void toClick(View v) {
        switch (v.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
            case R.id.test21_ll_01:
                // Option A: mark its image checked and clear the other three so any earlier pick
                // no longer looks selected, then record letter A and its result text.
                test21_img_01.setImageResource(R.drawable.ic_icon_check_yes);
                test21_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test21_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test21_img_04.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "A";
                mDesc = "A: 被压抑的情感：现实感";
                mContent = "被你压抑的情感是现实感，所以你生活中的常态就是经常陷入迷茫和幻想之中。当你在现实中找不到存在感的时候，你的内心活动就会变得异常活跃。因为你不想面对现实中的矛盾，所以宁愿选择逃避。你现实中遇到问题会产生一种无力感，这是你不愿意看到的，所以你会在幻想中来假装解决了这些问题，其实问题仍然存在。当你压抑现实感后，你就会变得天真、单纯、幼稚、脱离实际。";
                mResultData = mContent;
                break;
            case R.id.test21_ll_02:
                test21_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test21_img_02.setImageResource(R.drawable.ic_icon_check_yes);
                test21_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test21_img_04.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "B";
                mDesc = "B: 被压抑的情感 爱";
                mContent = "被你压抑的情感就是爱，所以在你身边的无论是好朋友、恋人、甚至是父母。都难以感觉到你的温暖，反而觉得有些冷漠。这是因为你压抑了自己的爱，在你看来，你内心真的是离不开对方，或者你内心真的很认可对方，但是你却没有表达出来，而你却以为别人早已经感受到了。你也尝尝很纳闷，明明自己很在乎对方，为什么对方却感受不到？当你压抑了自己的爱的时候，你就会变得想当然，你认为做了一些事情，其实并没有做任何事情。";
                mResultData = mContent;
                break;
            case R.id.test21_ll_03:
                test21_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test21_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test21_img_03.setImageResource(R.drawable.ic_icon_check_yes);
                test21_img_04.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "C";
                mDesc = "C: 被压抑的情感：认同感";
                mContent = "被你压抑的情感就是认同感，包含了对于自我的认同、周围环境的认同等、所谓的认同就是，无论它是好的还是坏的，是完美的还是糟糕的，都能够理解并且接纳。如果你只看到了自己的优点，却总是忽略自己的缺点，那么你就是缺乏自我认同。如果你只是愿意追求美好的事物，却不肯接受并不完美的事物，那么你就缺乏环境认同感。当你压抑认同感之后，你就会变得流于表面，缺乏情感的深度共鸣，给人一种虚假的印象。";
                mResultData = mContent;
                break;
            case R.id.test21_ll_04:
                test21_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test21_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test21_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test21_img_04.setImageResource(R.drawable.ic_icon_check_yes);
                mSelect = "D";
                mDesc = "D: 被压抑的情感：信任感";
                mContent = "被你压抑的情感就是信任感，这是一种对于周围的人及环境的信任感。信任感的压抑，导致你的性格过于敏感，总是在时时处处考虑周围是否有危险。尽管你并没有感受到，因为这些活动都是在你潜意识中完成的。你会夸大别人对自己的伤害，把自己形容为一个弱小的、易受伤害的人。当你的信任感被压抑之后，原本安全的环境被你打破，你会产生猜疑甚至做出冲动的行为。";
                mResultData = mContent;
                break;
            case R.id.test21_btn_submit:
                // Guard for a submit before any option tap: mSelect is still null, so only a toast
                // is shown and no result screen opens.
                if (TextUtils.isEmpty(mSelect)) {
                    toast("至少选择一道");
                    return;
                }

                // This activity is not finished here, so pressing back from the result screen
                // returns to the quiz with the last choice still marked.
                Intent checkIntent = new Intent(this, ResultActivity.class);
                // The result text and the fixed type number 21 travel to ResultActivity as extras
                // under these keys.
                checkIntent.putExtra("key_result_data", mResultData);
                checkIntent.putExtra("key_result_image_type", 21);
                startActivity(checkIntent);
                break;
        }
    }


}
