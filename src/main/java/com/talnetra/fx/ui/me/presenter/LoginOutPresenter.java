/*
 * Asks the server to log the user out and hands the server's BaseModel to the view through
 * sendLoginOutResult.
 */
package com.talnetra.fx.ui.me.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.me.view.ILoginOutView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class LoginOutPresenter extends BasePresenter<ILoginOutView> {

    public LoginOutPresenter(ILoginOutView baseView) {
        super(baseView);
    }

    //退出登录
    public void loginOutByApp() {
        Map<String,Object> querys = new HashMap<>();
        String json = GsonUtils.toJson(querys);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        // The endpoint is called without a body; success goes to sendLoginOutResult, and an error
        // produces no view callback.
        addDisposable(apiServer.loginOutByApp(), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel t) {
                baseView.sendLoginOutResult(t);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

}
