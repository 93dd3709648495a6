/*
 * Shows a screen of tappable cover images, each of which opens its own test screen, plus a back
 * control that closes this screen. The layout comes from getLayoutResId and initView sets the
 * title text. The companion binding class fills the annotated view fields and routes every listed
 * click to toClick. toClick reads the clicked view's id and either finishes the activity or starts
 * the matching Test activity with an explicit Intent. The started screen is pushed on top, so
 * returning from it shows this grid again.
 */
package com.bralavel.www.activity.hear;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.activity.Test01Activity;
import com.bralavel.www.activity.Test02Activity;
import com.bralavel.www.activity.Test03Activity;
import com.bralavel.www.activity.test.Test04Activity;
import com.bralavel.www.activity.test.Test05Activity;
import com.bralavel.www.activity.test.Test06Activity;
import com.bralavel.www.activity.test.Test07Activity;
import com.bralavel.www.activity.test.Test08Activity;
import com.bralavel.www.activity.test.Test09Activity;
import com.bralavel.www.activity.test.Test10Activity;
import com.bralavel.www.activity.test.Test11Activity;
import com.bralavel.www.activity.test.Test12Activity;
import com.bralavel.www.activity.test.Test13Activity;
import com.bralavel.www.activity.test.Test14Activity;
import com.bralavel.www.activity.test.Test15Activity;
import com.bralavel.www.activity.test.Test16Activity;
import com.bralavel.www.activity.test.Test17Activity;
import com.bralavel.www.activity.test.Test18Activity;
import com.bralavel.www.activity.test.Test19Activity;
import com.bralavel.www.activity.test.Test20Activity;
import com.bralavel.www.activity.test.Test21Activity;
import com.bralavel.www.activity.test.Test22Activity;

/**
 * Relies on BaseActivity for the lifecycle hooks overridden here; the annotated fields are
 * package-private so the binding class in the same package can assign and later clear them.
 */
public class HearEvaluationActivity extends BaseActivity {

    /**
     * Back control in the shared header; it is bound to this field and is also one of the ids
     * routed to toClick, where it finishes the activity.
     */
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    /**
     * Title text view in the shared header, filled in by initView; it has no click handling.
     */
    @BindView(R.id.include_text_title)
    TextView mTextTitle;

    /**
     * Cover images 01 to 20 each get a field here, while images 21 and 22 are clickable through
     * toClick but no field holds them, so changing their appearance means looking them up by id.
     */
    @BindView(R.id.hear_evaluation_img_01)
    RoundedImageView mImgCover01;
    @BindView(R.id.hear_evaluation_img_02)
    RoundedImageView mImgCover02;
    @BindView(R.id.hear_evaluation_img_03)
    RoundedImageView mImgCover03;
    @BindView(R.id.hear_evaluation_img_04)
    RoundedImageView mImgCover04;
    @BindView(R.id.hear_evaluation_img_05)
    RoundedImageView mImgCover05;
    @BindView(R.id.hear_evaluation_img_06)
    RoundedImageView mImgCover06;
    @BindView(R.id.hear_evaluation_img_07)
    RoundedImageView mImgCover07;
    @BindView(R.id.hear_evaluation_img_08)
    RoundedImageView mImgCover08;
    @BindView(R.id.hear_evaluation_img_09)
    RoundedImageView mImgCover09;
    @BindView(R.id.hear_evaluation_img_10)
    RoundedImageView mImgCover10;
    @BindView(R.id.hear_evaluation_img_11)
    RoundedImageView mImgCover11;
    @BindView(R.id.hear_evaluation_img_12)
    RoundedImageView mImgCover12;
    @BindView(R.id.hear_evaluation_img_13)
    RoundedImageView mImgCover13;
    @BindView(R.id.hear_evaluation_img_14)
    RoundedImageView mImgCover14;
    @BindView(R.id.hear_evaluation_img_15)
    RoundedImageView mImgCover15;
    @BindView(R.id.hear_evaluation_img_16)
    RoundedImageView mImgCover16;
    @BindView(R.id.hear_evaluation_img_17)
    RoundedImageView mImgCover17;
    @BindView(R.id.hear_evaluation_img_18)
    RoundedImageView mImgCover18;
    @BindView(R.id.hear_evaluation_img_19)
    RoundedImageView mImgCover19;
    @BindView(R.id.hear_evaluation_img_20)
    RoundedImageView mImgCover20;

