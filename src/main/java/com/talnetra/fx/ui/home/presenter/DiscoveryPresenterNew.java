/*
 * Drives the newer discovery screen with six request methods, each posting a JSON body and
 * forwarding the BaseModel reply to the same-named callback on DiscoveryViewNew. Four of them read
 * configuration from one endpoint and are told apart only by configKey. One lists high-commission
 * brands for the current channel, and getBrandCode posts a SourceQueryBuilder flattened into
 * search filters. The calls keep no state of their own beyond the inherited view and API service,
 * so they can run in any order, and every failure is reported through showError.
 */
package com.talnetra.fx.ui.home.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.view.DiscoveryViewNew;
import com.talnetra.fx.ui.search.enty.SourceQueryBuilder;
import com.talnetra.fx.utils.AndroidUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class DiscoveryPresenterNew extends BasePresenter<DiscoveryViewNew> {
    public DiscoveryPresenterNew(DiscoveryViewNew baseView) {
        super(baseView);
    }

    public void getConfigByKey() {
        // The channel code comes from the ApiRetrofit singleton, and the commissionBanner key
        // selects which configuration record is requested.
        Map<String, String> map = new HashMap<>();
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        map.put("configKey", "commissionBanner");
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getConfigByKey(requestBody),
                new BaseObserver<DiscoveryViewNew>(baseView) {
                    @Override
                    public void onSuccess(BaseModel response) {
                        baseView.getConfigByKey(response);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    public void getConfigByKeyBannar() {
        // Only the configKey differs from getConfigByKey. The reply is routed to
        // getConfigByKeyBannar so the view can tell the two answers apart, so keep the key and the
        // callback paired if either one changes.
        Map<String, String> map = new HashMap<>();
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        map.put("configKey", "findKey");
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getConfigByKey(requestBody),
                new BaseObserver<DiscoveryViewNew>(baseView) {
                    @Override
                    public void onSuccess(BaseModel response) {
                        baseView.getConfigByKeyBannar(response);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    //商品配置
    public void getConfigByKeyGoods() {
        // The body and key match the DiscoveryPresenter request of the same name; only the view
        // type receiving the result differs.
        Map<String, String> map = new HashMap<>();
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        map.put("configKey", "searchProductKey");
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getConfigByKey(requestBody),
                new BaseObserver<DiscoveryViewNew>(baseView) {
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
        // This sends searchMaterialKey to the same endpoint, and the reply goes to
        // getConfigByKeySource.
        Map<String, String> map = new HashMap<>();
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        map.put("configKey", "searchMaterialKey");
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getConfigByKey(requestBody),
                new BaseObserver<DiscoveryViewNew>(baseView) {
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


    public void getHighCommissionBrandList() {
        // The body carries the channel code alone, as a one-field JSON object; no paging or filter
        // values are sent.
        Map<String, String> map = new HashMap<>();
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getHighCommissionBrandList(requestBody),
                new BaseObserver<BaseView>(baseView) {
                    @Override
                    public void onSuccess(BaseModel response) {
                        baseView.getHighCommissionBrandList(response);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }


    public void getBrandCode(SourceQueryBuilder builder) {
        // The cast requires bean2Map to return a HashMap, or a ClassCastException is thrown before
        // any request is made. Each builder field becomes one JSON entry.
        Map<String, Object> stringMap = (HashMap<String, Object>) AndroidUtil.bean2Map(builder);
        String json = GsonUtils.toJson(stringMap);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        // This posts to the search-filter endpoint rather than the config one, and the reply goes
        // to getBrandCode unchanged.
        addDisposable(apiServer.getSearchFilterSource(requestBody),
                new BaseObserver<DiscoveryViewNew>(baseView) {
                    @Override
                    public void onSuccess(BaseModel response) {
                        baseView.getBrandCode(response);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
