/*
 * Serves a refund-detail screen with three calls to apiServer, reporting each result to an
 * OrderDrawbackDetailView. queryReturnDetail loads the return record by its return number,
 * getReturnReasonInfo loads the reasons for a given return type, and cancelRefund submits a
 * caller-built map. Each builds a JSON request body with GsonUtils, and each success passes the
 * BaseModel to the view method of the same name.
 */
package com.talnetra.fx.ui.order.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.order.view.OrderDrawbackDetailView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 订单退款详情
 */

public class OrderDrawbackDetailPresenter extends BasePresenter<OrderDrawbackDetailView> {
    public OrderDrawbackDetailPresenter(OrderDrawbackDetailView baseView) {
        super(baseView);
    }

    /**
     * 详情
     */
    public void queryReturnDetail(String isHistory, String orderReturnSn) {
        HashMap params = new HashMap();
        // isHistory arrives already as a String and is sent unchanged, unlike the presenters that
        // take an int and append an empty string.
        params.put("isHistory", isHistory);
        params.put("orderReturnSn", orderReturnSn);
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.queryReturnDetail(body), new BaseObserver<OrderDrawbackDetailView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.queryReturnDetail(model);
            }

            @Override
            public void onError(String errorMsg) {
                // Only this detail load also hides loading and shows the error view on failure;
                // the other two calls just show the message.
                baseView.showError(errorMsg);
                baseView.hideLoading();
                baseView.showErrorView();
            }
        });
    }

    /**
     * 退货原因
     */
    public void getReturnReasonInfo(int returnType) {
        HashMap params = new HashMap();
        // Concatenating with an empty string turns returnType into text, so 2 is sent as "2".
        params.put("returnType", "" + returnType);
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getReturnReasonInfo(body), new BaseObserver<OrderDrawbackDetailView>(baseView) {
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
     * 取消退款
     */
    public void cancelRefund(Map<String ,String> params){
        // The map is serialized exactly as the caller supplies it.
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.cancelRefund(body), new BaseObserver<OrderDrawbackDetailView>(baseView) {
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
