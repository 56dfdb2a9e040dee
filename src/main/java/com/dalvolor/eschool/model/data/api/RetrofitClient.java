/*
 * Builds one shared Retrofit instance on first use and hands out API service proxies from it.
 * getInstance uses double-checked locking on the volatile INSTANCE. The OkHttp client, base URL,
 * Gson converter and RxJava 2 call adapter are therefore set up once, and every service from
 * create shares that client and interceptor.
 */
package com.dalvolor.eschool.model.data.api;

import com.dalvolor.eschool.config.AppConfig;

import me.goldze.mvvmhabit.base.BaseApplication;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 功能描述: Retrofit客户端, on AppConfig.BASE_URL, with TokenInterceptor renewing expired tokens.
 */
public class RetrofitClient {
    /**
     * Volatile, so a thread that sees a non-null INSTANCE also sees its fully built retrofit
     * field.
     */
    private static volatile RetrofitClient INSTANCE;

    private final Retrofit retrofit;

    public static RetrofitClient getInstance() {
        if (INSTANCE == null) {
            synchronized (RetrofitClient.class) {
                // The second check keeps threads that waited on the lock from building another
                // client.
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitClient();
                }
            }
        }
        return INSTANCE;
    }

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor(BaseApplication.getInstance()))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        // Each call returns a new proxy backed by the shared client; interface methods may return
        // RxJava 2 types through the added adapter.
        return retrofit.create(service);
    }
}
