// Stand-in for okhttputils (com.zhy.http.okhttp.OkHttpUtils): form posts on OkHttp, answers on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final OkHttpUtils INSTANCE = new OkHttpUtils();

    public static OkHttpUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Cancels the queued and running requests built with this tag; their callbacks get onError.
     */
    public void cancelTag(Object tag) {
        for (Call call : CLIENT.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : CLIENT.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static class PostFormBuilder {
        private String mUrl;
        private Object mTag;
        private final Map<String, String> mHeaders = new LinkedHashMap<>();
        private final Map<String, String> mParams = new LinkedHashMap<>();

        public PostFormBuilder url(String url) {
            mUrl = url;
            return this;
        }

        public PostFormBuilder tag(Object tag) {
            mTag = tag;
            return this;
        }

        public PostFormBuilder addHeader(String key, String value) {
            mHeaders.put(key, value);
            return this;
        }

        public PostFormBuilder addParams(String key, String value) {
            mParams.put(key, value);
            return this;
        }

        public RequestCall build() {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : mParams.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            Request.Builder request = new Request.Builder().url(mUrl).tag(mTag).post(form.build());
            for (Map.Entry<String, String> e : mHeaders.entrySet()) {
                request.addHeader(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            return new RequestCall(request.build());
        }
    }

    public static class RequestCall {
        private final Request mRequest;

        RequestCall(Request request) {
            mRequest = request;
        }

        /**
         * Only onError and onResponse are called here, while okhttputils also calls the callback's
         * onBefore and onAfter around the request.
         */
        public void execute(final StringCallback callback) {
            // The id given to each callback is fixed at 0 here, while okhttputils passes the id
            // set on the request builder, which this builder does not offer.
            final int id = 0;
            final Handler main = new Handler(Looper.getMainLooper());
            CLIENT.newCall(mRequest).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> callback.onError(call, e, id));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        if (!r.isSuccessful()) {
                            IOException e = new IOException("request failed, response's code is: " + r.code());
                            main.post(() -> callback.onError(call, e, id));
                            return;
                        }
                        String body = r.body().string();
                        main.post(() -> callback.onResponse(body, id));
                    } catch (IOException e) {
                        main.post(() -> callback.onError(call, e, id));
                    }
                }
            });
        }
    }
}
