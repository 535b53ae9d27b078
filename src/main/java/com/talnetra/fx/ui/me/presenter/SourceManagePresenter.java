/*
 * Loads paged material lists from the getMineMaterialListByPage endpoint and deletes single
 * entries, reporting to an ISourceManageView. List requests serialize a SourceQueryBuilder through
 * AndroidUtil.bean2Map and GsonUtils into a JSON RequestBody. Deletion instead sends a JSON object
 * that holds only the id. Every request is registered with addDisposable, and the BaseObserver
 * callbacks forward the returned BaseModel to the view's matching method.
 */
package com.talnetra.fx.ui.me.presenter;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.home.view.SourceMaterialView;
import com.talnetra.fx.ui.me.view.ISourceManageView;
import com.talnetra.fx.ui.search.enty.SourceQueryBuilder;
import com.talnetra.fx.utils.AndroidUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class SourceManagePresenter extends BasePresenter<ISourceManageView> {

    public SourceManagePresenter(ISourceManageView view) {
        super(view);
    }

    public void initSourceMaterialData(SourceQueryBuilder builder) {
        String datas = GsonUtils.toJson(AndroidUtil.bean2Map(builder));
        Map<String, String> parms = new HashMap<>();
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, datas);
        addDisposable(apiServer.getMineMaterialListByPage(body), new BaseObserver<SourceMaterialView>(baseView) {

            @Override
            public void onSuccess(BaseModel tBaseModel) {
                baseView.initMineMaterialListByPageBean(tBaseModel);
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
        // This observer is built with the no-argument BaseObserver constructor, unlike the one in
        // initSourceMaterialData. Both callbacks below still reach the view directly through
        // baseView.
        addDisposable(apiServer.getMineMaterialListByPage(body), new BaseObserver<SourceMaterialView>() {

            @Override
            public void onSuccess(BaseModel tBaseModel) {
                baseView.loadMoreMineMaterialListByPageBean(tBaseModel);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
                // After the error is shown, an empty BaseModel goes to the load-more callback so
                // the view's paging step still receives a result.
                baseView.loadMoreMineMaterialListByPageBean(new BaseModel<>());
            }
        });
    }

    //删除货源
    public void delSource(int id) {
        // The id is boxed as an Integer in an Object-valued map, so Gson writes it as a JSON
        // number: for example, id 42 becomes {"id":42}.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        String allparams = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, allparams);
        addDisposable(apiServer.delSource(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel tBaseModel) {
                Log.i("mip_su3", "onSure: ");
                // The raw BaseModel reply is passed on unchanged, and the view decides what a
                // successful delete means.
                baseView.sendDeleteResult(tBaseModel);
            }
            @Override
            public void onError(String msg) {
            }
        });
    }
}
