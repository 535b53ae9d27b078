package com.talnetra.fx.http;

import com.talnetra.fx.api.ApiRetrofit;

import okhttp3.MediaType;

import retrofit2.Retrofit;

/**
 * HttpApi on ApiRetrofit's client: same base URL and headers, rebuilt with it.
 */
public class HttpConfig {
    public static final MediaType JSON = ApiRetrofit.JSON;
    private static Retrofit retrofit;
    private static HttpApi api;

    public static synchronized HttpApi getApi() {
        Retrofit current = ApiRetrofit.getInstance().getRetrofit();
        if (api == null || retrofit != current) {
            retrofit = current;
            api = current.create(HttpApi.class);
        }
        return api;
    }
}
