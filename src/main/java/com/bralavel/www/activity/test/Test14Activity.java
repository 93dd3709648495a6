/*
 * A one-question quiz screen: tapping one of three option rows marks that row's check image and
 * stores the chosen letter and its result text in fields. The submit button then opens
 * ResultActivity with that text. Views are injected from the layout returned by getLayoutResId,
 * and every click on a bound view goes through toClick, so the only state is what earlier taps
 * left in the fields.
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

public class Test14Activity extends BaseActivity {
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;

    @BindView(R.id.test14_ll_01)
    LinearLayout test14_ll_01;
    @BindView(R.id.test14_ll_02)
    LinearLayout test14_ll_02;
    @BindView(R.id.test14_ll_03)
    LinearLayout test14_ll_03;

    @BindView(R.id.test14_img_01)
    ImageView test14_img_01;
    @BindView(R.id.test14_img_02)
    ImageView test14_img_02;
    @BindView(R.id.test14_img_03)
    ImageView test14_img_03;

    @BindView(R.id.test14_btn_submit)
    Button mBtnSubmit;

    /**
     * Stays null until an option row is tapped; submit checks it to refuse an empty answer.
     */
    private String mSelect;
    private String mDesc;
    private String mContent;
    private String mSelectCategory;
    /**
     * Holds the text handed to ResultActivity; each option tap overwrites it, so the last tap
     * wins.
     */
    private String mResultData;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_test14;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("心理小测试");
    }

    /**
     * The back row, the three option rows and the submit button all share this handler; the switch
     * on the view id picks the action, and any other id falls to default and does nothing.
     */
    @OnClick({R.id.include_ll_left_back, R.id.test14_btn_submit, R.id.test14_ll_01, R.id.test14_ll_02, R.id.test14_ll_03})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
            case R.id.test14_ll_01:
                // One image gets the checked drawable and the other two the unchecked one, so the
                // rows act like a radio group; tapping the same row again just repeats the same
                // state.
                test14_img_01.setImageResource(R.drawable.ic_icon_check_yes);
                test14_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test14_img_03.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "A";
                mDesc = "A:水井/水桶";
                mContent = "因为你的心思太复杂了，事事想要考虑周全，对待每一个人都要事事有回应，件件有着落。\n" +
                        "你是一个温润如玉，温柔敦厚的人，你有颗总是想要平衡各方的心一颗善良博爱的心，情，而旦你就像一杆秤一样，追求平等。\n" +
                        "你很善于察言观色，因此社交能力比较强。对待朋友十分真诚，因此生活中有很多交心的朋友。有了新伙伴，也忘不了老友。但是有时候你忧虑过多，会感觉很辛苦。";
                mResultData = "因为你的心思太复杂了，事事想要考虑周全，对待每一个人都要事事有回应，件件有着落。\n" +
                        "你是一个温润如玉，温柔敦厚的人，你有颗总是想要平衡各方的心一颗善良博爱的心，情，而旦你就像一杆秤一样，追求平等。\n" +
                        "你很善于察言观色，因此社交能力比较强。对待朋友十分真诚，因此生活中有很多交心的朋友。有了新伙伴，也忘不了老友。但是有时候你忧虑过多，会感觉很辛苦。";
                break;
            case R.id.test14_ll_02:
                test14_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test14_img_02.setImageResource(R.drawable.ic_icon_check_yes);
                test14_img_03.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "B";
                mDesc = "B:树枝";
                mContent = "你之所以会活得累是你高傲，凡事都争个输赢，你是一个脾性和能力都很厉害的人，一旦有人触碰到了你，你就会全力反扑，不会放过任何一个让你失去面子的\n" +
                        "你的想法和其他人不一样，只要是自己想做的事，你就会勇敢地去执行，不惧怕世俗的眼光。\n" +
                        "你总是把面子看得很重，对外摆出一副无所不能的骄傲姿态，即使受伤了也会躲起来偷偷伤心。";
                mResultData = "你之所以会活得累是你高傲，凡事都争个输赢，你是一个脾性和能力都很厉害的人，一旦有人触碰到了你，你就会全力反扑，不会放过任何一个让你失去面子的\n" +
                        "你的想法和其他人不一样，只要是自己想做的事，你就会勇敢地去执行，不惧怕世俗的眼光。\n" +
                        "你总是把面子看得很重，对外摆出一副无所不能的骄傲姿态，即使受伤了也会躲起来偷偷伤心。";
                break;
            case R.id.test14_ll_03:
                test14_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test14_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test14_img_03.setImageResource(R.drawable.ic_icon_check_yes);
                mSelect = "C";
                mDesc = "C: 眼睛/眼泪";
                mContent = "你之所以会活得累是因为你内心戏很多表面上是乐观开朗，其实是善于隐藏心事。\n" +
                        "你是十分热情洋溢，活泼开朗的人，很多时候，你总是一副元气满满的样子，在这个压力很大的现实生活中，你依然可以让自己活得漂亮，不会收到困扰。\n" +
                        "·看似阳光的外表之下，其实也隐藏了很多不可告人的一面，你不希望把自己的负面情绪状展示给别人。其实没必要给自己这么大的负担，也需要适当释放你的情绪。";
                mResultData = "你之所以会活得累是因为你内心戏很多表面上是乐观开朗，其实是善于隐藏心事。\n" +
                        "你是十分热情洋溢，活泼开朗的人，很多时候，你总是一副元气满满的样子，在这个压力很大的现实生活中，你依然可以让自己活得漂亮，不会收到困扰。\n" +
                        "·看似阳光的外表之下，其实也隐藏了很多不可告人的一面，你不希望把自己的负面情绪状展示给别人。其实没必要给自己这么大的负担，也需要适当释放你的情绪。";
                break;
            case R.id.test14_btn_submit:
                // TextUtils.isEmpty treats null as empty, so submitting before any option tap
                // shows a toast and returns without opening the result screen.
                if (TextUtils.isEmpty(mSelect)) {
                    toast("至少选择一道");
                    return;
                }

                Intent intent = new Intent(this, ResultActivity.class);
                // The extra keys and the image type 14 must match what ResultActivity reads.
                intent.putExtra("key_result_data", mResultData);
                intent.putExtra("key_result_image_type", 14);
                // This activity is not finished here, so going back from the result screen returns
                // to it with the selection still shown.
                startActivity(intent);

                break;
            default:
                break;
        }
    }
}
