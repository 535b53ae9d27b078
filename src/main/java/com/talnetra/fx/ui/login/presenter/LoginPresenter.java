/*
 * Drives the login screen's three network calls: login with mobile and verification code, a
 * verification-code request, and userUpdatePusher. Calls that take input put them in a string map
 * and serialize it with GsonUtils. The JSON is wrapped in a RequestBody with ApiRetrofit.JSON and
 * subscribed through addDisposable with a BaseObserver. Each success is forwarded to the LoginView
 * method of the same name. Only sendCheckCodeByApp routes failures to showError; the other two
 * onError overrides do nothing.
 */
package com.talnetra.fx.ui.login.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.login.view.LoginView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LoginView baseView) {
        super(baseView);
    }


    public void loginByApp(String mobile, String verificationCode) {

        // Map keys must match the server's JSON field names; mobile and code are sent unvalidated,
        // so any format checks belong to the caller.
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        params.put("verificationCode", verificationCode);

        String strEntity = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, strEntity);

        addDisposable(apiServer.loginByApp(body), new BaseObserver<LoginView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.loginByApp(model);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    public void userUpdatePusher() {

        // This call sends no request body and takes no arguments, unlike the other two methods.
        addDisposable(apiServer.userUpdatePusher(), new BaseObserver<LoginView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.userUpdatePusher(model);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }


    public void sendCheckCodeByApp(String mobile) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        // Type 1 marks a code request that is not for registration, per LoginView's comment;
        // RegisterPresenter sends 0 to the same endpoint.
        params.put("type", "1");

        String strEntity = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, strEntity);

        addDisposable(apiServer.sendCheckCodeByApp(body), new BaseObserver<LoginView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.sendCheckCodeByApp(model);
            }

            @Override
            public void onError(String msg) {
                // In this class only this handler shows the error text; a failed code request is
                // surfaced, unlike the other two calls.
                baseView.showError(msg);
            }
        });
    }
}
