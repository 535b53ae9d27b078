package com.talnetra.fx.ui.shopping.bean;

/**
 * 商品可用的优惠券
 */
public class CouponBean {
    private String cardNo;

    public String getCardNo() {
        return cardNo;
    }
}
