/*
 * Sends a new withdrawal password to the server and passes the server's reply to the view through
 * sendResultBean.
 */
package com.talnetra.fx.ui.me.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.me.view.ISetWithdrawPwdView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class SetWithdrawPwdPresenter extends BasePresenter<ISetWithdrawPwdView> {

    public SetWithdrawPwdPresenter(ISetWithdrawPwdView baseView) {
        super(baseView);
    }

    //设置提现密码
    public void setUserCashOutPassword(String cashOutPassword){
        Map<String, Object> querys = new HashMap<>();
        // The password goes into the JSON body exactly as given. No length, format or hashing step
        // happens in this method, so any checks are the caller's.
        querys.put("cashOutPassword", cashOutPassword);

        String json = GsonUtils.toJson(querys);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.setUserCashOutPassword(requestBody), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel t) {
                baseView.sendResultBean(t);
            }

            // A failed request yields no view callback.
            @Override
            public void onError(String msg) {

            }
        });
    }
}
