/*
 * Fetches the detail of one teaching source by id from getTeachSourceDetail and hands the
 * BaseModel to TeachSourceView.initTeachData, or the error text to showError.
 */
package com.talnetra.fx.ui.home.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.home.view.TeachSourceView;

import java.util.HashMap;

import okhttp3.RequestBody;

public class TeachSourcePresenter extends BasePresenter<TeachSourceView> {

    public TeachSourcePresenter(TeachSourceView baseView) {
        super(baseView);
    }

    /**
     * 教学详情数据请求
     *
     * @param sourceId sourceId
     */
    public void initTeachSourceData(String sourceId) {
        // Unlike the list requests, the body holds only sourceId, with no channelCode; for id "42"
        // the JSON is {"sourceId":"42"}.
        HashMap hashMap = new HashMap();
        hashMap.put("sourceId", sourceId);
        String json = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getTeachSourceDetail(body), new BaseObserver<TeachSourceView>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                TeachSourcePresenter.this.baseView.initTeachData(data);
            }

            // Failure only shows the message; no error view is requested.
            @Override
            public void onError(String msg) {
                TeachSourcePresenter.this.baseView.showError(msg);
            }
        });
    }
}
