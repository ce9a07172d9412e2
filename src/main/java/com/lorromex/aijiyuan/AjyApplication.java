/*
 * Lazily builds the one shared ApiService and keeps it until ApiConfig.BASE_URL differs from the
 * URL it was built with. While the URL stays the same, callers get the same instance.
 */
package com.lorromex.aijiyuan;

import com.wrq.library.base.BaseApplication;
import com.wrq.library.net.ApiConfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Application: hands out the Retrofit ApiService built on ApiConfig.BASE_URL. Each request
 * carries the logged-in user's token in the "token" header.
 */
public class AjyApplication extends BaseApplication {

    private static ApiService api;
    private static String apiBaseUrl;

    public static ApiService getApi() {
        // Rebuild when nothing is cached yet or BASE_URL has changed since the last build. equals
        // is called on BASE_URL, so BASE_URL must not be null.
        if (api == null || !ApiConfig.BASE_URL.equals(apiBaseUrl)) {
            // The interceptor reads the token on every request, not when the client is built, so a
            // token set after a login is still sent by an already-built service.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                    chain.request().newBuilder().header("token", getInstance().getToken()).build())).build();
            api = new Retrofit.Builder().baseUrl(ApiConfig.BASE_URL).client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(ApiService.class);
            // Recorded after the build, so the next call finds a match and reuses api instead of
            // building again.
            apiBaseUrl = ApiConfig.BASE_URL;
        }
        return api;
    }
}
