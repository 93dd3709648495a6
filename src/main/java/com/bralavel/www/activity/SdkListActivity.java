/*
 * Lists three SDK developer sites and opens the chosen one in WebViewActivity. initView hides the
 * header title and sets each of three text views to a label followed by a link, colouring only the
 * link part. A tap on one of them starts WebViewActivity with a title extra and a URL extra. The
 * back button finishes the activity.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;

/**
 * <pre>
 *     desc   : 使用的SDK清单页面
 * </pre>
 */
public class SdkListActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.sdk_text_rong_url)
    TextView mTextRongUrl;
    @BindView(R.id.sdk_text_alipay_url)
    TextView mTextAliPayUrl;
    @BindView(R.id.sdk_text_wechat_url)
    TextView mTextWeChatUrl;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sdk_list;
    }

    @Override
    protected void initView() {
        mTextTitle.setVisibility(View.GONE);
        // A single span instance is reused for all three strings below, and its colour comes from
        // the color3B87FF resource.
        ForegroundColorSpan ring = new ForegroundColorSpan(getResources().getColor(R.color.color3B87FF));
        SpannableString rongSpanText = new SpannableString("官网链接：https://www.rongcloud.cn/");
        // Start index 5 skips the five characters of the label, colon included, so the colour
        // covers just the URL up to the end of the string. For example, in a 35-character string
        // the span runs from 5 to 35.
        rongSpanText.setSpan(ring, 5, rongSpanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextRongUrl.setText(rongSpanText);
        SpannableString alipaySpanText = new SpannableString("官网链接：https://docs.open.alipay.com/");
        alipaySpanText.setSpan(ring, 5, alipaySpanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextAliPayUrl.setText(alipaySpanText);
        SpannableString wechatSpanText = new SpannableString("官网链接：https://open.weixin.qq.com/");
        wechatSpanText.setSpan(ring, 5, wechatSpanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextWeChatUrl.setText(wechatSpanText);
    }

    @OnClick({R.id.include_ll_left_back, R.id.sdk_text_rong_url, R.id.sdk_text_alipay_url, R.id.sdk_text_wechat_url})
    void toClick(View view) {
        // Assigned only in the three link cases; the back case finishes the activity without it.
        Intent intent;
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
            case R.id.sdk_text_rong_url:
                // The page title travels in key_title_name and the address in key_web_view_url.
                // The address is the same one shown in this text view, so the two must be changed
                // together.
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("key_title_name", "融云开发者官网");
                intent.putExtra("key_web_view_url", "https://www.rongcloud.cn/");
                startActivity(intent);
                break;
            case R.id.sdk_text_alipay_url:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("key_title_name", "支付宝开发者官网");
                intent.putExtra("key_web_view_url", "https://docs.open.alipay.com/");
                startActivity(intent);
                break;
            case R.id.sdk_text_wechat_url:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("key_title_name", "微信开发者官网");
                intent.putExtra("key_web_view_url", "https://open.weixin.qq.com/");
                startActivity(intent);
                break;
        }
    }

}
