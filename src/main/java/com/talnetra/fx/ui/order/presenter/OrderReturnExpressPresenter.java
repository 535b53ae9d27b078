/*
 * Serves a return-shipping screen: it loads a return record and saves caller-supplied return
 * shipment fields, reporting both to an OrderReturnExpresslView. Both calls serialize a map into a
 * JSON request body and pass it to apiServer. On success each calls the view method of the same
 * name with the BaseModel; on failure each calls showError.
 */
package com.talnetra.fx.ui.order.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.order.view.OrderReturnExpresslView;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 退货物流
 */

public class OrderReturnExpressPresenter extends BasePresenter<OrderReturnExpresslView> {
    public OrderReturnExpressPresenter(OrderReturnExpresslView baseView) {
        super(baseView);
    }

    /**
     * 详情
     */
    public void queryReturnDetail(String isHistory, String orderReturnSn) {
        HashMap params = new HashMap();
        // isHistory and orderReturnSn are sent as the caller's strings. Unlike the detail load in
        // OrderDrawbackDetailPresenter, this one only shows the message on failure.
        params.put("isHistory", isHistory);
        params.put("orderReturnSn", orderReturnSn);
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.queryReturnDetail(body), new BaseObserver<OrderReturnExpresslView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.queryReturnDetail(model);
            }

            @Override
            public void onError(String errorMsg) {
                baseView.showError(errorMsg);
            }
        });
    }

    /**
     * 添加物流信息
     */
    public void saveOrderReturnShip( HashMap<String,String> params){
        // The caller's map is the whole request, and no field is added or checked before
        // serialization.
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.saveOrderReturnShip(body), new BaseObserver<OrderReturnExpresslView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.saveOrderReturnShip(model);
            }

            @Override
            public void onError(String errorMsg) {
                baseView.showError(errorMsg);
            }
        });
    }
}
