/*
 * One cart line: its cart id, checked flag, error code, stock, product, the promotions it can take
 * and the goods attached to it.
 */
package com.talnetra.fx.ui.shopping.bean;

import java.util.List;

/**
 * 购物车中的一条商品
 */
public class CartItemBean {
    private String id; // 购物车id
    private int checkStatus; // 0 为未选中
    private int errorCode;
    private int inventory;
    private ProductBean product;
    /**
     * Candidate promotions; PromotionInfoBean.selected marks which one is chosen.
     */
    private List<PromotionInfoBean> promotionInfos;
    private List<GoodBean> goodsList;

    public String getId() {
        return id;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getInventory() {
        return inventory;
    }

    public ProductBean getProduct() {
        return product;
    }

    public List<PromotionInfoBean> getPromotionInfos() {
        return promotionInfos;
    }

    public List<GoodBean> getGoodsList() {
        return goodsList;
    }

    /**
     * The only settable list, so the attached goods can be swapped after the bean is built.
     */
    public void setGoodsList(List<GoodBean> goodsList) {
        this.goodsList = goodsList;
    }
}
