/*
 * Loads high-commission products by brand, the list of brands, and one banner config entry for a
 * CommissionProductView. The brand given to the first-page request is stored in currentBrand, and
 * the load-more method reuses it. Because of that, the first-page method has to run before
 * load-more for later pages to match the brand on screen. Each request is a string map that
 * includes the channel code from the ApiRetrofit singleton, serialized to JSON and registered
 * through addDisposable. A success goes to the view callback named after the request, and an error
 * goes to showError.
 */
package com.talnetra.fx.ui.home.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.view.CommissionProductView;

import java.util.HashMap;

import okhttp3.RequestBody;

public class CommissionProductPresenter extends BasePresenter<CommissionProductView> {
    private String currentBrand = "";
    public CommissionProductPresenter(CommissionProductView baseView) {
        super(baseView);
    }

    public void initHightCommissionProductByBrand(String brand,int pageSize){
        HashMap<String,String> params=new HashMap<>();
        // The first page is always page 1; later pages follow the brand stored just below.
        params.put("pageNo",""+1);
        params.put("channelCode",ApiRetrofit.getInstance().getChannel());
        params.put("pageSize",""+pageSize);
        // The brand is stored before the request is sent, so it changes even if this request
        // fails, and any load-more call after this one uses the new brand.
        currentBrand = brand;
        params.put("brand", brand);
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getHighCommissionProductByPage(body), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.initHightCommissionProductByBrand(model);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    /**
     * Takes no brand: the brand key is sent as the brand the first page used, or the empty string
     * if no first page was requested.
     */
    public void loadHightCommissionProductByBrand(int pageNo , int pageSize){
        HashMap<String,String> params=new HashMap<>();
        params.put("pageNo",""+pageNo);
        params.put("channelCode",ApiRetrofit.getInstance().getChannel());
        params.put("pageSize",""+pageSize);
        params.put("brand", currentBrand);
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getHighCommissionProductByPage(body), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.loadHightCommissionProductByBrand(model);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    public void getHighCommissionBrandList(){
        HashMap<String,String> params=new HashMap<>();
        // Only the channel code is sent, so the brand list is not narrowed by any other parameter
        // here.
        params.put("channelCode",ApiRetrofit.getInstance().getChannel());
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getHighCommissionBrandList(body), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getHighCommissionBrandList(model);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    public void getConfigByKey() {
        HashMap<String,String> params=new HashMap<>();
        params.put("channelCode",ApiRetrofit.getInstance().getChannel());
        // The config key is fixed, so this method only ever requests the commissionBanner entry.
        params.put("configKey","commissionBanner");
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getConfigByKey(body), new BaseObserver<CommissionProductView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getConfigByKey(model);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
