/*
 * Carries one goods line of a return as a mutable Serializable bean: sku, planned quantity, price,
 * extensionCode and parentSn, set through the full constructor or one field at a time through
 * setters.
 */
package com.talnetra.fx.ui.order.enty;

import java.io.Serializable;

public class ReturnGoodsBean implements Serializable {
    private String sku;
    private int planQty;
    private String extensionCode;
    private double goodsPrice;
    private String parentSn;

    /**
     * Leaves sku, extensionCode and parentSn null, planQty 0 and goodsPrice 0.0 until the setters
     * run.
     */
    public ReturnGoodsBean() {
    }

    /**
     * Arguments run sku, planQty, goodsPrice, extensionCode, parentSn, so the price comes before
     * extensionCode, unlike the field order.
     */
    public ReturnGoodsBean(String sku,  int planQty, double goodsPrice,String extensionCode,String parentSn) {
        this.sku = sku;
        this.planQty = planQty;
        this.goodsPrice = goodsPrice;
        this.extensionCode = extensionCode;
        this.parentSn = parentSn;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getPlanQty() {
        return planQty;
    }

    public void setPlanQty(int planQty) {
        this.planQty = planQty;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getExtensionCode() {
        return extensionCode;
    }

    public void setExtensionCode(String extensionCode) {
        this.extensionCode = extensionCode;
    }

    public String getParentSn() {
        return parentSn;
    }

    public void setParentSn(String parentSn) {
        this.parentSn = parentSn;
    }
}
