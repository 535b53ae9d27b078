/*
 * Fetches a pusher's accumulated sales data in pages for an ISaleDataView. The first-page and
 * load-more methods build the same string-valued body and call apiServer.pusherSalesDataListPage.
 * Results go to sendResultBean and loadMoreResultBean respectively. Only the load-more path
 * notifies the view on failure, by passing an empty BaseModel.
 */
package com.talnetra.fx.ui.team.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.team.view.ISaleDataView;

import java.util.HashMap;

import okhttp3.RequestBody;

public class SaleDataPresenter extends BasePresenter<ISaleDataView> {

    public SaleDataPresenter(ISaleDataView view) {
        super(view);
    }

    /**
     * 推手粉丝累积销售业绩
     */
    public void pusherSalesDataListPage(int pageNo, int pageSize, String uid) {

        // Numbers are stringified before serializing. Page 1 of 20 for uid "u1" yields
        // {"pageNo":"1","pageSize":"20","uid":"u1"}, and a null uid is sent as "null".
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
                // An empty model stands in for the failed page, so the view's load-more handling
                // still runs.
                baseView.loadMoreResultBean(new BaseModel<>());
            }
        });
    }

}
