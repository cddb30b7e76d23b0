package com.caldevo.api;

import android.text.TextUtils;

import com.caldevo.constant.Constants;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for APIService. The base URL is the setting caldevo.server when it is set,
 * else Constants.BaseUrl; the client is made again when the setting changes.
 */
public class RetrofitClient {
    private static RetrofitClient instance;
    private final String baseUrl;
    private final APIService api;

    private RetrofitClient(String baseUrl) {
        this.baseUrl = baseUrl;
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(APIService.class);
    }

    public static synchronized RetrofitClient getInstance() {
        String server = System.getProperty("caldevo.server");
        String baseUrl = TextUtils.isEmpty(server) ? Constants.BaseUrl : server;
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new RetrofitClient(baseUrl);
        }
        return instance;
    }

    public APIService getApi() {
        return api;
    }
}
