/*
 * Full-gift promotion of a store, kept in CartBean.fullToGiftPromoMap. It holds the id, name and
 * description, whether its condition is met and the gifts already picked under it.
 */
package com.talnetra.fx.ui.shopping.bean;

import java.util.List;

/**
 * 满赠活动
 */
public class PromoBean {
    private String promoId;
    private String promoName;
    private String promoDesc;
    private boolean trigger; // 是否已满足条件
    private List<CartItemBean> cartItems; // 已选的赠品

    public String getPromoId() {
        return promoId;
    }

    public String getPromoName() {
        return promoName;
    }

    public String getPromoDesc() {
        return promoDesc;
    }

    public boolean isTrigger() {
        return trigger;
    }

    public List<CartItemBean> getCartItems() {
        return cartItems;
    }
}
