/*
 * Runs a single-question quiz screen with four option rows. Tapping a row marks it with a check
 * icon, clears the other three, and stores that option's letter and texts in fields. The submit
 * button reads those fields and opens ResultActivity with the stored result text. The screen has
 * to see at least one option tap before submitting does anything more than show a toast.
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

public class Test15Activity extends BaseActivity {
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.test15_btn_submit)
    Button mBtnSubmit;

    /**
     * mSelect stays null until an option row is tapped, and the submit branch uses it as its only
     * gate.
     */
    private String mSelect, mSelectCategory;
    private String mContent;
    private String mDesc;
    /**
     * mResultData is the only stored text that is put into the Intent for ResultActivity, and the
     * last option tapped overwrites it.
     */
    private String mResultData;
    /**
     * The four check icons pair by suffix with the four rows test15_ll_01 to test15_ll_04, and
     * every option case sets all four icons.
     */
    @BindView(R.id.test15_img_01)
    ImageView test15_img_01;
    @BindView(R.id.test15_img_02)
    ImageView test15_img_02;
    @BindView(R.id.test15_img_03)
    ImageView test15_img_03;
    @BindView(R.id.test15_img_04)
    ImageView test15_img_04;
    @BindView(R.id.test15_ll_01)
    LinearLayout test15_ll_01;
    @BindView(R.id.test15_ll_02)
    LinearLayout test15_ll_02;
    @BindView(R.id.test15_ll_03)
    LinearLayout test15_ll_03;
    @BindView(R.id.test15_ll_04)
    LinearLayout test15_ll_04;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_test15;
    }

    @Override
    protected void initView() {
        // The title text goes into the shared header view bound from the included layout.
        mTextTitle.setText("心理小测试");
    }

    @OnClick({R.id.include_ll_left_back,
            R.id.test15_ll_01,
            R.id.test15_ll_02,
            R.id.test15_ll_03,
            R.id.test15_ll_04,
            R.id.test15_btn_submit
    })
    void toClick(View view) {
        // Back, the four options and submit are all sent to this one handler, and the branch is
        // chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
            case R.id.test15_ll_01:
                // Setting the chosen icon to yes and the other three to no keeps exactly one
                // option looking checked. For example, tapping row 03 after row 01 leaves only
                // icon 03 checked and replaces A's stored texts with C's.
                test15_img_01.setImageResource(R.drawable.ic_icon_check_yes);
                test15_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test15_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test15_img_04.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "A";
                mDesc = "你害怕迷茫";
                mContent = "你总是有很多想法，却从来不敢去尝试你害怕走错路，因为你输不起。一直以来，你的命运好像被安排好了一样从来都不会出错。然而当这种爱拍戛然而止的时候，你就感到手足无措因为你习惯了接受安排，却从来没有真正考虑过自己想要什么，于是你陷入了迷茫。很多时候，你的问题就在于输不起，如果你能够抛开这样的想法，你或许就不再迷茫了。";
                mResultData = "你总是有很多想法，却从来不敢去尝试你害怕走错路，因为你输不起。一直以来，你的命运好像被安排好了一样从来都不会出错。然而当这种爱拍戛然而止的时候，你就感到手足无措因为你习惯了接受安排，却从来没有真正考虑过自己想要什么，于是你陷入了迷茫。很多时候，你的问题就在于输不起，如果你能够抛开这样的想法，你或许就不再迷茫了。";
                break;
            case R.id.test15_ll_02:
                test15_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test15_img_02.setImageResource(R.drawable.ic_icon_check_yes);
                test15_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test15_img_04.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "B";
                mDesc = "你缺乏归属感";
                mContent = "长期以来，你过着游牧式的生活，从来没有真正在一个地方扎根，因此你内心缺乏一种归属感。\n事实上，你很享受这种游牧式的生活，因为\n没有任何牵绊和约束。\n你不喜欢和他人产生联系，你觉得他们靠近你都是有目的的，你为此感到焦虑，干脆放弃建立亲密关系事实上，这是你的错觉。如果你想要获得归属感，就一定要学会信任他人。";
                mResultData = "长期以来，你过着游牧式的生活，从来没有真正在一个地方扎根，因此你内心缺乏一种归属感。\n事实上，你很享受这种游牧式的生活，因为\n没有任何牵绊和约束。\n你不喜欢和他人产生联系，你觉得他们靠近你都是有目的的，你为此感到焦虑，干脆放弃建立亲密关系事实上，这是你的错觉。如果你想要获得归属感，就一定要学会信任他人。";
                break;
            case R.id.test15_ll_03:
                test15_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test15_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test15_img_03.setImageResource(R.drawable.ic_icon_check_yes);
                test15_img_04.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "C";
                mDesc = "你害怕承担责任";
                mContent = "你总是把自己当作孩子\n在很多复杂的问题上，你习惯了让父母来替你承担责任，而父母也因为极力保护你而承担了过多的责任。以至于现在的你虽然年龄不小内心却不成熟，害怕承担责任。其实，你没必要为此埋怨谁，而是将眼光看向未来，自己学着承担责任，从最小的方面开始，直到你不再害怕承担责任时\n你才真正长大了。";
                mResultData = "你总是把自己当作孩子\n在很多复杂的问题上，你习惯了让父母来替你承担责任，而父母也因为极力保护你而承担了过多的责任。以至于现在的你虽然年龄不小内心却不成熟，害怕承担责任。其实，你没必要为此埋怨谁，而是将眼光看向未来，自己学着承担责任，从最小的方面开始，直到你不再害怕承担责任时\n你才真正长大了。";
                break;
            case R.id.test15_ll_04:
                test15_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test15_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test15_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test15_img_04.setImageResource(R.drawable.ic_icon_check_yes);
                mSelect = "D";
                mDesc = "你害怕被人看透自己";
                mContent = "你总是喜欢给人一种神秘的感觉，不想让别人真正看透你。\n你的内心藏了很多秘密，只能够独自体会你在自己的内心深处，设置了重重关卡，以便抵御试图进入你内心的“坏人”因此看出你是一个极为内敛的人，不喜欢暴露自己的情感状态，担心一旦被人看透之后，就失去了自己的“尊严”虽然有些夸大，但事实就是如此。你觉得如果别人不了解你时，还能够给你一定的尊重。";
                mResultData = "你总是喜欢给人一种神秘的感觉，不想让别人真正看透你。\n你的内心藏了很多秘密，只能够独自体会你在自己的内心深处，设置了重重关卡，以便抵御试图进入你内心的“坏人”因此看出你是一个极为内敛的人，不喜欢暴露自己的情感状态，担心一旦被人看透之后，就失去了自己的“尊严”虽然有些夸大，但事实就是如此。你觉得如果别人不了解你时，还能够给你一定的尊重。";
                break;
            case R.id.test15_btn_submit:
                // TextUtils.isEmpty returns true for null, so submitting before any option is
                // tapped shows a toast, and the return stops the Intent from being built.
                if (TextUtils.isEmpty(mSelect)) {
                    toast("至少选择一道");
                    return;
                }
                Intent intent = new Intent(this, ResultActivity.class);
                // The result text and the integer 15 travel under two string keys, which the
                // receiving activity has to read under the same names.
                intent.putExtra("key_result_data", mResultData);
                intent.putExtra("key_result_image_type", 15);
                startActivity(intent);
                break;
        }
    }
}
