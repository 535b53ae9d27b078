/*
 * Loads a pusher's accumulated sales data page by page for an IPushHandsSourceDataView. Both
 * methods send the same body to apiServer.pusherSalesDataListPage. First-page results go to
 * sendResultBean and later pages to loadMoreResultBean. A failed load-more request passes an empty
 * BaseModel to loadMoreResultBean, while a failed first-page request leaves the view unchanged.
 */
package com.talnetra.fx.ui.team.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.team.view.IPushHandsSourceDataView;

import java.util.HashMap;

import okhttp3.RequestBody;

public class PushHandsSourceDataPresenter extends BasePresenter<IPushHandsSourceDataView> {

    public PushHandsSourceDataPresenter(IPushHandsSourceDataView view) {
        super(view);
    }

    /**
     * 推手粉丝累积销售业绩
     */
    public void pusherSalesDataListPage(int pageNo, int pageSize, String uid) {

        // All three values are sent as strings. Page 2 of 10 for uid "u1" gives a body like
        // {"pageNo":"2","pageSize":"10","uid":"u1"}, and a null uid becomes "null".
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("uid", uid + "");
        String json = GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.pusherSalesDataListPage(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.sendResultBean(model);
            }
            @Override
            public void onError(String error) {

            }
        });
    }


    public void loadMoreSalesDataListPage(int pageNo, int pageSize, String uid) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("uid", uid + "");
        String json = GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.pusherSalesDataListPage(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.loadMoreResultBean(model);
            }
            @Override
            public void onError(String error) {
                // Passing an empty model keeps the load-more callback firing when the request
                // fails.
                baseView.loadMoreResultBean(new BaseModel<>());
            }
        });
    }

}
