/*
 * Shows the service agreement text, fetched from the server in two chained POST requests. initView
 * sets the header title, prepares RichText's cache directory and calls getDictionaries.
 * getDictionaries asks for the "article_yhtk" dictionary entry and reads the article id from it.
 * getArticle then fetches that article and renders its content into mTextContent with RichText.
 * Leaving through either the header back button or the system back key plays the same slide
 * animation.
 */
package com.bralavel.www.activity;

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

/**
 * <pre>
 *     desc   : 服务使用协议页面
 * </pre>
 */
public class ServiceUseActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.service_use_text_content)
    TextView mTextContent;

    /**
     * Dictionary type sent by getDictionaries. The response key read back for the article id has
     * the same text but is written as a literal, so changing this field alone does not change that
     * key.
     */
    private String mTypes = "article_yhtk";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_service_use;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("服务使用协议");
        // Called before getDictionaries starts, so the cache directory is ready when getArticle
        // later renders content.
        RichText.initCacheDir(this);

        getDictionaries();
    }

    private void getDictionaries() {
        OkHttpUtils
                .post()
                .url("https://api.service.example/api/common/getDictionaries")
                .addParams("types", mTypes)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        toast("网络请求失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optInt gives 0 when "code" is missing or not numeric, so such a
                            // reply takes the toast branch. In that case msg is an empty string if
                            // "msg" is absent.
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");
                            // Only code 1 counts as success. For example,
                            // {"code":1,"data":{"article_yhtk":"12"}} leads to getArticle("12").
                            if (code == 1) {
                                JSONObject dataJsonObject = jsonObject.optJSONObject("data");
                                String id1 = dataJsonObject.optString("article_yhtk");
                                getArticle(id1);
                            } else {
                                toast(msg);
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON is only logged, so the page stays
                            // blank and no toast is shown.
                            e.printStackTrace();
                        }
                    }

                });
    }

    private void getArticle(String id) {
        OkHttpUtils
                .post()
                .url("https://api.service.example/api/common/getArticle")
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request shows this toast and leaves the content text empty.
                        toast("网络请求失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");
                            if (code == 1) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                // The article's "content" string is handed to RichText, which
                                // parses it and sets the result on mTextContent.
                                RichText
                                        .from(data.optString("content"))
                                        .bind(this)
                                        .showBorder(false)
                                        .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                                        .into(mTextContent);
                            } else {
                                toast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first. overridePendingTransition then replaces
        // the exit animation for that finish.
        super.onBackPressed();
        // 进入的时候为从右边->左边
        // 退出的时候应该从左边->右边
        overridePendingTransition(R.anim.slide_in_from_left,R.anim.slide_out_from_right);
    }

    @OnClick(R.id.include_ll_left_back)
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                // Same finish-then-transition order as onBackPressed, so the header back button
                // animates the same way as the system back key.
                finish();
                // 进入的时候为从右边->左边
                // 退出的时候应该从左边->右边
                overridePendingTransition(R.anim.slide_in_from_left,R.anim.slide_out_from_right);
                break;
        }
    }

}
