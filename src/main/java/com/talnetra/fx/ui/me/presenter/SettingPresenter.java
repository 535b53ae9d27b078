/*
 * Serves the settings screen with three calls: looking up a user by invite code, changing the
 * current user's inviter, and updating nickname, avatar URL and gender. Each method posts a JSON
 * body through addDisposable and passes the BaseModel to a separate view callback. None of the
 * three reports errors to the view. The two invite-code methods send the same requests as those in
 * InviteCodePresenter.
 */
package com.talnetra.fx.ui.me.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.me.view.ISettingView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class SettingPresenter extends BasePresenter<ISettingView> {

    public SettingPresenter(ISettingView baseView) {
        super(baseView);
    }

    //通过邀请码查询用户信息(修改用该接口)
    public void queryUserInfoByInviterCode(String inviterCode){
        Map<String,Object> querys = new HashMap<>();
        // The body is just {"inviterCode": ...}. updateInviterCode below sends the same body
        // shape, and only the endpoint differs.
        querys.put("inviterCode",inviterCode);
        String json = GsonUtils.toJson(querys);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.queryUserInfoByInviterCode(requestBody), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel t) {
                baseView.sendUserByInviteCodeBean(t);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    //修改用户邀请人
    public void updateInviterCode(String inviterCode){
        Map<String,Object> querys = new HashMap<>();
        querys.put("inviterCode",inviterCode);
        String json = GsonUtils.toJson(querys);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.updateInviterCode(requestBody), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel t) {
                baseView.sendUpdateInviterCodeBean(t);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    // 编辑更新用户基本信息
    public void updateUserInfoByApp(String nickName,String avatarUrl,String gender){
        Map<String, Object> querys = new HashMap<>();
        querys.put("nickName",nickName);
        querys.put("avatarUrl",avatarUrl);
        // All three fields go into one body on every call, and gender is sent as a string rather
        // than a number.
        querys.put("gender",gender);
        String json = GsonUtils.toJson(querys);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.updateUserInfoByApp(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                // setUpdateResult receives the raw server reply; nothing is cached in the
                // presenter.
                baseView.setUpdateResult(t);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

}
