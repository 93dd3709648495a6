/*
 * Shows the privacy policy through two chained POST requests. getDictionaries sends the type key
 * and reads an article id from the data object. getArticle fetches that article and renders its
 * content into mTextContent with RichText. Each step toasts the server's msg when code is not 1
 * and a network error message when the request fails. JSON parse errors are only printed. initView
 * sets RichText's cache directory before the first request.
 */
package com.bralavel.www.activity;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zzhoujay.richtext.RichText;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivacyPolicyActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;

    @BindView(R.id.privacy_text_content)
    TextView mTextContent;

    /**
     * Sent as the types parameter; the response's data object is then read under the same key.
     */
    private String mTypes = "article_ystk";

    @Override
    protected void initView() {
        mTextTitle.setText("隐私政策");

        // Done before any request, so the cache is ready when getArticle calls RichText.from.
        RichText.initCacheDir(this);

        getDictionaries();
    }

    /**
     * 常用字典
     */
    private void getDictionaries() {
        OkHttpUtils.post().url("https://api.app.example/api/common/getDictionaries")
                .addParams("types", mTypes)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int i) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");

                            // Code 1 means success; only then is the article id read and the
                            // second request started.
                            if (code == 1) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                // optString returns an empty string when the key is absent, and
                                // that value is still passed to getArticle.
                                String articleId = data.optString("article_ystk");

                                getArticle(articleId);

                            } else {
                                toast(msg);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        toast("网络请求失败，请稍后重试");
                    }
                });
    }

    /**
     * 获取文章
     */
    private void getArticle(String articleId) {

        Log.e("TAG", "getArticle---------> " + articleId);

        OkHttpUtils.post().url("https://api.app.example/api/common/getArticle")
                .addParams("id", articleId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int i) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");

                            if (code == 1) {
                                JSONObject data = jsonObject.optJSONObject("data");

                                // optString yields an empty string when content is absent, so the
                                // view then renders nothing.
                                String content = data.optString("content");

                                RichText.from(content).bind(this).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(mTextContent);

                            } else {
                                toast(msg);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        toast("网络请求失败，请稍后重试");
                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_privacy_policy;
    }

    /**
     * Only the back layout is bound to this handler.
     */
    @OnClick({R.id.include_ll_left_back})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                // 返回
                finish();
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
                break;
            default:
                break;
        }
    }

    /**
     * Applies the same slide animation as the back layout.
     */
    @Override
    public void onBackPressed() {
        // 返回
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
    }
}
