/*
 * View contract for the payment flow; PayPresenter calls onPayOrderReturn or noNeedPay depending
 * on the server reply.
 */
package com.talnetra.fx.wxapi.iView;

import com.talnetra.fx.dbase.IBaseView;
import com.talnetra.fx.wxapi.bean.PayBean;

public interface IPayView extends IBaseView {
    /**
     * 后台返回的微信支付请求
     * @param bean 后台返回的微信支付请求
     */
    void onPayOrderReturn(PayBean bean);

    /**
     * 支付失败或取消
     */
    void onPayFailOrCancel();

    /**
     * 不需要微信支付
     */
    void noNeedPay();
}
