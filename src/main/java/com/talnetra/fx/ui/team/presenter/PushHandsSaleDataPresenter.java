/*
 * Fetches source-material pages for an IPushHandsSaleDataView from a SourceQueryBuilder. Both
 * methods turn the builder into a map with AndroidUtil.bean2Map, serialize it to JSON and post it
 * to apiServer.getSourceMaterialList. Whatever paging and filter fields the builder holds
 * therefore go straight into the body. The first-page call reports to initSourceMaterialData and
 * the load-more call to loadMoreSourceMaterialData. On failure both show the error message, and
 * the load-more path also delivers an empty model.
 */
package com.talnetra.fx.ui.team.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.home.view.SourceMaterialView;
import com.talnetra.fx.ui.search.enty.SourceQueryBuilder;
import com.talnetra.fx.ui.team.view.IPushHandsSaleDataView;
import com.talnetra.fx.utils.AndroidUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

public class PushHandsSaleDataPresenter extends BasePresenter<IPushHandsSaleDataView> {
   public     PushHandsSaleDataPresenter( IPushHandsSaleDataView iPushHandsSaleDataView) {
        super(iPushHandsSaleDataView);
    }

    public void initSourceMaterialData(SourceQueryBuilder sourceQueryBuilder) {
        // The cast needs bean2Map to return a HashMap; any other Map type throws
        // ClassCastException here.
        HashMap<String, Object> map = (HashMap<String, Object>) AndroidUtil.bean2Map( sourceQueryBuilder);
        String json = GsonUtils.toJson(map);
        HashMap<String, String> map2 = new HashMap<>();
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getSourceMaterialList(body), new BaseObserver<SourceMaterialView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.initSourceMaterialData(model);
            }
            @Override
            public void onError(String error) {
                baseView.showError(error);
            }
        });
    }

    public void loadMoreSourceMaterialData(SourceQueryBuilder sourceQueryBuilder) {
        HashMap<String, Object> map = (HashMap<String, Object>) AndroidUtil.bean2Map( sourceQueryBuilder);
        String json = GsonUtils.toJson(map);
        HashMap<String, String> map2 = new HashMap<>();
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getSourceMaterialList(body), new BaseObserver<SourceMaterialView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.loadMoreSourceMaterialData(model);
            }
            @Override
            public void onError(String error) {
                // The error is shown first. The empty model is then passed so the view's load-more
                // callback also runs on failure.
                baseView.showError(error);
                baseView.loadMoreSourceMaterialData(new BaseModel<>());
            }
        });
    }
}
