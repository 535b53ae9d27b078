/*
 * Fetches two search configuration values for the current channel and passes each to its own
 * SearchView callback. Both methods post a channelCode from the ApiRetrofit singleton plus a fixed
 * configKey to getConfigByKey. Each registers the call with addDisposable and reports failures
 * through showError.
 */
package com.talnetra.fx.ui.search.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.home.view.DiscoveryView;
import com.talnetra.fx.ui.search.view.SearchView;

import java.util.HashMap;

import okhttp3.RequestBody;

public class SearchPresenter extends BasePresenter<SearchView> {
    public SearchPresenter(SearchView baseView) {
        super(baseView);
    }

    /**
     * Config for goods search uses the key searchProductKey, and the response goes to
     * getConfigByKeyGoods.
     */
    public void getConfigByKeyGoods() {
        HashMap<String, String> map = new HashMap<>();
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        map.put("configKey", "searchProductKey");
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getConfigByKey(requestBody), new BaseObserver<DiscoveryView>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.getConfigByKeyGoods(data);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    /**
     * Same request with searchMaterialKey, answered through getConfigByKeySource; the two calls
     * are independent and may complete in any order.
     */
    public void getConfigByKeySource() {
        HashMap<String, String> map = new HashMap<>();
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        map.put("configKey", "searchMaterialKey");
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getConfigByKey(requestBody), new BaseObserver<DiscoveryView>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.getConfigByKeySource(data);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

}
