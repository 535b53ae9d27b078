/*
 * Issues the registration screen's three requests: fetching channels, registering with mobile,
 * code, chosen channel codes and inviter, and requesting a registration verification code. Each
 * builds a map and serializes it with GsonUtils into a JSON RequestBody. It subscribes through
 * addDisposable with a BaseObserver bound to the RegisterView, whose callback of the same name
 * receives the BaseModel. registerByApp and sendCheckCodeByApp send failures to showError, while
 * getChannelList's error handler is empty, so a failed channel fetch leaves the view without a
 * callback from here.
 */
package com.talnetra.fx.ui.login.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.login.view.RegisterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    public RegisterPresenter(RegisterView baseView) {
        super(baseView);

    }

    public void getChannelList() {
        Map<String, String> params = new HashMap<String, String>();
        // channelCodes is sent here as an empty string, whereas registerByApp sends the same key
        // as a list.
        params.put("channelCodes", "");
        String strEntity = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, strEntity);
        addDisposable(apiServer.getChannelList(body), new BaseObserver<RegisterView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getChannelList(model);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    public void registerByApp(String mobile, String verificationCode,
                              ArrayList<String> channelCodes, String inviter) {
        // Object values are needed because channelCodes is a list. Gson writes it as a JSON array
        // beside the string fields, e.g. {"mobile":"...","channelCodes":["a","b"],...}.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mobile", mobile);
        params.put("verificationCode", verificationCode);
        params.put("channelCodes", channelCodes);
        params.put("inviter", inviter);
        String strEntity = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, strEntity);
        addDisposable(apiServer.registerByApp(body), new BaseObserver<RegisterView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.registerByApp(model);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void sendCheckCodeByApp(String mobile) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        // Type 0 marks a registration code request, per RegisterView's comment; LoginPresenter
        // sends 1 to the same endpoint.
        params.put("type", "0");

        String strEntity = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, strEntity);

        addDisposable(apiServer.sendCheckCodeByApp(body), new BaseObserver<RegisterView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.sendCheckCodeByApp(model);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
