/*
 * Read-only coupon record read by CouponAdapter: amount, spend threshold, scope code with its
 * value, and product names for single-product scope.
 */
package com.talnetra.fx.ui.shopping.bean;

import java.util.Map;

/**
 * 红包/免邮券
 */
public class CartPackageBean {
    private String cardNo;
    /**
     * Shown as the coupon face value and reported as the discount when the coupon is picked.
     */
    private double cardMoney;
    private double cardLimitMoney; // 满多少可用
    private int rangeCode; // 0 全品类, 1 品牌, 其他 单品
    /**
     * Read together with rangeCode; CouponAdapter passes it to the brand or single-product text
     * helpers.
     */
    private String rangeValue;
    private Map<String, String> productNames;
    private boolean useValue; // 是否已使用

    public String getCardNo() {
        return cardNo;
    }

    public double getCardMoney() {
        return cardMoney;
    }

    public double getCardLimitMoney() {
        return cardLimitMoney;
    }

    public int getRangeCode() {
        return rangeCode;
    }

    public String getRangeValue() {
        return rangeValue;
    }

    public Map<String, String> getProductNames() {
        return productNames;
    }

    public boolean isUseValue() {
        return useValue;
    }
}
