/*
 * Loads the material library list, with the first page and later pages both fetched from
 * getSourceMaterialList using a SourceQueryBuilder flattened into JSON. Brand codes for the filter
 * come from the search-filter endpoint. The builder carries every query field, so the caller sets
 * it up before each call. A failed first load shows a message and calls the view's error state,
 * while a failed later page hands the view an empty BaseModel instead.
 */
package com.talnetra.fx.ui.home.presenter;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.home.view.SourceMaterialView;
import com.talnetra.fx.ui.search.enty.SourceQueryBuilder;
import com.talnetra.fx.utils.AndroidUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class SourceMaterialPresenter extends BasePresenter<SourceMaterialView> {
    public SourceMaterialPresenter(SourceMaterialView baseView) {
        super(baseView);
    }
    //素材列表数据初始化

    public void initSourceMaterialData(SourceQueryBuilder builder) {
        // The cast requires bean2Map to return a HashMap, otherwise a ClassCastException is thrown
        // before anything is sent.
        Map<String, Object> stringMap = (HashMap<String, Object>) AndroidUtil.bean2Map(builder);
        String json = GsonUtils.toJson(stringMap);
        Map<String, String> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getSourceMaterialList(requestBody),
                new BaseObserver<SourceMaterialView>(baseView) {
                    @Override
                    public void onSuccess(BaseModel response) {
                        // This logs whether the response reports ok, but the view receives the
                        // response either way.
                        Log.i("mip_sdfd", "onSuccess: 1" + response.isOk());
                        baseView.initSourceMaterialData(response);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                        // Only the first load calls showErrorView; a failed later page does not.
                        baseView.showErrorView();
                    }
                });
    }

    //加载更多数据
    public void loadMoreSourceMaterialData(SourceQueryBuilder builder) {
        Map<String, Object> stringMap = (HashMap<String, Object>) AndroidUtil.bean2Map(builder);
        String json = GsonUtils.toJson(stringMap);
        Map<String, String> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        // Without the view, a refused page also ends in onError, which hands the view a failed
        // page.
        addDisposable(apiServer.getSourceMaterialList(requestBody),
                new BaseObserver<SourceMaterialView>() {
                    @Override
                    public void onSuccess(BaseModel response) {
                        baseView.loadMoreSourceMaterialData(response);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                        // The empty BaseModel lets the view's load-more handler finish on failure
                        // the same way it does on success.
                        baseView.loadMoreSourceMaterialData(new BaseModel<>());
                    }
                });
    }


    //品牌code列表
    public void getBrandCode(SourceQueryBuilder builder) {
        // The body is built the same way as in the list calls but is sent to the search-filter
        // endpoint, and the result goes to getBrandCode.
        Map<String, Object> stringMap = (HashMap<String, Object>) AndroidUtil.bean2Map(builder);
        String json = GsonUtils.toJson(stringMap);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getSearchFilterSource(requestBody),
                new BaseObserver<SourceMaterialView>(baseView) {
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
