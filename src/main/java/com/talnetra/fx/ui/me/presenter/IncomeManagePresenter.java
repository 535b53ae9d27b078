/*
 * Drives the income management screen: it reads the user's account summary, pages through account
 * records, and binds a WeChat account. Most methods serialize a parameter map to a JSON
 * RequestBody, subscribe through addDisposable with a BaseObserver, and pass the resulting
 * BaseModel to a view callback. accountList and loadMoreAccountList post the same body to the same
 * endpoint. They differ only in which view callback gets the result and in how errors are handled.
 * getInfo alone bypasses the shared apiServer and builds its own Retrofit client.
 */
package com.talnetra.fx.ui.me.presenter;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.api.ApiServer;
import com.talnetra.fx.base.BaseContent;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.me.enty.WxInfoBean;
import com.talnetra.fx.ui.me.view.IIncomeManageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class IncomeManagePresenter extends BasePresenter<IIncomeManageView> {

    public IncomeManagePresenter(IIncomeManageView baseView) {
        super(baseView);
    }

    //获取用户账户详情
    public void userAccountGet() {
        Map<String, Object> querys = new HashMap<>();

        // The map is empty, so the body sent is the JSON object {}.
        String json = GsonUtils.toJson(querys);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.userAccountGet(requestBody), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel t) {
                baseView.sendUserAccoutBean(t);
            }

            // Errors are dropped here and in accountList and bindWxAccount; only
            // loadMoreAccountList answers the view on failure.
            @Override
            public void onError(String msg) {
            }
        });
    }

    //获取用户账户列表
    public void accountList(String beginTime, String endTime, String page, String pageSize,
                            String type) {
        Map<String, Object> querys = new HashMap<>();
        querys.put("beginTime", beginTime);
        querys.put("endTime", endTime);
        // Page and page size arrive as strings, so Gson writes them as JSON strings such as "2"
        // and "20", not numbers.
        querys.put("page", page);
        querys.put("pageSize", pageSize);
        querys.put("type", type);

        String json = GsonUtils.toJson(querys);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.accountList(requestBody), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel t) {
                baseView.sendAccountListBean(t);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    //加载更多账户列表
    public void loadMoreAccountList(String beginTime, String endTime, String page, String pageSize,
                            String type) {
        Map<String, Object> querys = new HashMap<>();
        querys.put("beginTime", beginTime);
        querys.put("endTime", endTime);
        querys.put("page", page);
        querys.put("pageSize", pageSize);
        querys.put("type", type);

        String json = GsonUtils.toJson(querys);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        // Unlike the first-page call, this observer is built with the no-argument BaseObserver
        // constructor, without the view.
        addDisposable(apiServer.accountList(requestBody), new BaseObserver() {

            @Override
            public void onSuccess(BaseModel t) {
                baseView.loadMoreAccountListBean(t);
            }

            @Override
            public void onError(String msg) {
                // On failure the view still gets loadMoreAccountListBean, with an empty BaseModel,
                // so the load-more callback runs on both the success and the error path.
                baseView.loadMoreAccountListBean(new BaseModel<>());
            }
        });
    }

    //绑定微信获取用户信息
    public void getInfo(String code){
        // A separate Retrofit instance with a Gson converter targets the WeChat API host, so this
        // call goes through neither the app's own apiServer nor addDisposable.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.weixin.qq.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiServer apiInterface = retrofit.create(ApiServer.class);
        Map<String, String> querys = new HashMap<>();
        querys.put("appid", BaseContent.WECHAT_APPID);
        querys.put("secret", BaseContent.WECHAT_SECRET);
        querys.put("grant_type","authorization_code");
        querys.put("code",code);
        // The query map carries the app id and secret constants, the authorization_code grant type
        // and the caller's code. The call is enqueued asynchronously and is not registered with
        // addDisposable, so the presenter does not track it.
        apiInterface.getInfo(querys).enqueue(new Callback<WxInfoBean>() {
            @Override
            public void onResponse(Call<WxInfoBean> call, Response<WxInfoBean> response) {
                // Only the HTTP status code is logged; the WxInfoBean body is neither read nor
                // passed to the view.
                Log.i("mip_call","onResponsed: " + response.code());
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }
        });
    }

    //绑定微信账号
    public void bindWxAccount(String code){
        Map<String, Object> querys = new HashMap<>();
        querys.put("code", code);

        String json = GsonUtils.toJson(querys);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.bindWxAccount(requestBody), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel t) {
                baseView.bindWXResult(t);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }
}
