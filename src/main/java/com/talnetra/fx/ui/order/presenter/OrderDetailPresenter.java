/*
 * Drives an order-detail screen for current and history orders through five server calls. Each
 * method builds a small map keyed by orderSn, adds an isHistory string where the method takes the
 * flag, serializes the map to a JSON request body, and passes the call with an observer to
 * addDisposable. Success hands the BaseModel to an OrderView callback, and failure reports the
 * message through showError. Only a failure in getOrderDetail also hides loading and switches to
 * the error view.
 */
package com.talnetra.fx.ui.order.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.order.view.OrderView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 订单详情 ,历史订单--订单
 */

public class OrderDetailPresenter extends BasePresenter<OrderView> {
    public OrderDetailPresenter(OrderView baseView) {
        super(baseView);
    }

    /**
     * 获取详情
     */
    public void getOrderDetail(String orderSn, int isHistory) {
        Map<String, String> params = new HashMap<>();
        params.put("orderSn", orderSn);
        // isHistory is turned into a string, so 0 is sent as "0" and 1 as "1".
        params.put("isHistory", isHistory + "");
        String parms = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, parms);
        addDisposable(apiServer.getOrderDetail(body), new BaseObserver<OrderView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getOrderDetail(model);
            }

            @Override
            public void onError(String errorMsg) {
                // Failure of this load runs three view steps in order: show the message, turn the
                // loading indicator off, then show the error view. The success path calls only
                // getOrderDetail, so ending the loading state in that case is up to the view.
                baseView.showError(errorMsg);
                baseView.hideLoading();
                baseView.showErrorView();
            }
        });
    }

    /**
     * 确认发货
     */
    public void confirmDelivery(String orderSn, int isHistory) {
        Map<String, String> params = new HashMap<>();
        params.put("orderSn", orderSn);
        params.put("isHistory", isHistory + "");
        String parms = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, parms);
        // The body and endpoint match getOrderDetail, and the result also reaches the view's
        // getOrderDetail. Unlike that method, failure here only shows the message.
        addDisposable(apiServer.getOrderDetail(body), new BaseObserver<OrderView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getOrderDetail(model);
            }

            @Override
            public void onError(String errorMsg) {
                baseView.showError(errorMsg);
            }
        });
    }

    /**
     * 取消订单
     */
    public void cancleOrder(String orderSn) {
        // Cancelling sends only orderSn, with no isHistory flag included.
        Map<String, String> params = new HashMap<>();
        params.put("orderSn", orderSn);
        String parms = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, parms);
        addDisposable(apiServer.cancelOrder(body), new BaseObserver<OrderView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.cancelOrder(model);
            }

            @Override
            public void onError(String errorMsg) {
                baseView.showError(errorMsg);
            }
        });
    }

    /**
     * 确认收货
     */
    public void confirmOrder(String orderSn,int isHistory) {
        // Unlike cancleOrder and deleteOrder, confirming receipt carries isHistory as well as
        // orderSn.
        Map<String, String> params = new HashMap<>();
        params.put("orderSn", orderSn);
        params.put("isHistory", isHistory + "");
        String parms = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, parms);
        addDisposable(apiServer.confirmOrder(body), new BaseObserver<OrderView>(baseView) {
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
     * 删除订单
     */
    public void deleteOrder(String orderSn) {
        // The body holds only orderSn, and the view's deleteOrder receives the server model
        // unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("orderSn", orderSn);
        String parms = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, parms);
        addDisposable(apiServer.deleteOrder(body), new BaseObserver<OrderView>(baseView) {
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
