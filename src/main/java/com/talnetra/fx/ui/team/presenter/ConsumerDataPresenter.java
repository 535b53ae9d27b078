/*
 * Loads a paged consumer list for an IConsumerDataView. Both methods build the same JSON body from
 * pageNo and pageSize and post it through apiServer.selectConsumerList. They differ only in which
 * view callback receives the answer, so the view can tell a first page from an appended one. Each
 * request is registered with addDisposable from the base class.
 */
package com.talnetra.fx.ui.team.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.team.view.IConsumerDataView;

import java.util.HashMap;

import okhttp3.RequestBody;

public class ConsumerDataPresenter extends BasePresenter<IConsumerDataView> {

    public ConsumerDataPresenter(IConsumerDataView view) {
        super(view);
    }


    /**
     * Fetches a page meant to replace the shown list. The map holds Integers, so page 1 of 20
     * serializes as numbers, giving a body like {"pageNo":1,"pageSize":20}.
     */
    public void selectConsumerList(int pageNo, int pageSize) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        String json = GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.selectConsumerList(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.sendConsumerList(model);
            }
            // A failed first-page request does not reach the view, unlike the load-more path
            // below.
            @Override
            public void onError(String error) {

            }
        });
    }

    public void loadMoreConsumerList(int pageNo, int pageSize) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        String json = GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.selectConsumerList(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.loadMoreConsumerList(model);
            }
            // An empty BaseModel is passed on failure, so the view's load-more callback runs
            // whether or not the request succeeds.
            @Override
            public void onError(String error) {
                baseView.loadMoreConsumerList(new BaseModel<>());
            }


        });
    }

}
