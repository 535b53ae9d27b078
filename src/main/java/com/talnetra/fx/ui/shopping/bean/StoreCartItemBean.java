/*
 * One store on the confirm-order page, with its name, freight type, total freight fee and cart
 * items. The name and the items can be replaced through setters.
 */
package com.talnetra.fx.ui.shopping.bean;

import java.util.List;

/**
 * 确认订单页面的一个店铺及运费
 */
public class StoreCartItemBean {
    private String storeName;
    private int freightType; // 运费类型
    private double totalFreightFee;
    /**
     * The same CartItemBean type used in the cart's promotion groups.
     */
    private List<CartItemBean> cartItems;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getFreightType() {
        return freightType;
    }

    public double getTotalFreightFee() {
        return totalFreightFee;
    }

    public List<CartItemBean> getCartItems() {
        return cartItems;
    }

    public void setCartItems(List<CartItemBean> cartItems) {
        this.cartItems = cartItems;
    }
}
