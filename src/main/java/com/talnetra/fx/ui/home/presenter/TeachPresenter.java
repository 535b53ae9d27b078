/*
 * Requests pages of teaching-source lists for one techcenterType from getTeachingSourceListByPage
 * and passes each BaseModel to the TeachView. initTeachData always asks for page 1 and reports
 * through initTeachData. loadMoreTeachData takes the page number from the caller and reports
 * through loadMoreTeachData, so the caller tracks which page comes next.
 */
package com.talnetra.fx.ui.home.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.view.TeachView;

import java.util.HashMap;

import okhttp3.RequestBody;

public class TeachPresenter extends BasePresenter<TeachView> {

    public TeachPresenter(TeachView baseView) {
        super(baseView);
    }

    /**
     * 数据请求
     */
    public void initTeachData(String techcenterType, int rows) {
        // Page and rows go out as JSON strings, not numbers; with rows 20 the body holds
        // "page":"1" and "rows":"20".
        HashMap hashMap = new HashMap();
        hashMap.put("page", "1");
        hashMap.put("techcenterType", techcenterType);
        hashMap.put("channelCode", ApiRetrofit.getInstance().getChannel());
        hashMap.put("rows", "" + rows);
        String json = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getTeachingSourceListByPage(body), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                TeachPresenter.this.baseView.initTeachData(data);
            }

            @Override
            public void onError(String msg) {
                TeachPresenter.this.baseView.showError(msg);
            }
        });
    }

    /**
     * With page 3 and rows 10 the body carries "page":"3" and "rows":"10"; nothing here checks
     * that page is positive or that it follows the last loaded page.
     */
    public void loadMoreTeachData(int page, String techcenterType, int rows) {
        HashMap hashMap = new HashMap();
        hashMap.put("page", page + "");
        hashMap.put("techcenterType", techcenterType);
        hashMap.put("channelCode", ApiRetrofit.getInstance().getChannel());
        hashMap.put("rows", rows + "");
        String json = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getTeachingSourceListByPage(body), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                TeachPresenter.this.baseView.loadMoreTeachData(data);
            }

            @Override
            public void onError(String msg) {
                // A failed load-more only shows the message; loadMoreTeachData is not called, so
                // no model reaches the view's load-more handler.
                TeachPresenter.this.baseView.showError(msg);
            }
        });
    }
}
