/*
 * Drives a cash-out flow for an IWithdrawView: requesting an SMS code, checking that code,
 * checking the cash-out password, and creating the withdrawal application. Each of these steps
 * calls the shared apiServer and is registered with addDisposable. Successful replies go to a
 * matching view method, and the failure callbacks here do not call the view. getInfo is separate:
 * it builds its own Retrofit client for the WeChat API host and exchanges an authorization code
 * for a WxInfoBean through a plain Retrofit Call.
 */
package com.talnetra.fx.ui.me.presenter;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.api.ApiServer;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.me.enty.WxInfoBean;
import com.talnetra.fx.ui.me.view.IWithdrawView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WithdrawPresenter extends BasePresenter<IWithdrawView> {

    public WithdrawPresenter(IWithdrawView view) {
        super(view);
    }
    //发送验证码
    public void sendCashOutMsg(){
        Map<String, Object> params = new HashMap<>();
        // An empty map serializes to {}, so the endpoint receives an empty JSON object as its
        // body.
        String allparams = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, allparams);
        addDisposable(apiServer.sendCashOutMsg(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel tBaseModel) {
                baseView.sendResultBean(tBaseModel);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    //校验验证码
    public void checkSMSMsg(String code){
        Map<String, Object> params = new HashMap<>();
        // The code is sent under the key verificationCode exactly as given, with no trimming or
        // length check.
        params.put("verificationCode", code);
        String allparams = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, allparams);
        addDisposable(apiServer.checkSMSMsg(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel tBaseModel) {
                baseView.setcheckSMSMsg(tBaseModel);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    //校验提现密码
    public void checkUserCashOutPassword(){
        Map<String, Object> params = new HashMap<>();
        String allparams = GsonUtils.toJson(params);
        RequestBody.create(ApiRetrofit.JSON, allparams);
        addDisposable(apiServer.checkUserCashOutPassword(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel tBaseModel) {
                baseView.sendcheckUserCashOutPasswordResult(tBaseModel);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    //创建提现申请
    public void cashApplyCreate(String mobile,String orderMoney,String orderSource,String type,String cashOutPassword){
        // All five values are sent as the strings the caller passes. orderMoney keeps its
        // caller-built format, so "12.50" stays the text "12.50" in the JSON instead of becoming a
        // number.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("orderMoney", orderMoney);
        params.put("orderSource", orderSource);
        params.put("type", type);
        params.put("cashOutPassword",cashOutPassword);
        String allparams = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, allparams);
        addDisposable(apiServer.cashApplyCreate(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel tBaseModel) {
                Log.i("mip_ds88", "onSuccess: ))");

                baseView.sendCashApplyCreateBean(tBaseModel);
            }

            @Override
            public void onError(String msg) {
                Log.i("mip_ds88", "onSuccess: ww");
            }
        });
    }

    //用微信授权码换取授权信息
    public void getInfo(String code){

        String url="https://api.weixin.qq.com/";
        // A new Retrofit instance with only a Gson converter is built on every call. Its Call is
        // enqueued directly, so it is not tracked by addDisposable the way the apiServer requests
        // are.
        Retrofit retrofit= new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiServer apiService=retrofit.create(ApiServer.class);

        // These four entries are handed to ApiServer.getInfo. grant_type authorization_code is the
        // OAuth grant type for exchanging an authorization code for access information.
        HashMap<String, String> map=new HashMap<>();
        map.put("appid","YOUR_WECHAT_APP_ID");
        map.put("secret","YOUR_WECHAT_APP_SECRET");
        map.put("grant_type","authorization_code");
        map.put("code",code);

        Call<WxInfoBean> call=apiService.getInfo(map);
        // enqueue runs the request asynchronously. The response is only logged with its success
        // flag, and the WxInfoBean body is not passed on to the view.
        call.enqueue(new Callback<WxInfoBean>() {

            @Override
            public void onFailure(Call call, Throwable t) {
            }

            @Override
            public void onResponse(Call<WxInfoBean> call, Response<WxInfoBean> response) {
                Log.i("mip_call", "onResponsed: "+response.isSuccessful());
            }
        });
    }


}
