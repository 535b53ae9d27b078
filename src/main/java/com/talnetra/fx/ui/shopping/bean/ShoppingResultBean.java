/*
 * Cart refresh result. On top of the inherited ConfirmResultBean fields it adds the stores by id,
 * the overall check flag, goods counts, the total price and the used free-shipping card.
 */
package com.talnetra.fx.ui.shopping.bean;

import java.util.Map;

/**
 * 购物车刷新结果, 各项金额合计见 ConfirmResultBean
 */
public class ShoppingResultBean extends ConfirmResultBean {
    private Map<String, CartBean> cartMap; // 以店铺为key
    private int checkStatus; // 1 为全选
    /**
     * Kept separate from totalGoodsNumber; both are read-only.
     */
    private int totalGoodsCount;
    private int totalGoodsNumber; // 选中商品件数
    private double totalPrice;
    private String usedFreeCardNo; // 已使用的免邮券

    public Map<String, CartBean> getCartMap() {
        return cartMap;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public int getTotalGoodsCount() {
        return totalGoodsCount;
    }

    public int getTotalGoodsNumber() {
        return totalGoodsNumber;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getUsedFreeCardNo() {
        return usedFreeCardNo;
    }
}
