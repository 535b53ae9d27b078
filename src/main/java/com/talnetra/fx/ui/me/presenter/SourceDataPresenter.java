/*
 * Sends source-material list and filter queries to the server and hands the replies to an
 * ISourceDataView. Each method turns the SourceQueryBuilder into a map with AndroidUtil.bean2Map,
 * serializes that map to JSON with GsonUtils, and wraps it in a RequestBody using the
 * ApiRetrofit.JSON media type. The request is registered through addDisposable from BasePresenter.
 * A BaseObserver then forwards the returned BaseModel to the matching view method, or passes the
 * error text to showError.
 */
package com.talnetra.fx.ui.me.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.home.view.SourceMaterialView;
import com.talnetra.fx.ui.me.view.ISourceDataView;
import com.talnetra.fx.ui.search.enty.SourceQueryBuilder;
import com.talnetra.fx.utils.AndroidUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class SourceDataPresenter extends BasePresenter<ISourceDataView> {


    public SourceDataPresenter(ISourceDataView view) {
        super(view);
    }

    /**
     * Sends the same request as loadMoreSourceMaterialData; only the view callback differs, so the
     * view can tell a fresh load apart from a further page.
     */
    public void initSourceMaterialData(SourceQueryBuilder builder) {
        String datas = GsonUtils.toJson(AndroidUtil.bean2Map(builder));
        Map<String, String> parms = new HashMap<>();
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, datas);
        addDisposable(apiServer.getSourceMaterialList(body), new BaseObserver<SourceMaterialView>(baseView) {

            @Override
            public void onSuccess(BaseModel tBaseModel) {
                baseView.initSourceMaterialData(tBaseModel);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    public void loadMoreSourceMaterialData(SourceQueryBuilder builder) {
        String datas = GsonUtils.toJson(AndroidUtil.bean2Map(builder));
        Map<String, String> parms = new HashMap<>();
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, datas);
        addDisposable(apiServer.getSourceMaterialList(body), new BaseObserver<SourceMaterialView>(baseView) {

            @Override
            public void onSuccess(BaseModel tBaseModel) {
                baseView.loadMoreSourceMaterialData(tBaseModel);
            }

            @Override
            public void onError(String msg) {
                // The view also gets an empty BaseModel through loadMoreSourceMaterialData after
                // the error, so its load-more path still receives a result when no data arrived.
                baseView.showError(msg);
                baseView.loadMoreSourceMaterialData(new BaseModel<>());
            }
        });
    }
    /**
     * Uses the search-filter endpoint instead of the list endpoint, with the same builder
     * serialization, and hands the reply to the view's getBrandCode.
     */
    public void getBrandCode(SourceQueryBuilder builder) {
        String datas = GsonUtils.toJson(AndroidUtil.bean2Map(builder));
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, datas);
        addDisposable(apiServer.getSearchFilterSource(body), new BaseObserver<SourceMaterialView>(baseView) {

            @Override
            public void onSuccess(BaseModel tBaseModel) {
                baseView.getBrandCode(tBaseModel);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
