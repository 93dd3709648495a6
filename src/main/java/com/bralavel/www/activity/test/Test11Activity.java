/*
 * Runs a single-choice quiz screen with five option rows and sends the chosen option's
 * interpretation text to ResultActivity. Tapping a row marks that row's icon as checked, clears
 * the other four, and overwrites the shared selection fields with that option's texts. The submit
 * button reads those fields. It shows a toast and stays put until some row has been tapped, and
 * after that it starts ResultActivity with the stored text. The back row just finishes the
 * activity, and initView only sets the header title.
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

//心理小测试 11
public class Test11Activity extends BaseActivity {

    /**
     * Title view from the included header layout, filled by initView.
     */
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    /**
     * Check icons, one per option: test11_img_0n sits in row test11_ll_0n, and each option case in
     * toClick sets every one of the five icons, so at most one shows the checked drawable.
     */
    @BindView(R.id.test11_img_01)
    ImageView test11_img_01;
    @BindView(R.id.test11_img_02)
    ImageView test11_img_02;
    @BindView(R.id.test11_img_03)
    ImageView test11_img_03;
    @BindView(R.id.test11_img_04)
    ImageView test11_img_04;
    @BindView(R.id.test11_img_05)
    ImageView test11_img_05;

    @BindView(R.id.test11_ll_01)
    LinearLayout test11_ll_01;
    @BindView(R.id.test11_ll_02)
    LinearLayout test11_ll_02;
    @BindView(R.id.test11_ll_03)
    LinearLayout test11_ll_03;
    @BindView(R.id.test11_ll_04)
    LinearLayout test11_ll_04;
    @BindView(R.id.test11_ll_05)
    LinearLayout test11_ll_05;
    /**
     * Starts the hand-off to ResultActivity; it does nothing beyond a toast while mSelect is
     * empty.
     */
    @BindView(R.id.test11_btn_submit)
    Button mBtnSubmit;

    /**
     * Heading label for the current choice, rewritten on every option tap together with the three
     * fields below.
     */
    private String mSelectCategory;
    private String mContent;

    /**
     * Stays null until an option row is tapped, so TextUtils.isEmpty on it is how submit tells
     * whether the user has chosen anything.
     */
    private String mSelect;
    /**
     * The text placed in the intent under key_result_data; each option case assigns it the same
     * text as mContent, and a later tap replaces an earlier one, so the last choice wins.
     */
    private String mResultData;


    /**
     * Only sets the fixed quiz title; the view fields it uses are the bound fields above.
     */
    @Override
    protected void initView() {
        mTextTitle.setText("心理小测试");
    }

    /**
     * ButterKnife routes clicks from the back row, the five option rows and the submit button
     * here, and the switch on the view id picks the action.
     */
    @OnClick({R.id.include_ll_left_back,
            R.id.test11_ll_01, R.id.test11_ll_02, R.id.test11_ll_03, R.id.test11_ll_04, R.id.test11_ll_05,
            R.id.test11_btn_submit})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
            // Each option case rewrites all five icons and all four fields instead of only the
            // ones that change, so no state from an earlier tap survives: tapping row 01 and then
            // row 03 leaves only img_03 checked and mResultData holding the option C text.
            case R.id.test11_ll_01:
                test11_img_01.setImageResource(R.drawable.ic_icon_check_yes);
                test11_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test11_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test11_img_04.setImageResource(R.drawable.ic_icon_check_no);
                test11_img_05.setImageResource(R.drawable.ic_icon_check_no);

                mSelect = "选择A";
                mSelectCategory = "选项A解读";
                mContent = "你是一个比较慢热的人，对熟悉的朋友会报以最大的热情，但是对陌生人会比较小心翼翼。\n" +
                        "你的心底很善良热情，但是需要时间去和更多的人打交道。\n" +
                        "你也有很多面，偶尔温柔，但一旦触犯到你，就会强悍地保护自己。\n" +
                        "选择海岛上的小镇，说明你渴望生活不被太多事情所打扰，希望有一群玩得来的邻居围绕在你的周围\n" +
                        "你的家庭属于小康家庭，可能很多的琐事造成了你的困扰，但只要一家人一起努力，就会越来越好。";

                mResultData = "你是一个比较慢热的人，对熟悉的朋友会报以最大的热情，但是对陌生人会比较小心翼翼。\n" +
                        "你的心底很善良热情，但是需要时间去和更多的人打交道。\n" +
                        "你也有很多面，偶尔温柔，但一旦触犯到你，就会强悍地保护自己。\n" +
                        "选择海岛上的小镇，说明你渴望生活不被太多事情所打扰，希望有一群玩得来的邻居围绕在你的周围\n" +
                        "你的家庭属于小康家庭，可能很多的琐事造成了你的困扰，但只要一家人一起努力，就会越来越好。";
                break;
            // Same pattern as row 01, with the checked drawable on img_02 and the option B texts.
            case R.id.test11_ll_02:
                test11_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test11_img_02.setImageResource(R.drawable.ic_icon_check_yes);
                test11_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test11_img_04.setImageResource(R.drawable.ic_icon_check_no);
                test11_img_05.setImageResource(R.drawable.ic_icon_check_no);

                mSelect = "选择B";
                mSelectCategory = "选项B解读";
                mContent = "你是一个有着独特气质的人，周围的朋友都能对你的优点说出一二。\n" +
                        "你的脾气较好，一般会选择忍气吞声不计较或是只与亲近的人倾诉，使得你的人缘也不会太差。\n" +
                        "选择简洁舒适的地中海风格的房子，说明你是一个以家庭为重的人，希望一家人都平平安安，健健康康。\n" +
                        "在家里比较任劳任怨，担负着很多辛苦的事情，未来如果可以多和家人谈心，让家人帮你分担，你的幸福感会上升很多。";

                mResultData = "你是一个有着独特气质的人，周围的朋友都能对你的优点说出一二。\n" +
                        "你的脾气较好，一般会选择忍气吞声不计较或是只与亲近的人倾诉，使得你的人缘也不会太差。\n" +
                        "选择简洁舒适的地中海风格的房子，说明你是一个以家庭为重的人，希望一家人都平平安安，健健康康。\n" +
                        "在家里比较任劳任怨，担负着很多辛苦的事情，未来如果可以多和家人谈心，让家人帮你分担，你的幸福感会上升很多。";

                break;
            // Option C: checks img_03 and stores the option C texts.
            case R.id.test11_ll_03:
                test11_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test11_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test11_img_03.setImageResource(R.drawable.ic_icon_check_yes);
                test11_img_04.setImageResource(R.drawable.ic_icon_check_no);
                test11_img_05.setImageResource(R.drawable.ic_icon_check_no);

                mSelect = "选择C";
                mSelectCategory = "选项C解读";
                mContent = "你是一个比较热情开朗的人，很少计较一些鸡毛蒜皮的小事。\n" +
                        "你有上进心，做一件事很少谈放弃，总是想尽可能达到自己的目标。\n" +
                        "你很平易近人，大家都比较信任你。\n" +
                        "选择华丽的别墅说明你比较渴望富足闲适的生活。";

                mResultData = "你是一个比较热情开朗的人，很少计较一些鸡毛蒜皮的小事。\n" +
                        "你有上进心，做一件事很少谈放弃，总是想尽可能达到自己的目标。\n" +
                        "你很平易近人，大家都比较信任你。\n" +
                        "选择华丽的别墅说明你比较渴望富足闲适的生活。";
                break;
            // Option D: checks img_04 and stores the option D texts.
            case R.id.test11_ll_04:
                test11_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test11_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test11_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test11_img_04.setImageResource(R.drawable.ic_icon_check_yes);
                test11_img_05.setImageResource(R.drawable.ic_icon_check_no);

                mSelect = "选择D";
                mSelectCategory = "选项D解读";
                mContent = "你是一个比较喜欢安静的人，追求宁静淡泊，对官位、权力等都没有太大兴趣。\n" +
                        "你还有潜在的艺术气息，对书画、舞蹈、旅行等有独特的见解和兴趣。你对年龄、容貌也不太计较，是周围人的榜样。\n" +
                        "选择花园式的小木屋，说明你的小日子一般都追求过得优雅踏实。\n" +
                        "你希望通过养植物或动物来养心，你希望老了以后不被太多家人的事打扰。\n" +
                        "未来你需要更加宽容大气，日子会朝你希望的方向发展。";

                mResultData = "你是一个比较喜欢安静的人，追求宁静淡泊，对官位、权力等都没有太大兴趣。\n" +
                        "你还有潜在的艺术气息，对书画、舞蹈、旅行等有独特的见解和兴趣。你对年龄、容貌也不太计较，是周围人的榜样。\n" +
                        "选择花园式的小木屋，说明你的小日子一般都追求过得优雅踏实。\n" +
                        "你希望通过养植物或动物来养心，你希望老了以后不被太多家人的事打扰。\n" +
                        "未来你需要更加宽容大气，日子会朝你希望的方向发展。";

                break;
            // Option E, the last row: checks img_05 and stores the option E texts.
            case R.id.test11_ll_05:
                test11_img_01.setImageResource(R.drawable.ic_icon_check_no);
                test11_img_02.setImageResource(R.drawable.ic_icon_check_no);
                test11_img_03.setImageResource(R.drawable.ic_icon_check_no);
                test11_img_04.setImageResource(R.drawable.ic_icon_check_no);
                test11_img_05.setImageResource(R.drawable.ic_icon_check_yes);

                mSelect = "选择E";
                mSelectCategory = "选项E解读";
                mContent = "你是一个温和典雅的人，爱干净，追求品质生活，对自己、对家人和朋友的要求都比较高。\n" +
                        "你希望你所处的圈子不落俗套，你很聪明，偶尔会成为一群人中的主导者，但更多时候你喜欢倾听别人。\n" +
                        "选择中式的庭院，说明你是一个怀旧、追求高雅生活的人，你有一定的才华，你的家人也大多比较有学识。\n" +
                        "未来在生活中，多关心家人的需要，这样会更利于你经营好家庭生活。";

                mResultData = "你是一个温和典雅的人，爱干净，追求品质生活，对自己、对家人和朋友的要求都比较高。\n" +
                        "你希望你所处的圈子不落俗套，你很聪明，偶尔会成为一群人中的主导者，但更多时候你喜欢倾听别人。\n" +
                        "选择中式的庭院，说明你是一个怀旧、追求高雅生活的人，你有一定的才华，你的家人也大多比较有学识。\n" +
                        "未来在生活中，多关心家人的需要，这样会更利于你经营好家庭生活。";
                break;
            case R.id.test11_btn_submit:
                // Guard against submitting before any choice: mSelect is still null then, so the
                // user gets a toast and no activity is started.
                if (TextUtils.isEmpty(mSelect)) {
                    toast("至少选择一道");
                    return;
                }
                // Only mResultData and the integer 11, matching the number in this class's name,
                // go into the intent; mSelect, mSelectCategory and mContent are not passed on.
                Intent intent = new Intent(this, ResultActivity.class);
                intent.putExtra("key_result_data", mResultData);
                intent.putExtra("key_result_image_type", 11);
                startActivity(intent);
                break;
        }
    }

    /**
     * Supplies the layout that holds the header, the five rows with their icons and the submit
     * button whose ids are bound above.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_test11;
    }
}
