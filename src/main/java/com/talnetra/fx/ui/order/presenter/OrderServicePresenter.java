/*
 * Backs an after-sale request screen with three calls reported to an OrderServiceView: return
 * reasons for a return type, the order detail, and a refund request. Each call serializes a map to
 * a JSON body with GsonUtils and sends it through apiServer. On success each passes the BaseModel
 * to the view method of the same name, and every failure only calls showError.
 */
package com.talnetra.fx.ui.order.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.order.view.OrderServiceView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 订单售后，订单服务
 */

public class OrderServicePresenter extends BasePresenter<OrderServiceView> {
    public OrderServicePresenter(OrderServiceView baseView) {
        super(baseView);
    }
    /**
     * 退货原因
     */
    public void getReturnReasonInfo(int returnType) {
        HashMap params = new HashMap();
        // The int return type becomes text by concatenation, so 1 is sent as "1".
        params.put("returnType", "" + returnType);
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getReturnReasonInfo(body), new BaseObserver<OrderServiceView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getReturnReasonInfo(model);
            }

            @Override
            public void onError(String errorMsg) {
                baseView.showError(errorMsg);
            }
        });
    }

    /**
     * 详情
     */
    public void getOrderDetail(String orderSn, int isHistory) {
        Map<String, String> params = new HashMap<>();
        params.put("orderSn", orderSn);
        // Same body as OrderDetailPresenter.getOrderDetail, but failure here shows only the
        // message, without hiding loading or showing an error view.
        params.put("isHistory", isHistory + "");
        String parms = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, parms);
        addDisposable(apiServer.getOrderDetail(body), new BaseObserver<OrderServiceView>(baseView) {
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
     * 申请退款
     */
    public void returnMoney(HashMap<String,String> params){
        // The refund request is entirely caller-built, and its keys and values are serialized
        // unchanged.
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.returnMoney(body), new BaseObserver<OrderServiceView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.returnMoney(model);
            }

            @Override
            public void onError(String errorMsg) {
                baseView.showError(errorMsg);
            }
        });
    }
}
