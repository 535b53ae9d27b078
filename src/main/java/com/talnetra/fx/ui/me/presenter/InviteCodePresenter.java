/*
 * Looks up a user by invite code and changes the current user's inviter. Both methods send a JSON
 * body holding only inviterCode through addDisposable and report success through separate view
 * callbacks. Nothing ties the two calls together, so updateInviterCode can run without a prior
 * lookup.
 */
package com.talnetra.fx.ui.me.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.me.view.IInviteCodeView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class InviteCodePresenter extends BasePresenter<IInviteCodeView> {

    public InviteCodePresenter(IInviteCodeView baseView) {
        super(baseView);
    }

    //通过邀请码查询用户信息(修改用该接口)
    public void queryUserInfoByInviterCode(String inviterCode){
        Map<String,Object> querys = new HashMap<>();
        querys.put("inviterCode",inviterCode);
        String json = GsonUtils.toJson(querys);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.queryUserInfoByInviterCode(requestBody), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel t) {
                baseView.sendUserByInviteCodeBean(t);
            }

            // Failures are not forwarded, so the view gets no callback when the lookup fails.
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

            // As with the lookup, an error leaves the view without any response.
            @Override
            public void onError(String msg) {

            }
        });
    }
}
