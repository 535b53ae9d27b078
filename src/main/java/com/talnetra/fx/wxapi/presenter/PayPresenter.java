/*
 * Runs ordering and payment through HttpManager and reports results to the bound view. createOrder
 * submits an order and, when payment is due, hands the reply's result string to payOrder as the
 * order number. Every payment ends in payOrder(activity, orderNo), which the shorter overloads
 * call with null, "seckill" or "bargain" as the activity tag.
 */
package com.talnetra.fx.wxapi.presenter;

import com.blankj.utilcode.util.AppUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.dbase.BasePresenter;
import com.talnetra.fx.http.HttpManager;
import com.talnetra.fx.ui.shopping.bean.OrderPayBean;
import com.talnetra.fx.wxapi.bean.PayBean;
import com.talnetra.fx.wxapi.iView.IPayView;

public class PayPresenter<V extends IPayView> extends BasePresenter<V> {

    public PayPresenter(V view) {
        super(view);
    }

    public void createOrder(int isCart, int type, String goodIds, String addressId, String remark) {
        HttpManager.createOrder(isCart, type, goodIds, addressId, remark, new ResultCallback<OrderPayBean>() {
            @Override
            protected void onResult(OrderPayBean orderPayBean) {
                // True means payment is still required, so the order is paid at once; false sends
                // noNeedPay and no payment request is made.
                if (orderPayBean.isPayStatus()) {
                    payOrder(orderPayBean.getResult());
                } else {
                    view.noNeedPay();
                }
            }
        });
    }

    public void payOrder(String orderNo) {
        payOrder(null, orderNo);
    }

    public void paySpikeOrder(String orderNo) {
        payOrder("seckill", orderNo);
    }

    public void payBargainOrder(String orderNo) {
        payOrder("bargain", orderNo);
    }

    public void payOrder(String activity, String orderNo) {
        // Only requests payment when the WeChat package is installed; otherwise loading is hidden
        // and a toast is shown, since no callback will arrive.
        if (AppUtils.isAppInstalled("com.tencent.mm")) {
            HttpManager.payOrder(activity, orderNo, new ResultCallback<PayBean>() {
                @Override
                protected void onResult(PayBean payBean) {
                    view.onPayOrderReturn(payBean);
                }
            });
        } else {
            hideLoading();
            showToast(R.string.no_we_chat);
        }
    }
}
