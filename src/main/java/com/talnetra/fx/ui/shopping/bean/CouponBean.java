/*
 * Read-only per-item coupon shown in ChooseDiscountCouponDialog. It defines no equals, so lists of
 * it compare entries by identity.
 */
package com.talnetra.fx.ui.shopping.bean;

/**
 * 商品可用的优惠券
 */
public class CouponBean {
    private String cardNo;
    private double cardMoney;
    private double cardLimitMoney;

    public String getCardNo() {
        return cardNo;
    }

    public double getCardMoney() {
        return cardMoney;
    }

    public double getCardLimitMoney() {
        return cardLimitMoney;
    }
}
