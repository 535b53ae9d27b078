/*
 * Sends the two requests behind the choose-store screen and hands each successful BaseModel to the
 * ChooseStoreView callback of the same name. Each method builds a string map and serializes it
 * with GsonUtils into a JSON RequestBody. It then registers the apiServer observable through
 * addDisposable with a BaseObserver bound to the view. The onError overrides here are empty, so
 * these methods themselves pass nothing back to the view when a request fails.
 */
package com.talnetra.fx.ui.login.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.login.view.ChooseStoreView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ChooseStorePresenter  extends BasePresenter<ChooseStoreView> {

    public ChooseStorePresenter(ChooseStoreView baseView) {
        super(baseView);
    }

    public void getPushChannelList(){
        Map<String, String> params = new HashMap<String, String>();
        // This body is a single fixed entry, so every call sends the same JSON and the method
        // takes no caller input.
        params.put("test", "123");
        String strEntity = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, strEntity);

        addDisposable(apiServer.getPushChannelList(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getPushChannelList(model);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * The chosen code is sent under the key lastloginchannel exactly as given, with no check for
     * null or blank values before serialization.
     */
    public void updateUserChannelCode(String lastloginchannel){
        Map<String, String> params = new HashMap<String, String>();
        params.put("lastloginchannel", lastloginchannel);
        String strEntity = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, strEntity);

        addDisposable(apiServer.updateUserChannelCode(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.updateUserChannelCode(model);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }


}