    /**
     * Layout resource whose views the binding looks up; every id named in this class's annotations
     * must exist in it, because each lookup is required and fails otherwise.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_hear_evaluation;
    }

    @Override
    protected void initView() {
        // mTextTitle is assigned by the binding class, so this only works once binding has run;
        // before that the field is still null.
        mTextTitle.setText("心理小测试");
    }

    /**
     * Lists 23 ids: the back control plus images 01 to 22. The binding class gives each one a
     * debouncing listener that forwards the clicked view here, so an id added to the layout is
     * only handled once it is listed here and given a case below.
     */
    @OnClick(value = {R.id.include_ll_left_back,
                      R.id.hear_evaluation_img_01,
                      R.id.hear_evaluation_img_02,
                      R.id.hear_evaluation_img_03,
                      R.id.hear_evaluation_img_04,
                      R.id.hear_evaluation_img_05,
                      R.id.hear_evaluation_img_06,
                      R.id.hear_evaluation_img_07,
                      R.id.hear_evaluation_img_08,
                      R.id.hear_evaluation_img_09,
                      R.id.hear_evaluation_img_10,
                      R.id.hear_evaluation_img_11,
                      R.id.hear_evaluation_img_12,
                      R.id.hear_evaluation_img_13,
                      R.id.hear_evaluation_img_14,
                      R.id.hear_evaluation_img_15,
                      R.id.hear_evaluation_img_16,
                      R.id.hear_evaluation_img_17,
                      R.id.hear_evaluation_img_18,
                      R.id.hear_evaluation_img_19,
                      R.id.hear_evaluation_img_20,
                      R.id.hear_evaluation_img_21,
                      R.id.hear_evaluation_img_22
    })
    void toClick(View view) {
        // Dispatches on the id of the clicked view, and an id with no case falls through the
        // switch and does nothing; for example, a tap on hear_evaluation_img_05 arrives with that
        // view's id, matches its case and starts Test05Activity.
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                // Closes this screen and returns to whatever started it; nothing else happens for
                // the back control.
                finish();
                break;

            case R.id.hear_evaluation_img_01:
                // Starts the first test with an explicit Intent and no extras; this activity is
                // not finished, so backing out of the test returns here. Test01 to Test03 come
                // from the parent activity package, the rest from the test package.
                startActivity(new Intent(HearEvaluationActivity.this, Test01Activity.class));
                break;

            case R.id.hear_evaluation_img_02:
                startActivity(new Intent(HearEvaluationActivity.this, Test02Activity.class));
                break;

            case R.id.hear_evaluation_img_03:
                startActivity(new Intent(HearEvaluationActivity.this, Test03Activity.class));
                break;

            case R.id.hear_evaluation_img_04:
                startActivity(new Intent(HearEvaluationActivity.this, Test04Activity.class));
                break;

            case R.id.hear_evaluation_img_05:
                startActivity(new Intent(HearEvaluationActivity.this, Test05Activity.class));
                break;

            case R.id.hear_evaluation_img_06:
                startActivity(new Intent(HearEvaluationActivity.this, Test06Activity.class));
                break;

            case R.id.hear_evaluation_img_07:
                startActivity(new Intent(HearEvaluationActivity.this, Test07Activity.class));
                break;

            case R.id.hear_evaluation_img_08:
                startActivity(new Intent(HearEvaluationActivity.this, Test08Activity.class));
                break;

            case R.id.hear_evaluation_img_09:
                startActivity(new Intent(HearEvaluationActivity.this, Test09Activity.class));
                break;

            case R.id.hear_evaluation_img_10:
                startActivity(new Intent(HearEvaluationActivity.this, Test10Activity.class));
                break;

            case R.id.hear_evaluation_img_11:
                startActivity(new Intent(HearEvaluationActivity.this, Test11Activity.class));
                break;

            case R.id.hear_evaluation_img_12:
                startActivity(new Intent(HearEvaluationActivity.this, Test12Activity.class));
                break;

            case R.id.hear_evaluation_img_13:
                startActivity(new Intent(HearEvaluationActivity.this, Test13Activity.class));
                break;

            case R.id.hear_evaluation_img_14:
                startActivity(new Intent(HearEvaluationActivity.this, Test14Activity.class));
                break;

            case R.id.hear_evaluation_img_15:
                startActivity(new Intent(HearEvaluationActivity.this, Test15Activity.class));
                break;

            case R.id.hear_evaluation_img_16:
                startActivity(new Intent(HearEvaluationActivity.this, Test16Activity.class));
                break;

            case R.id.hear_evaluation_img_17:
                startActivity(new Intent(HearEvaluationActivity.this, Test17Activity.class));
                break;

            case R.id.hear_evaluation_img_18:
                startActivity(new Intent(HearEvaluationActivity.this, Test18Activity.class));
                break;

            case R.id.hear_evaluation_img_19:
                startActivity(new Intent(HearEvaluationActivity.this, Test19Activity.class));
                break;

            case R.id.hear_evaluation_img_20:
                startActivity(new Intent(HearEvaluationActivity.this, Test20Activity.class));
                break;

            // Images 21 and 22 are handled the same way as the others even though no field holds
            // them, because the binding attaches their listeners directly.
            case R.id.hear_evaluation_img_21:
                startActivity(new Intent(HearEvaluationActivity.this, Test21Activity.class));
                break;

            case R.id.hear_evaluation_img_22:
                startActivity(new Intent(HearEvaluationActivity.this, Test22Activity.class));
                break;

        }
    };


}
