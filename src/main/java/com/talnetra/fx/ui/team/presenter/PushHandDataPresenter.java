/*
 * Serves an IPushHandsDataView with three independent requests: pusher data for a uid,
 * person-centre info for the app's channel, and an update of the user's WeChat number. Each one
 * builds a HashMap, serializes it with GsonUtils, and wraps it as an ApiRetrofit.JSON request
 * body. It then passes the apiServer call, with a BaseObserver, to addDisposable. Only successful
 * responses reach the view, each through its own callback; the methods share no state and need no
 * call order.
 */
package com.talnetra.fx.ui.team.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.team.view.IPushHandsDataView;

import java.util.HashMap;

import okhttp3.RequestBody;

public class PushHandDataPresenter extends BasePresenter<IPushHandsDataView> {
    public PushHandDataPresenter(IPushHandsDataView iPushHandsDataView) {
        super(iPushHandsDataView);
    }

    public void getPusherData(String uid) {
        HashMap<String, String> map = new HashMap<>();
        // Concatenating with "" turns a null uid into the text "null", so the key is always sent
        // as a string.
        map.put("uid", "" + uid);
        String json = GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.selectPusherData(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.selectPusherData(model);
            }
            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * 说明
     * 获取推手人员信息
     */
    public void getPersonCenterInfoByApp() {
        HashMap<String, Object> map = new HashMap<>();
        // The channel code is read from the shared ApiRetrofit instance when the method runs; it
        // is not taken from a parameter.
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        String json = GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getPersonCenterInfoByApp(body), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.sendPersonCenterBean(model);
            }
            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * 说明
     * 修改用户性别和微信号
     */
    public void updateUserWechatAndGender(String userWechatNo) {
        HashMap<String, Object> map = new HashMap<>();
        // The body carries the userWechatNo key alone; no gender value is sent.
        map.put("userWechatNo", userWechatNo);
        String json = GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.updateUserWechatAndGender(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.sendUpdateUserWechatResult(model);
            }
            @Override
            public void onError(String error) {

            }
        });
    }

}
