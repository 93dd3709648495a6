/*
 * Shows a fixed HTML article as rich text. initView parses the JSON text held in json, takes its
 * data field and has RichText render it into mTextView. The rendering is bound to this activity so
 * that onDestroy can clear it. The title view is hidden, and the back layout finishes the
 * activity.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.zzhoujay.richtext.RichText;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryArticleActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;

    @BindView(R.id.include_text_title)
    TextView mTextTitle;

    @BindView(R.id.textView)
    TextView mTextView;

    /**
     * Only the data field of this JSON text is read; the other fields are ignored.
     */
    String json = "{\n" +
            "    \"code\": 1,\n" +
            "    \"msg\": \"请求成功\",\n" +
            "    \"time\": \"1684742451\",\n" +
            "    \"data\": \"<p>怎么才能让我们的教师幸福地从教、学生幸福地学习和成长，校园里充满欢声和笑语，能听到孩子们生命拔节生长的声音，真正让校园成为能让我们的教师和学生拥有终身美好回忆的地方？我们回归教育常识，让每一个师生体验到生命的活力与发展的可能性。</p><p><img style=\\\"width: 25%;\\\" src=\\\"http://cms.example/uploads/20220516/d1c20cdc91751c5ae61e772c553c5210.png\\\" data-filename=\\\"filename\\\"></p>\"\n" +
            "}";

    @Override
    protected void initView() {
        mTextTitle.setVisibility(View.GONE);
        try {
            JSONObject jsonObject = new JSONObject(json);;
            // optString does not throw on a missing or non-string key, so only malformed JSON
            // reaches the catch block.
            String html = jsonObject.optString("data");
            // bind(this) ties the rendering to this activity, which lets RichText.clear(this) in
            // onDestroy release it.
            RichText.from(html).bind(this)
                    .showBorder(false)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                    .into(mTextView);
        } catch (JSONException e) {
            // A parse failure is only printed, and mTextView is left as the layout defined it.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.include_ll_left_back})
    void toClick(View v) {
        switch (v.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_category_article;
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so that the work bound in initView ends together with
        // this activity.
        RichText.clear(this);
        super.onDestroy();
    }
}
