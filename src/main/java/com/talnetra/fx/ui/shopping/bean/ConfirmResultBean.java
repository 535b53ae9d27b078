/*
 * Holds the totals for the order-confirmation page together with per-group cart data in
 * freightTemplateCartMap, keyed by string, where each value is a FreightTemplateCartBean that
 * carries its own GoodsBean list. Every member is set and read through plain accessors with no
 * checks. No method derives one total from another, so the five doubles agree only if whoever
 * fills the bean makes them agree. Unset totals read as 0 and the map reads as null.
 */
package com.talnetra.fx.ui.shopping.bean;

import java.util.Map;

/**
 * 确定订单页面返回数据bean
 */

public class ConfirmResultBean {
    private int appId;
    private Map<String, FreightTemplateCartBean> freightTemplateCartMap;
    private double totalPackageMoney;
    private double totalShoppingPrice;
    private double totalShippingFee;
    /**
     * Both the field and its accessors are spelled with a lower-case d (getTotaldiscountPrice),
     * unlike the per-item totalDiscountPrice in GoodsBean.
     */
    private double totaldiscountPrice;
    private double totalPayAmount;

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    /**
     * Returns the stored map object itself, so a caller that edits it changes this bean's
     * contents.
     */
    public Map<String, FreightTemplateCartBean> getFreightTemplateCartMap() {
        return freightTemplateCartMap;
    }

    public void setFreightTemplateCartMap(Map<String, FreightTemplateCartBean> freightTemplateCartMap) {
        this.freightTemplateCartMap = freightTemplateCartMap;
    }

    public double getTotalPackageMoney() {
        return totalPackageMoney;
    }

    public void setTotalPackageMoney(double totalPackageMoney) {
        this.totalPackageMoney = totalPackageMoney;
    }

    public double getTotalShoppingPrice() {
        return totalShoppingPrice;
    }

    public void setTotalShoppingPrice(double totalShoppingPrice) {
        this.totalShoppingPrice = totalShoppingPrice;
    }

    public double getTotalShippingFee() {
        return totalShippingFee;
    }

    public void setTotalShippingFee(double totalShippingFee) {
        this.totalShippingFee = totalShippingFee;
    }

    public double getTotaldiscountPrice() {
        return totaldiscountPrice;
    }

    public void setTotaldiscountPrice(double totaldiscountPrice) {
        this.totaldiscountPrice = totaldiscountPrice;
    }

    public double getTotalPayAmount() {
        return totalPayAmount;
    }

    public void setTotalPayAmount(double totalPayAmount) {
        this.totalPayAmount = totalPayAmount;
    }
}
