/*
 * A one-question quiz screen. Tapping one of four option rows shows a checked image on that row
 * only and stores that option's letter and result text. The submit button opens ResultActivity
 * with the stored text and an image type, or shows a toast while nothing is picked. The views are
 * bound through annotations, and every click goes to toClick. The back row just finishes the
 * activity.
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

public class Test16Activity extends BaseActivity {

    private String mSelectCategory;
    /**
     * Letter of the picked option, "A" to "D"; it stays null until a row is tapped, and the submit
     * branch tests exactly that.
     */
    private String mSelect;
    private String mDesc;
    private String mContent;
    /**
     * The text sent to ResultActivity. Every branch that sets mSelect sets this too, so a
     * non-empty mSelect means it holds that option's text.
     */
    private String mResultData;

    /**
     * These fields are assigned directly by Test16Activity_ViewBinding, so they cannot be private.
     */
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.test16_ll_01)
    LinearLayout test16_ll_01;
    @BindView(R.id.test16_ll_02)
    LinearLayout test16_ll_02;
    @BindView(R.id.test16_ll_03)
    LinearLayout test16_ll_03;
    @BindView(R.id.test16_ll_04)
    LinearLayout test16_ll_04;
    @BindView(R.id.test16_img_01)
    ImageView test16_img_01;
    @BindView(R.id.test16_img_02)
    ImageView test16_img_02;
    @BindView(R.id.test16_img_03)
    ImageView test16_img_03;
    @BindView(R.id.test16_img_04)
    ImageView test16_img_04;
    @BindView(R.id.test16_btn_submit)
    Button mBtnSubmit;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_test16;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("心理小测试");
    }

    /**
     * A single handler serves the back row, the four option rows and the submit button, and it
     * dispatches on the clicked view's id.
     */
    @OnClick({R.id.include_ll_left_back, R.id.test16_ll_01, R.id.test16_ll_02, R.id.test16_ll_03, R.id.test16_ll_04, R.id.test16_btn_submit})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
            // Each option branch sets one image to the checked drawable and the other three to the
            // unchecked one, so the last tap wins. For example, tapping row 3 and then row 1
            // leaves only image 1 checked and mSelect as "A".
            case R.id.test16_ll_01:
                test16_img_01.setImageResource(R.drawable.ic_icon_check_yes);
                test16_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test16_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test16_img_04.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "A";
                mDesc = "A: 豹子";
                mContent = "你虽然想结婚，但却不知道该如何经营婚姻你挺害怕婚后的生活还不如自己一个人过的自在。";
                mResultData = "你虽然想结婚，但却不知道该如何经营婚姻你挺害怕婚后的生活还不如自己一个人过的自在。";
                break;
            case R.id.test16_ll_02:
                test16_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test16_img_02.setImageResource(R.drawable.ic_icon_check_yes);
                test16_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test16_img_04.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "B";
                mDesc = "B: 恐龙";
                mContent = "你很消极，认为世界上没有完美的婚姻存在伴侣出轨是早晚的事情。";
                mResultData = "你很消极，认为世界上没有完美的婚姻存在伴侣出轨是早晚的事情。";
                break;
            case R.id.test16_ll_03:
                test16_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test16_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test16_img_03.setImageResource(R.drawable.ic_icon_check_yes);
                test16_img_04.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "C";
                mDesc = "C: 老虎";
                mContent = "你认为结婚是一件大事，既然决定走入婚姻殿堂，你一定会珍惜这段婚姻，会用心去经营去维护。";
                mResultData = "你认为结婚是一件大事，既然决定走入婚姻殿堂，你一定会珍惜这段婚姻，会用心去经营去维护。";
                break;
            case R.id.test16_ll_04:
                test16_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test16_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test16_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test16_img_04.setImageResource(R.drawable.ic_icon_check_yes);
                mSelect = "D";
                mDesc = "D: 北极熊";
                mContent = "你有婚姻恐惧症，认为结婚会害你失去自由，柴米油盐，婆媳关系，这些事情想想就头疼。";
                mResultData = "你有婚姻恐惧症，认为结婚会害你失去自由，柴米油盐，婆媳关系，这些事情想想就头疼。";
                break;
            case R.id.test16_btn_submit:
                // isEmpty treats null as empty, which covers the case where no row has been tapped
                // yet.
                if (TextUtils.isEmpty(mSelect)) {
                    toast("至少选择一道");
                    return;
                }
                // The extra keys must match the ones ResultActivity reads. This activity is not
                // finished here, so returning from the result screen shows the same selection.
                Intent intent = new Intent(this, ResultActivity.class);
                intent.putExtra("key_result_data", mResultData);
                intent.putExtra("key_result_image_type", 16);
                startActivity(intent);
                break;
        }
    }
}
