/*
 * Groups cart goods under one freight entry for the confirmation data. The entry holds freight
 * details, a StoreInfoBean, a cardNo, the GoodsBean items and a group fee. Nothing here sums the
 * items into totalFreightFee; each value is stored exactly as it was set.
 */
package com.talnetra.fx.ui.shopping.bean;

import java.util.List;

/**
 * Freight信息bean
 */

public class FreightTemplateCartBean {
    //运费类型
    private int freightType;
    //运费信息描述
    private String freightContent;


    private StoreInfoBean storeInfoBean;

    private List<GoodsBean> goodsList;

    private String cardNo;

    private double totalFreightFee;


    public int getFreightType() {
        return freightType;
    }

    public void setFreightType(int freightType) {
        this.freightType = freightType;
    }

    public String getFreightContent() {
        return freightContent;
    }

    public void setFreightContent(String freightContent) {
        this.freightContent = freightContent;
    }

    public StoreInfoBean getStoreInfoBean() {
        return storeInfoBean;
    }

    public void setStoreInfoBean(StoreInfoBean storeInfoBean) {
        this.storeInfoBean = storeInfoBean;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null until setGoodsList has been
     * called.
     */
    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public double getTotalFreightFee() {
        return totalFreightFee;
    }

    public void setTotalFreightFee(double totalFreightFee) {
        this.totalFreightFee = totalFreightFee;
    }
}
