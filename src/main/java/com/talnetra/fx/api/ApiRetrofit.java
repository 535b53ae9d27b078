package com.talnetra.fx.api;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.StringUtils;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.http.HttpParams;
import com.talnetra.fx.ui.login.enty.ChannelBean;
import com.talnetra.fx.utils.SPUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend client. The base URL is the system property "fx.baseUrl" (default
 * https://svc.shop.example/api/), read each time the client is built. Every request carries the
 * login token (header apptoken) and the current channel (header channelCode), read when the
 * request is sent. The channel and its bean are stored in SharedPreferences, so they survive a
 * restart.
 */
public class ApiRetrofit {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final String BASE_URL = "https://svc.shop.example/api/";
    private static ApiRetrofit apiRetrofit;

    private final OkHttpClient client;
    private Retrofit retrofit;
    private ApiServer apiServer;

    private ApiRetrofit() {
        client = new OkHttpClient.Builder()
                .dns(new ApiDns())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request().newBuilder()
                                .header(HttpParams.CONTENT_TYPE, HttpParams.APPLICATION_JSON)
                                .header(HttpParams.ACCEPT, HttpParams.APPLICATION_JSON)
                                .header(HttpParams.APP_TOKEN, StringUtils.null2Length0(UserCenter.getToken()))
                                .header(HttpParams.CHANNEL_CODE, StringUtils.null2Length0(getChannel()))
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();
        UpdateApiServer();
    }

    public static synchronized ApiRetrofit getInstance() {
        if (apiRetrofit == null) {
            apiRetrofit = new ApiRetrofit();
        }
        return apiRetrofit;
    }

    /**
     * Builds a new service on the shared client; called after a login and after the store is changed.
     */
    public void UpdateApiServer() {
        Handler main = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("fx.baseUrl", BASE_URL))
                .client(client)
                // As Retrofit does on Android: Call callbacks (HttpManager's) come on the main thread.
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiServer = retrofit.create(ApiServer.class);
    }

    public ApiServer getApiService() {
        return apiServer;
    }

    /**
     * Shared with HttpConfig, so both services use one base URL and one set of headers.
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }

    public String getChannel() {
        return UserCenter.getChannelCode();
    }

    public void setChannel(String channel) {
        UserCenter.cacheChannelCode(channel);
    }

    public ChannelBean getChannelBean() {
        return SPUtil.getObject("channelBean", ChannelBean.class);
    }

    public void setChannelBean(ChannelBean channelBean) {
        SPUtil.putObject("channelBean", channelBean);
    }
}
