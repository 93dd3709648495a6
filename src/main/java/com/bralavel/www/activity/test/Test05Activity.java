/*
 * Shows a four-option personality quiz and sends the chosen result text to ResultActivity.
 * ButterKnife wires the annotated fields from activity_test05 and sends clicks on the back row,
 * the four option rows and submit to toClick. Tapping an option checks only its own image and
 * stores a letter and a result text in fields, and a later tap overwrites them. Submit does
 * nothing but show a toast until some option has been chosen. After that it starts ResultActivity
 * with the stored text and image type 5.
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

public class Test05Activity extends BaseActivity {
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;

    @BindView(R.id.test05_ll_01)
    LinearLayout test05_ll_01;
    @BindView(R.id.test05_img_01)
    ImageView test05_img_01;
    @BindView(R.id.test05_ll_02)
    LinearLayout test05_ll_02;
    @BindView(R.id.test05_img_02)
    ImageView test05_img_02;
    @BindView(R.id.test05_ll_03)
    LinearLayout test05_ll_03;
    @BindView(R.id.test05_img_03)
    ImageView test05_img_03;
    @BindView(R.id.test05_ll_04)
    LinearLayout test05_ll_04;
    @BindView(R.id.test05_img_04)
    ImageView test05_img_04;

    @BindView(R.id.test05_btn_submit)
    Button mBtnSubmit;

    /**
     * Null until an option row is tapped; submit treats null or empty as "nothing chosen".
     */
    private String mSelect;
    private String mContent;
    /**
     * The text handed to ResultActivity; each option tap replaces it, so the last tap before
     * submit wins.
     */
    private String mResultData;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_test05;
    }

    @Override
    protected void initView() {
        // Only the title is set here; no option starts out selected, and mSelect stays null until
        // a row is tapped.
        mTextTitle.setText("心理小测试");

    }

    /**
     * Every id listed here also needs a case in the switch below. An id added only here reaches
     * toClick and is silently ignored, and an id dropped from here never reaches toClick.
     */
    @OnClick({R.id.include_ll_left_back,
            R.id.test05_ll_01, R.id.test05_ll_02, R.id.test05_ll_03,R.id.test05_ll_04, R.id.test05_btn_submit
    })
    void toClick(View view) {

        // Back, option and submit clicks are told apart only by the clicked view's id.
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                // Closes the quiz without starting ResultActivity, so any selection is discarded.
                finish();
                break;

            case R.id.test05_ll_01:
                // Every option case sets all four images, its own to checked and the rest to
                // unchecked, so exactly one looks selected. For example, tapping row 3 after row 1
                // clears row 1's mark.
                test05_img_01.setImageResource(R.drawable.ic_icon_check_yes);
                test05_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test05_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test05_img_04.setImageResource(R.drawable.ic_icon_check_no);
                // The letter is only tested for emptiness at submit; it is never put into the
                // Intent.
                mSelect = "A";
                mContent = "你是一个爱憎分明的人，你的情感容易两极化\n" +
                        "对于愿意交往的人，你总是会热情相待，但是对于不太喜欢的人就会冷眼相对，爱搭不理。\n" +
                        "所以有的时候那些不了解你的人常常会对你产生一些误会，认为你是一个不好接近的人。\n" +
                        "在爱情方面，你愿意为你心爱的人做一切事情希望两人有一段轰轰烈烈的爱情。";
                mResultData = "你是一个爱憎分明的人，你的情感容易两极化\n" +
                        "对于愿意交往的人，你总是会热情相待，但是对于不太喜欢的人就会冷眼相对，爱搭不理。\n" +
                        "所以有的时候那些不了解你的人常常会对你产生一些误会，认为你是一个不好接近的人。\n" +
                        "在爱情方面，你愿意为你心爱的人做一切事情希望两人有一段轰轰烈烈的爱情。";
                break;
            case R.id.test05_ll_02:
                test05_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test05_img_02.setImageResource(R.drawable.ic_icon_check_yes);
                test05_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test05_img_04.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "B";
                mContent = "你是一个爱憎分明的人，你的情感容易两极化\n" +
                        "对于愿意交往的人，你总是会热情相待，但是对于不太喜欢的人就会冷眼相对，爱搭不理。\n" +
                        "所以有的时候那些不了解你的人常常会对你产生一些误会，认为你是一个不好接近的人。\n" +
                        "在爱情方面，你愿意为你心爱的人做一切事情希望两人有一段轰轰烈烈的爱情。";
                mResultData = "你是一个爱憎分明的人，你的情感容易两极化\n" +
                        "对于愿意交往的人，你总是会热情相待，但是对于不太喜欢的人就会冷眼相对，爱搭不理。\n" +
                        "所以有的时候那些不了解你的人常常会对你产生一些误会，认为你是一个不好接近的人。\n" +
                        "在爱情方面，你愿意为你心爱的人做一切事情希望两人有一段轰轰烈烈的爱情。";

                break;
            case R.id.test05_ll_03:
                test05_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test05_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test05_img_03.setImageResource(R.drawable.ic_icon_check_yes);
                test05_img_04.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "C";
                mContent = "你是一个活泼开朗的人。你热情大方，能够与任何人轻松交往\n" +
                        "你拥有很多好朋友，在社交中能的应付自如。另外，你性格随和自然，一直充当老好人的角色。\n" +
                        "但有时候也会招来一些不必要的麻烦。";
                mResultData = "你是一个活泼开朗的人。你热情大方，能够与任何人轻松交往\n" +
                        "你拥有很多好朋友，在社交中能的应付自如。另外，你性格随和自然，一直充当老好人的角色。\n" +
                        "但有时候也会招来一些不必要的麻烦。";
                break;
            case R.id.test05_ll_04:
                test05_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test05_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test05_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test05_img_04.setImageResource(R.drawable.ic_icon_check_yes);
                mSelect = "D";
                mContent = "你是一个沉默寡言的人。\n" +
                        "你的个性比较消极，不爱说话，交际面虽然比较狭窄，但你总能交到知心朋友。\n" +
                        "而且，你十分重视与家人和朋友之间的感情，属于保守类型的人\n" +
                        "也许是因为你的保守，使你对异性不是很尊重，有时候态度会很僵硬。";
                mResultData = "你是一个沉默寡言的人。\n" +
                        "你的个性比较消极，不爱说话，交际面虽然比较狭窄，但你总能交到知心朋友。\n" +
                        "而且，你十分重视与家人和朋友之间的感情，属于保守类型的人\n" +
                        "也许是因为你的保守，使你对异性不是很尊重，有时候态度会很僵硬。";
                break;
            case R.id.test05_btn_submit:
                // If no row was tapped, mSelect is null, TextUtils.isEmpty returns true, and the
                // toast is shown and the method returns without starting anything.
                if (TextUtils.isEmpty(mSelect)) {
                    toast("至少选择一道");
                    return;
                }
                // The result text goes under "key_result_data" and the fixed type 5 under
                // "key_result_image_type".
                Intent intent = new Intent(this, ResultActivity.class);
                intent.putExtra("key_result_data", mResultData);
                intent.putExtra("key_result_image_type", 5);

                // This activity is not finished, so going back from ResultActivity returns to the
                // quiz with the last selection still marked.
                startActivity(intent);
                break;

        }

    }

}
