/*
 * Sends a cooperation request with the user's name, phone number and message to the server, and
 * reports the result to the ICooperateSubmitView. The body is a JSON map, the call is registered
 * with addDisposable, and failures go to showError.
 */
package com.talnetra.fx.ui.me.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.me.view.ICooperateSubmitView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class CooperateSubmitPresenter extends BasePresenter<ICooperateSubmitView> {

    public CooperateSubmitPresenter(ICooperateSubmitView baseView) {
        super(baseView);
    }

    public void saveCooperation(String userName, String mobile, String content) {
        Map<String, Object> map = new HashMap<>();
        // The uid comes from UserCenter when the call is made, so it is the logged-in user and not
        // anything the caller passes.
        map.put("uid", UserCenter.getUserId());
        map.put("userName", userName);
        map.put("mobile", mobile);
        map.put("content", content);
        String route = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, route);
        addDisposable(apiServer.saveCooperation(requestBody), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel datas) {
                baseView.sendSaveResult(datas);
            }

            @Override
            public void onError(String message) {
                baseView.showError(message);
            }
        });
    }
}
