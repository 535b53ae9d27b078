/*
 * Backs a return-request screen with two server calls, each building a JSON body, sending it
 * through apiServer and reporting to an OrderApplyReturnView. getReturnReasonInfo loads the reason
 * list and returnGoods submits the request. Each success passes the BaseModel to the view method
 * of the same name, and each failure goes only to showError.
 */
package com.talnetra.fx.ui.order.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.order.view.OrderApplyReturnView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 申请退货
 */

public class OrderApplyReturnPresenter extends BasePresenter<OrderApplyReturnView> {
    public OrderApplyReturnPresenter(OrderApplyReturnView baseView) {
        super(baseView);
    }

    /**
     * 退货原因
     */
    public void getReturnReasonInfo() {
        HashMap params = new HashMap();
        // The return type is fixed to the string "1" here, while the other presenters take it as
        // an int argument.
        params.put("returnType", "1");
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getReturnReasonInfo(body), new BaseObserver<OrderApplyReturnView>(baseView) {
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
     * 退货
     */
    public void returnGoods( Map<String,Object> params){
        // The caller builds the full request map, and it is serialized as is, with no key added or
        // checked.
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.returnGoods(body), new BaseObserver<OrderApplyReturnView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.returnGoods(model);
            }

            @Override
            public void onError(String errorMsg) {
                baseView.showError(errorMsg);
            }
        });
    }
}
