/*
 * Serves a DiscoverContentView with two paged feeds: source material queried through a
 * SourceQueryBuilder converted by AndroidUtil.bean2Map, and high-commission products filtered by
 * brand. Unlike CommissionProductPresenter, it keeps no brand state, so the caller passes the
 * brand on every load-more call. Every request body is JSON built with Gson and registered through
 * addDisposable. A failed first page calls showErrorView. A failed load-more shows the message and
 * then passes an empty BaseModel to the same load-more callback that a success uses.
 */
package com.talnetra.fx.ui.home.presenter;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.home.view.DiscoverContentView;
import com.talnetra.fx.ui.search.enty.SourceQueryBuilder;
import com.talnetra.fx.utils.AndroidUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

public class DiscoveryContentPresenter extends BasePresenter<DiscoverContentView> {
    public DiscoveryContentPresenter(DiscoverContentView baseView) {
        super(baseView);
    }
    public void initSourceMaterialData(SourceQueryBuilder sourceQueryBuilder){
        String json = GsonUtils.toJson((HashMap<String, Object>) AndroidUtil.bean2Map(sourceQueryBuilder));
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getSourceMaterialList(body), new BaseObserver<DiscoverContentView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                Log.i("mip_sdfd","onSuccess: 1"+model.isOk());
                baseView.initSourceMaterialData(model);
            }

            @Override
            public void onError(String msg) {
                // Only the error view is shown here; the message is not passed to the view, unlike
                // a failed brand-product first page.
                baseView.showErrorView();
            }
        });
    }
    public void loadMoreSourceMaterialData(SourceQueryBuilder sourceQueryBuilder){
        String json = GsonUtils.toJson((HashMap<String, Object>) AndroidUtil.bean2Map(sourceQueryBuilder));
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getSourceMaterialList(body), new BaseObserver<DiscoverContentView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.loadMoreSourceMaterialData(model);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
                // Giving the empty BaseModel to the success callback means the view's load-more
                // handling runs on failure too.
                baseView.loadMoreSourceMaterialData(new BaseModel<>());
            }
        });
    }
    public void initHightCommissionProductByBrand(String brand,int pageSize){
        HashMap<String,String> params=new HashMap<>();
        // The page is always 1; later pages come through the load-more method with an explicit
        // page number.
        params.put("pageNo",""+1);
        params.put("channelCode",ApiRetrofit.getInstance().getChannel());
        params.put("pageSize",""+pageSize);
        params.put("brand", brand);
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getHighCommissionProductByPage(body), new BaseObserver<DiscoverContentView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.initHightCommissionProductByBrand(model);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
                baseView.showErrorView();
            }
        });
    }
    public void loadHightCommissionProductByBrand(int pageNo , int pageSize,String brand){
        HashMap<String,String> params=new HashMap<>();
        params.put("pageNo",""+pageNo);
        params.put("channelCode",ApiRetrofit.getInstance().getChannel());
        params.put("pageSize",""+pageSize);
        // The brand is taken from each call, so the caller has to pass the brand it used for the
        // first page to keep the pages consistent.
        params.put("brand", brand);
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getHighCommissionProductByPage(body), new BaseObserver<DiscoverContentView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.loadHightCommissionProductByBrand(model);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
                // As with source material, a failure still ends in the load-more callback, here
                // with an empty BaseModel after the message is shown.
                baseView.loadHightCommissionProductByBrand(new BaseModel<>());
            }
        });
    }
}
