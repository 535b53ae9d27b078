/*
 * Builds small JSON request bodies for the store home screen and sends them through the inherited
 * apiServer, registering each call with addDisposable. Every method puts the channel code from
 * ApiRetrofit into a map, serializes it with GsonUtils and wraps it as a JSON RequestBody. The
 * observer then forwards the resulting BaseModel to one StoreView callback. The methods keep no
 * state of their own beyond the view passed to the constructor, and none of them depends on
 * another having run first.
 */
package com.talnetra.fx.ui.home.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.view.StoreView;

import java.util.HashMap;

import okhttp3.RequestBody;

public class StorePresenter extends BasePresenter<StoreView> {

    public StorePresenter(StoreView baseView) {
        super(baseView);
    }

    /**
     * 数据请求
     */
    public void initStoreData() {
        // The raw HashMap becomes a JSON object such as
        // {"siteMark":"yfbg_referrer_index","channelCode":<channel>}; the key order in the output
        // is not fixed, because a HashMap keeps none.
        HashMap hashMap = new HashMap();
        hashMap.put("siteMark", "yfbg_referrer_index");
        hashMap.put("channelCode", ApiRetrofit.getInstance().getChannel());
        String json = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        // The request matches refreshStoreData exactly; the two differ only in which view callback
        // receives a success, initStoreData here and update there.
        addDisposable(apiServer.resultByThemeCode1(body), new BaseObserver<StoreView>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                StorePresenter.this.baseView.initStoreData(data);
            }

            @Override
            public void onError(String msg) {
                // On failure the view gets the message first and then the showErrorView call, in
                // that order.
                StorePresenter.this.baseView.showError(msg);
                StorePresenter.this.baseView.showErrorView();
            }
        });
    }

    public void refreshStoreData() {
        HashMap hashMap = new HashMap();
        hashMap.put("siteMark", "yfbg_referrer_index");
        hashMap.put("channelCode", ApiRetrofit.getInstance().getChannel());
        String json = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.resultByThemeCode1(body), new BaseObserver<StoreView>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                // A refresh success goes to update rather than initStoreData, so the view can tell
                // a reload apart from the first fill.
                StorePresenter.this.baseView.update(data);
            }

            @Override
            public void onError(String msg) {
                StorePresenter.this.baseView.showError(msg);
                StorePresenter.this.baseView.showErrorView();
            }
        });
    }

    /**
     * Uses the shared getConfigByKey endpoint with configKey searchProductKey; getConfigByKeyTab
     * sends the same body shape with storeTab. Failures here only call showError, not
     * showErrorView.
     */
    public void getConfigByKeyGoods() {
        HashMap hashMap = new HashMap();
        hashMap.put("channelCode", ApiRetrofit.getInstance().getChannel());
        hashMap.put("configKey", "searchProductKey");
        String json = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getConfigByKey(body), new BaseObserver<StoreView>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                StorePresenter.this.baseView.getConfigByKeyGoods(data);
            }

            @Override
            public void onError(String msg) {
                StorePresenter.this.baseView.showError(msg);
            }
        });
    }

    //获取首页tab 配置
    public void getConfigByKeyTab() {
        HashMap hashMap = new HashMap();
        hashMap.put("channelCode", ApiRetrofit.getInstance().getChannel());
        hashMap.put("configKey", "storeTab");
        String json = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getConfigByKey(body), new BaseObserver<StoreView>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                StorePresenter.this.baseView.getConfigByKeyTab(data);
            }

            @Override
            public void onError(String msg) {
                StorePresenter.this.baseView.showError(msg);
            }
        });
    }

    /**
     * Sends only the channel code; a success goes to sendPersonCenterBean.
     */
    public void getPersonCenterInfoByApp() {
        HashMap hashMap = new HashMap();
        hashMap.put("channelCode", ApiRetrofit.getInstance().getChannel());
        String json = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getPersonCenterInfoByApp(body), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                StorePresenter.this.baseView.sendPersonCenterBean(data);
            }

            // No view method runs on failure, so the view receives nothing when this request
            // fails.
            @Override
            public void onError(String msg) {

            }
        });
    }
}
