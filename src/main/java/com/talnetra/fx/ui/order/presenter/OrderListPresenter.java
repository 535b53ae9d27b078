/*
 * Loads a paged order list and runs per-order actions for an OrderListView. getOrderList and
 * loadMore send the same request to the same endpoint and differ only in which view callback
 * receives the result, so the view handles a fresh page and an appended page in separate
 * callbacks. confirmOrder and deleteOrder send just the order number. Each call is built as a JSON
 * body and passed with an observer to addDisposable.
 */
package com.talnetra.fx.ui.order.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.order.view.OrderListView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 订单记录
 */

public class OrderListPresenter extends BasePresenter<OrderListView> {
    public OrderListPresenter(OrderListView baseView) {
        super(baseView);
    }

    /**
     * 获取列表
     */
    public void getOrderList(String orderStatus, int isHistory, int page, int pagesize) {
        Map<String, String> params = new HashMap<>();
        params.put("orderStatus", orderStatus);
        params.put("isHistory", isHistory + "");
        params.put("page", page + "");
        // The page size goes out under the key psize, and both numbers become strings: page 2 with
        // pagesize 10 sends "page":"2" and "psize":"10".
        params.put("psize", pagesize + "");
        String parms = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, parms);
        addDisposable(apiServer.getOrderList(body), new BaseObserver<OrderListView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getOrderList(model);
            }

            @Override
            public void onError(String errorMsg) {
                baseView.showError(errorMsg);
            }
        });
    }

    /**
     * Same body and endpoint as getOrderList; the caller supplies the page to fetch.
     */
    public void loadMore(String orderStatus, int isHistory, int page, int pagesize) {
        Map<String, String> params = new HashMap<>();
        params.put("orderStatus", orderStatus);
        params.put("isHistory", isHistory + "");
        params.put("page", page + "");
        params.put("psize", pagesize + "");
        String parms = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, parms);
        addDisposable(apiServer.getOrderList(body), new BaseObserver<OrderListView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.loadMore(model);
            }

            @Override
            public void onError(String errorMsg) {
                baseView.showError(errorMsg);
                // On failure the view's loadMore still runs, with an empty BaseModel instead of
                // server data, so the loadMore callback is reached on both success and failure.
                // getOrderList has no such fallback and only shows the message.
                baseView.loadMore(new BaseModel<>());
            }
        });
    }


    /**
     * 确认收货
     */
    public void confirmOrder(String orderSn) {
        // Only orderSn is sent here, while OrderDetailPresenter.confirmOrder also sends isHistory.
        HashMap params = new HashMap();
        params.put("orderSn", orderSn);
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.confirmOrder(body), new BaseObserver<OrderListView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.confirmOrder(model);
            }

            @Override
            public void onError(String errorMsg) {
                baseView.showError(errorMsg);
            }
        });
    }

    /**
     * Deletion likewise sends only orderSn, and failure only shows the message.
     */
    public void deleteOrder(String orderSn) {
        HashMap params = new HashMap();
        params.put("orderSn", orderSn);
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.deleteOrder(body), new BaseObserver<OrderListView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.deleteOrder(model);
            }

            @Override
            public void onError(String errorMsg) {
                baseView.showError(errorMsg);
            }
        });
    }


}
