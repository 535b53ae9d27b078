/*
 * Serves a settings screen with two calls: logging out and changing the user's WeChat number. Each
 * result is passed as a BaseModel to its own view callback, and neither call reports errors to the
 * view.
 */
package com.talnetra.fx.ui.me.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.me.view.ISettingFirstView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class SettingFirstPresenter extends BasePresenter<ISettingFirstView> {

    public SettingFirstPresenter(ISettingFirstView baseView) {
        super(baseView);
    }


    //退出登录
    public void loginOutByApp() {
        Map<String,Object> querys = new HashMap<>();
        String json = GsonUtils.toJson(querys);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        // Same logout request as in LoginOutPresenter, called without a body and answered through
        // sendLoginOutResult.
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

    //修改微信
    public void updateUserWechatAndGender(String userWechatNo){
        Map<String,Object> querys = new HashMap<>();
        // Only the userWechatNo key is sent; although the endpoint name mentions gender, no gender
        // value goes into the body.
        querys.put("userWechatNo",userWechatNo);
        String json = GsonUtils.toJson(querys);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.updateUserWechatAndGender(requestBody), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel t) {
                baseView.sendUpdateUserWechatResult(t);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
