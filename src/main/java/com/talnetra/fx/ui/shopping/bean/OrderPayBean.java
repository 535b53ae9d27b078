/*
 * Read-only record holding an order number, a second number for payment and a flag for whether
 * payment is needed at all.
 */
package com.talnetra.fx.ui.shopping.bean;

/**
 * 创建订单结果
 */
public class OrderPayBean {
    private String orderSn;
    private String result; // 待支付的订单号
    private boolean payStatus; // false 为无需支付

    public String getOrderSn() {
        return orderSn;
    }

    public String getResult() {
        return result;
    }

    public boolean isPayStatus() {
        return payStatus;
    }
}
