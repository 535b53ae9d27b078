/*
 * Fetches shipment details for one order through the shared apiServer and passes the outcome to an
 * OrderShipView. getOrderShipDetail packs the order number and the history flag into a JSON
 * request body built with GsonUtils. The observer hands the server's BaseModel to the view's
 * getOrderShipDetail on success, or passes the error message to showError on failure.
 */
package com.talnetra.fx.ui.order.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.order.view.OrderShipView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 物流
 */

public class LogisticsPresenter extends BasePresenter<OrderShipView> {
    public LogisticsPresenter(OrderShipView baseView) {
        super(baseView);
    }

    /**
     * 物流详情
     *
     * @param orderSn   订单编号
     * @param isHistory 是否是历史订单
     */
    public void getOrderShipDetail(String orderSn, int isHistory) {
        Map<String, String> params = new HashMap<>();
        params.put("orderSn", orderSn);
        // The int flag is sent as a string, so isHistory 1 becomes "1" in the JSON body.
        params.put("isHistory", isHistory + "");
        String parms = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, parms);
        addDisposable(apiServer.getOrderShipDetail(body), new BaseObserver<OrderShipView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getOrderShipDetail(model);
            }

            @Override
            public void onError(String errorMsg) {
                baseView.showError(errorMsg);
            }
        });
    }
}
