/*
 * Presents one question with four option rows and a submit button. Tapping a row marks that row's
 * image as checked and the other three as unchecked. It also stores a label and a result text for
 * that option. Submitting passes the stored result text to ResultActivity, and refuses with a
 * toast while no option has been picked. The view fields are filled by Test08Activity_ViewBinding
 * before any of these handlers can run.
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

public class Test08Activity extends BaseActivity {

    /**
     * Filled in by the binding class; null before binding and again after unbind.
     */
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.test08_ll_01)
    LinearLayout test08_ll_01;
    @BindView(R.id.test08_ll_02)
    LinearLayout test08_ll_02;
    @BindView(R.id.test08_ll_03)
    LinearLayout test08_ll_03;
    @BindView(R.id.test08_ll_04)
    LinearLayout test08_ll_04;
    @BindView(R.id.test08_img_01)
    ImageView test08_img_01;
    @BindView(R.id.test08_img_02)
    ImageView test08_img_02;
    @BindView(R.id.test08_img_03)
    ImageView test08_img_03;
    @BindView(R.id.test08_img_04)
    ImageView test08_img_04;
    @BindView(R.id.test08_btn_submit)
    Button mBtnSubmit;

    /**
     * Text handed to ResultActivity on submit; it is replaced by each option tap, so the last tap
     * wins.
     */
    private String mResultData;
    private String mContent;
    /**
     * Stays null until an option is tapped, and the submit check relies on that.
     */
    private String mSelect;

    @Override
    protected int getLayoutResId() {
        // Layout that must contain every id referenced by the @BindView and @OnClick annotations
        // in this class.
        return R.layout.activity_test08;
    }

    @Override
    protected void initView() {
        //设置标题
        mTextTitle.setText("心理小测试");
    }

    /**
     * The ids listed here are the ones wired to this method, and each has its own case below.
     */
    @OnClick({R.id.include_ll_left_back, R.id.test08_ll_01, R.id.test08_ll_02,
            R.id.test08_ll_03, R.id.test08_ll_04, R.id.test08_btn_submit})
    void toClick(View v) {
        switch (v.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;

            // Each option case sets exactly one tick, its own, and clears the other three. For
            // example, tapping row 1, then row 3 leaves only img_03 checked and mSelect set to the
            // C label.
            case R.id.test08_ll_01:
                test08_img_01.setImageResource(R.drawable.ic_icon_check_yes);
                test08_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test08_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test08_img_04.setImageResource(R.drawable.ic_icon_check_no);

                // mContent and mResultData receive identical text; only mResultData is sent on
                // submit.
                mSelect = "选择A";
                mContent = "喜欢简单(不喜欢麻烦和累的感觉)\n" +
                        "健忘不记仇 (只要没碰他底线，一切都是过眼云烟)\n" +
                        "有斗志爱拼搏 (刻苦努力)\n" +
                        "别人对他好定加倍奉还的代表固执(明知是错也要往\n" +
                        "前走，撞了墙就把墙拆了继续走)";

                mResultData = "喜欢简单(不喜欢麻烦和累的感觉)\n" +
                        "健忘不记仇 (只要没碰他底线，一切都是过眼云烟)\n" +
                        "有斗志爱拼搏 (刻苦努力)\n" +
                        "别人对他好定加倍奉还的代表固执(明知是错也要往\n" +
                        "前走，撞了墙就把墙拆了继续走)";
                break;

            case R.id.test08_ll_02:
                test08_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test08_img_02.setImageResource(R.drawable.ic_icon_check_yes);
                test08_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test08_img_04.setImageResource(R.drawable.ic_icon_check_no);

                mSelect = "选择B";
                mContent = "替他人着想(常试图改变自己迎合对方)\n" +
                        "外表亲切热情(内心追求安逸的环境)\n" +
                        "胆小害怕失败(却总表现出强悍的一面)\n" +
                        "直觉敏锐(不要在你面前玩花招)\n" +
                        "珍惜友谊 (成为他死党要很久经历很多事)";

                mResultData = "替他人着想(常试图改变自己迎合对方)\n" +
                        "外表亲切热情(内心追求安逸的环境)\n" +
                        "胆小害怕失败(却总表现出强悍的一面)\n" +
                        "直觉敏锐(不要在你面前玩花招)\n" +
                        "珍惜友谊 (成为他死党要很久经历很多事)";
                break;

            case R.id.test08_ll_03:
                test08_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test08_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test08_img_03.setImageResource(R.drawable.ic_icon_check_yes);
                test08_img_04.setImageResource(R.drawable.ic_icon_check_no);

                mSelect = "选择C";
                mContent = "喜欢装坚强装冷酷 (让人捉摸不透)\n" +
                        "隐藏悲伤却希望别人安慰他给他安全感希望有人懂他爱他能给他所想要的浪漫体贴 (细心关爱自\n" +
                        "己爱的人)\n" +
                        "害怕被忽略(对人关心也不表露出来)";

                mResultData = "喜欢装坚强装冷酷 (让人捉摸不透)\n" +
                        "隐藏悲伤却希望别人安慰他给他安全感希望有人懂他爱他能给他所想要的浪漫体贴 (细心关爱自\n" +
                        "己爱的人)\n" +
                        "害怕被忽略(对人关心也不表露出来)";
                break;

            case R.id.test08_ll_04:
                test08_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test08_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test08_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test08_img_04.setImageResource(R.drawable.ic_icon_check_yes);

                mSelect = "选择D";
                mContent = "吃软不吃硬 (经常口是心非，有时乐观有时悲观安全感不多，有点感性)\n" +
                        "朋友求助常有求必应 (所以易被骗)\n" +
                        "害怕受伤 (对陌生人冷冷的，熟悉后就嘻嘻哈哈)冷静(即使内心起伏再大也十分理智冷静)";

                mResultData = "吃软不吃硬 (经常口是心非，有时乐观有时悲观安全感不多，有点感性)\n" +
                        "朋友求助常有求必应 (所以易被骗)\n" +
                        "害怕受伤 (对陌生人冷冷的，熟悉后就嘻嘻哈哈)冷静(即使内心起伏再大也十分理智冷静)";
                break;

            case R.id.test08_btn_submit:
                // TextUtils.isEmpty is true for null, so submitting before any tap shows the toast
                // and returns without starting anything.
                if (TextUtils.isEmpty(mSelect)) {
                    toast("至少选择一道");
                    return;
                }

                // The extras are keyed by name, so the receiving screen must read the same key
                // strings.
                Intent intent = new Intent(this, ResultActivity.class);
                intent.putExtra("key_result_data", mResultData);
                // The image type is always 8 from this screen, whichever option was chosen.
                intent.putExtra("key_result_image_type", 8);
                // This activity is not finished here, so returning from the result screen shows
                // the same selection again.
                startActivity(intent);
                break;

            default:
                // Not reached for the ids listed in @OnClick.
                break;
        }
    }
}
