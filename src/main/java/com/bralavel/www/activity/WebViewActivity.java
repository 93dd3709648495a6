/*
 * Shows a web page inside the app. The title and address come from intent extras, and the WebView
 * is configured with zoom, DOM and database storage, JavaScript on and file access off before it
 * loads the address. Links followed inside the page load in the same WebView. The back key walks
 * back through that history before leaving the screen.
 */
package com.bralavel.www.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;

//网络视图
public class WebViewActivity extends BaseActivity {

    private static final String INTENT_KEY_IN_URL = "url";

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;

    @BindView(R.id.web_view)
    WebView mWebView;

    private String title;
    private String url;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        // Both values are read from the extras "key_title_name" and "key_web_view_url"; a missing
        // extra yields null.
        title = getIntent().getStringExtra("key_title_name");
        url = getIntent().getStringExtra("key_web_view_url");
        mTextTitle.setText(title);
        WebSettings webSettings = mWebView.getSettings();
        mWebView.getSettings().setSupportZoom(true); // 支持缩放
        // File access is turned off at all three levels: plain file access, reads of other files
        // from file URLs, and file-URL access to any origin.
        webSettings.setAllowFileAccess(false); // 不允许访问本地文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setDatabaseEnabled(true); // 开启数据库存储
        webSettings.setDomStorageEnabled(true); // 开启本地DOM存储
        mWebView.getSettings().setBuiltInZoomControls(true); // 启用内置的缩放控件
        // A single-column layout plus overview mode lays content out for the screen width and
        // starts zoomed out to fit the page.
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Returning true after loading the link keeps navigation in this WebView instead of
        // handing the link to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While history exists the back key goes back one page; on the first page it falls through
        // to the default, which leaves the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.include_ll_left_back)
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
            default:
                break;
        }
    }
}
