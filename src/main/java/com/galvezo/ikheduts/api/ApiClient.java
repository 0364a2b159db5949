package com.galvezo.ikheduts.api;

import android.os.Handler;
import android.os.Looper;

import com.galvezo.ikheduts.application.MyApplication;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The market server's client. Every call of ApiService is relative to the one base URL,
 * MyApplication.baseUrlV4. Callbacks run on the main thread.
 */
public final class ApiClient {
    public static ApiService get() {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(MyApplication.baseUrlV4)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build()
                .create(ApiService.class);
    }
}
