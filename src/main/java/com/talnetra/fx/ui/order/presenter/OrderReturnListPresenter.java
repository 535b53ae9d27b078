/*
 * Loads the paged return and after-sale list and cancels refunds for an OrderReturnListView.
 * queryReturnOrderList and initReturnOrderList post the same five fields to the same endpoint.
 * They differ in which view callback gets the result and in how failure is handled. cancelRefund
 * posts a caller-built map. All bodies are JSON built with GsonUtils and sent through apiServer,
 * with an observer passed to addDisposable.
 */
package com.talnetra.fx.ui.order.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.order.view.OrderReturnListView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 订单退货列表，售后表
 */

public class OrderReturnListPresenter extends BasePresenter<OrderReturnListView> {
    public OrderReturnListPresenter(OrderReturnListView baseView) {
        super(baseView);
    }

    /**
     * 退货列表
     */
    public void queryReturnOrderList(String pageNo, String pageSize,
                                     String returnOrderStatus, String prossessType, String orderSn) {
        HashMap params = new HashMap();
        params.put("pageNo", pageNo);
        // pageNo and pageSize are strings from the caller, for example "1" and "10", and are
        // copied into the body as is.
        params.put("pageSize", pageSize);
        // The parameter prossessType is sent under the key processType; all five values are
        // strings and go out unchanged.
        params.put("processType", prossessType);
        params.put("returnOrderStatus", returnOrderStatus);
        params.put("orderSn", orderSn);
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.queryReturnOrderList(body), new BaseObserver<OrderReturnListView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.queryReturnOrderList(model);
            }

            @Override
            public void onError(String errorMsg) {
                baseView.showError(errorMsg);
                // On failure the view's queryReturnOrderList still runs, with an empty BaseModel,
                // so that callback is reached whether or not the request succeeds.
                baseView.queryReturnOrderList(new BaseModel<>());
            }
        });
    }

    /**
     * Same request as queryReturnOrderList, but the result goes to initReturnOrderList, and
     * failure only shows the message with no empty-model call.
     */
    public void initReturnOrderList(String pageNo, String pageSize,
                                    String returnOrderStatus, String prossessType, String orderSn) {
        HashMap params = new HashMap();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("processType", prossessType);
        params.put("returnOrderStatus", returnOrderStatus);
        params.put("orderSn", orderSn);
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.queryReturnOrderList(body), new BaseObserver<OrderReturnListView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.initReturnOrderList(model);
            }

            @Override
            public void onError(String errorMsg) {
                baseView.showError(errorMsg);
            }
        });
    }

    /**
     * 取消退款
     */
    public void cancelRefund(Map<String ,String> params){
        // The caller supplies every field of the cancel request.
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.cancelRefund(body), new BaseObserver<OrderReturnListView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.cancelRefund(model);
            }

            @Override
            public void onError(String errorMsg) {
                baseView.showError(errorMsg);
            }
        });
    }
}
