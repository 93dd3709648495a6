/*
 * Builds a single Retrofit lazily with double-checked locking. Its OkHttp client adds a token
 * header read from SpUtils on every request, so a token saved after login reaches later calls
 * without rebuilding the client.
 */
package com.bralavel.www.manager;

import com.bralavel.framework.utils.SpUtils;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the backend. Every call carries the login token from preferences.
 */
public class RetrofitManager {
    private static final String BASE_URL = "https://api.app.example/";
    /**
     * volatile, so other threads see the instance written in getInstance fully built.
     */
    private static volatile RetrofitManager mInstance;
    private final Retrofit mRetrofit;

    private RetrofitManager() {
        // The token is read inside the interceptor, once per request, not once here; when none is
        // stored, the header is sent with the empty default.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", SpUtils.getInstance().getString("key_user_token", ""))
                        .build()))
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static RetrofitManager getInstance() {
        if (mInstance == null) {
            synchronized (RetrofitManager.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitManager();
                }
            }
        }
        return mInstance;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }
}
