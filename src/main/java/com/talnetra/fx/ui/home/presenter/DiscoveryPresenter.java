/*
 * Fetches two server-side configuration entries for the discovery screen and hands each BaseModel
 * reply to a matching DiscoveryView callback. Both requests post to the same config endpoint and
 * differ only in the configKey they send, while the channel code comes from the ApiRetrofit
 * singleton. Each call is registered through the inherited addDisposable, and any failure goes to
 * showError with no retry.
 */
package com.talnetra.fx.ui.home.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.home.view.DiscoveryView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class DiscoveryPresenter extends BasePresenter<DiscoveryView> {

    public DiscoveryPresenter(DiscoveryView baseView) {
        super(baseView);
    }

    //商品配置
    public void getConfigByKeyGoods() {
        // Every map value is a string, so Gson writes a flat object with two string fields: the
        // channel and the key that selects the product search settings.
        Map<String, String> map = new HashMap<>();
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        map.put("configKey", "searchProductKey");
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        // Success hands the whole BaseModel to getConfigByKeyGoods without inspecting it.
        addDisposable(apiServer.getConfigByKey(requestBody),
                new BaseObserver<DiscoveryView>(baseView) {
                    @Override
                    public void onSuccess(BaseModel response) {
                        baseView.getConfigByKeyGoods(response);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    //素材配置
    public void getConfigByKeySource() {
        // This is the same request as the goods one with only the key changed, so the result
        // arrives at getConfigByKeySource instead of the goods callback.
        Map<String, String> map = new HashMap<>();
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        map.put("configKey", "searchMaterialKey");
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getConfigByKey(requestBody),
                new BaseObserver<DiscoveryView>(baseView) {
                    @Override
                    public void onSuccess(BaseModel response) {
                        baseView.getConfigByKeySource(response);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
