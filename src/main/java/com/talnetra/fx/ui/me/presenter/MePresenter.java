/*
 * Loads data for the personal center page: the user's profile info for the current channel, and
 * whether a card coupon can be claimed at the present time. Both requests are JSON bodies posted
 * through addDisposable, and each is answered through its own view callback.
 */
package com.talnetra.fx.ui.me.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.me.view.IMeView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class MePresenter extends BasePresenter<IMeView> {

    public MePresenter(IMeView baseView) {
        super(baseView);
    }

    //首页-个人中心页面获取信息
    //登录获取用户信息
    public void getPersonCenterInfoByApp() {
        Map<String, String> querys = new HashMap<>();
        // The channel comes from the ApiRetrofit singleton, so the result matches whichever
        // channel that instance reports.
        querys.put("channelCode", ApiRetrofit.getInstance().getChannel());
        String json = GsonUtils.toJson(querys);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getPersonCenterInfoByApp(requestBody), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.sendPersonCenterBean(t);
            }

            @Override
            public void onError(String msg) {
                // The error message is not passed on; only a fixed marker is printed to standard
                // output, and the view gets no callback.
                System.out.print("123");
            }
        });
    }

    //查询当前时间是否可以领卡优惠券
    public void queryCardLnByNowDate() {
        Map<String, Object> querys = new HashMap<>();
        // No date is sent, only the empty JSON object {}.
        String json = GsonUtils.toJson(querys);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.queryCardLnByNowDate(requestBody), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.setCardLnByNowDateBean(t);
            }

            @Override
            public void onError(String msg) {
                // Same handling as the profile request: failures never reach the view.
                System.out.print("123");
            }
        });
    }


}
