/*
 * Groups cart items under one promotion, with the promotion's id, name, type code and rule
 * version.
 */
package com.talnetra.fx.ui.shopping.bean;

import java.util.List;

/**
 * 同一促销下的购物车商品
 */
public class CartPromotionItemBean {
    private String promoId;
    private String promoName;
    private int promoType; // 2 满减, 6 多买优惠
    /**
     * Rule version, also carried by PromotionInfoBean and OrderBean.
     */
    private int ruleVersion;
    private List<CartItemBean> cartItems;

    public String getPromoId() {
        return promoId;
    }

    public String getPromoName() {
        return promoName;
    }

    public int getPromoType() {
        return promoType;
    }

    public int getRuleVersion() {
        return ruleVersion;
    }

    public List<CartItemBean> getCartItems() {
        return cartItems;
    }
}
