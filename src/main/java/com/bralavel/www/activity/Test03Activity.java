/*
 * Shows a three-option quiz and opens ResultActivity with the text that belongs to the chosen
 * option. Tapping an option row marks its check image, clears the other two, and rewrites mSelect
 * and the text fields, including the combined mResultData. The submit button reads those fields:
 * it refuses to continue while mSelect is empty, otherwise it starts ResultActivity with
 * mResultData and a fixed image type. The back row closes this screen.
 */
package com.bralavel.www.activity;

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

public class Test03Activity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;

    @BindView(R.id.test03_ll_01)
    LinearLayout test03_ll_01;
    @BindView(R.id.test03_img_01)
    ImageView test03_img_01;

    @BindView(R.id.test03_ll_02)
    LinearLayout test03_ll_02;
    @BindView(R.id.test03_img_02)
    ImageView test03_img_02;

    @BindView(R.id.test03_ll_03)
    LinearLayout test03_ll_03;
    @BindView(R.id.test03_img_03)
    ImageView test03_img_03;


    @BindView(R.id.test03_btn_submit)
    Button mBtnSubmit;

    /**
     * Null until some option row is tapped; submit only tests it for emptiness, and its text is
     * not sent on.
     */
    private String mSelect; // 第几项

    /**
     * Option A fills all three parts, B and C only the first two; after A then B, mContentC still
     * holds A's text but is left out of mResultData.
     */
    private String mContentA;
    private String mContentB;
    private String mContentC;
    /**
     * Text sent to ResultActivity under key_result_data; the mSelect check keeps it from being
     * sent while still null.
     */
    private String mResultData;

    @Override
    protected int getLayoutResId() {
        // Every @BindView id above must exist in this layout, or binding throws when it looks them
        // up.
        return R.layout.activity_test03;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("心理小测试");
    }

    /**
     * A single handler for all five clickable views, choosing its branch by the clicked view's id.
     */
    @OnClick({R.id.include_ll_left_back,
            R.id.test03_ll_01,
            R.id.test03_ll_02,
            R.id.test03_ll_03,
            R.id.test03_btn_submit})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                // 返回上一级页面
                finish();
                break;

            case R.id.test03_ll_01:
                // 选项 A
                test03_img_01.setImageResource(R.drawable.ic_icon_check_yes);
                test03_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test03_img_03.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "A: 猫";

                // mContentA + mContentB + mContentC
                mContentA = "你是一个很有创意人，脑子里经常会有很多奇妙的想法。";
                mContentB = "你能够无师自通很多东西，需要困难会仔细研究，拟定计划攻克困难，是一个充满智慧的人。";
                mContentC = "不愿意听取别人的建议是你的缺点。你若是走偏了，会变成一个思想极端的人;但你要是走入征途，前途会是光明的。";

                // Plain concatenation with no separator; for A the result is the three sentences
                // run together in order A, B, C.
                mResultData = mContentA + mContentB + mContentC;
                break;

            case R.id.test03_ll_02:
                // 选项 B
                test03_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test03_img_02.setImageResource(R.drawable.ic_icon_check_yes);
                test03_img_03.setImageResource(R.drawable.ic_icon_check_no);
                mSelect = "B: 老鼠";

                // mContentA + mContentB
                mContentA = "你的洞察力很强，能够全面观察事物，看到事物的两面性。";
                mContentB = "你知道自己未来的路该如何走，清楚自己想要的是什么，你的人生充满目标，因此你走每一步路都十分谨慎。";

                // B and C use only two parts, so a leftover mContentC from an earlier A choice has
                // no effect here.
                mResultData = mContentA + mContentB;
                break;

            case R.id.test03_ll_03:
                // 选项 C
                test03_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test03_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test03_img_03.setImageResource(R.drawable.ic_icon_check_yes);
                mSelect = "C: 同时看到";

                // mContentA + mContentB
                mContentA = "你不甘平庸，努力奋斗，不愿被别人比下来。在问题还没发生之前，你就会先预判到。";
                mContentB = "你很清楚自己要做什么事情，自己做的每一件事情都是在为未来做准备。你的人生会有一种“苦尽甘来”的胜利。";

                mResultData = mContentA + mContentB;
                break;

            case R.id.test03_btn_submit:
                // 判断是否有选择结果
                if (TextUtils.isEmpty(mSelect)) {
                    toast("至少选择一道");
                    return;
                }

                // 进入查看结果页面
                Intent intent = new Intent(this, ResultActivity.class);
                // The result text and an int image type, 3 for this screen, are passed as extras
                // for ResultActivity to read.
                intent.putExtra("key_result_data", mResultData);
                intent.putExtra("key_result_image_type", 3);
                // finish is not called, so this screen stays underneath and back returns to it
                // with the last choice still marked.
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
