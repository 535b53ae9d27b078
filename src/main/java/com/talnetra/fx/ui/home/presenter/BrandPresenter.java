/*
 * Sends brand and source-material queries for a BrandView and hands each result back to it. Each
 * method converts the SourceQueryBuilder into a map with AndroidUtil.bean2Map, serializes the map
 * with Gson into a JSON request body, and registers the API call through addDisposable. The
 * observer passed along forwards a success to one view callback and an error to showError. The
 * initial and load-more source-material methods call the same endpoint and differ only in which
 * callback gets the result and in how they handle failure.
 */
package com.talnetra.fx.ui.home.presenter;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.home.view.BrandView;
import com.talnetra.fx.ui.search.enty.SourceQueryBuilder;
import com.talnetra.fx.utils.AndroidUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

public class BrandPresenter extends BasePresenter<BrandView> {

    public BrandPresenter(BrandView baseView) {
        super(baseView);
    }

    public void getBrandCode(SourceQueryBuilder sourceQueryBuilder) {
        // The cast to HashMap fails at runtime if bean2Map returns any other kind of map.
        String json = GsonUtils.toJson((HashMap<String, Object>) AndroidUtil.bean2Map(sourceQueryBuilder));
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getSearchFilterSource(body), new BaseObserver<BrandView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getBrandCode(model);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    public void initSourceMaterialData(SourceQueryBuilder sourceQueryBuilder){
        String json = GsonUtils.toJson((HashMap<String, Object>) AndroidUtil.bean2Map(sourceQueryBuilder));
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getSourceMaterialList(body), new BaseObserver<BrandView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                Log.i("mip_sdfd","onSuccess: 1"+model.isOk());
                baseView.initSourceMaterialData(model);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    public void loadMoreSourceMaterialData(SourceQueryBuilder sourceQueryBuilder){
        String json = GsonUtils.toJson((HashMap<String, Object>) AndroidUtil.bean2Map(sourceQueryBuilder));
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getSourceMaterialList(body), new BaseObserver<BrandView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.loadMoreSourceMaterialData(model);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
                // After the message is shown, the view also gets an empty BaseModel through the
                // load-more callback, so its load-more handling runs on failure as well as on
                // success.
                baseView.loadMoreSourceMaterialData(new BaseModel<>());
            }
        });
    }
}
