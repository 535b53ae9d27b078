/*
 * Holds one store's share of the cart, as found in ShoppingResultBean's cartMap. It carries the
 * store info, items grouped by promotion, gift promotions by key and the store's coupons.
 */
package com.talnetra.fx.ui.shopping.bean;

import java.util.List;
import java.util.Map;

/**
 * 购物车中一个店铺的商品
 */
public class CartBean {
    private String storeId;
    private int checkStatus; // 1 为全选
    private StoreInfoBean storeInfoBean;
    private List<CartPromotionItemBean> cartPromotionItem;
    private Map<String, PromoBean> fullToGiftPromoMap; // 满赠活动
    /**
     * Coupons of this store, read as CartPackageBean.
     */
    private List<CartPackageBean> cardPackageList;
    /**
     * The only list with a setter, so the store items can be replaced after the bean is built.
     */
    private List<StoreCartItemBean> storeCartItems;

    public String getStoreId() {
        return storeId;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public StoreInfoBean getStoreInfoBean() {
        return storeInfoBean;
    }

    public List<CartPromotionItemBean> getCartPromotionItem() {
        return cartPromotionItem;
    }

    public Map<String, PromoBean> getFullToGiftPromoMap() {
        return fullToGiftPromoMap;
    }

    public List<CartPackageBean> getCardPackageList() {
        return cardPackageList;
    }

    public List<StoreCartItemBean> getStoreCartItems() {
        return storeCartItems;
    }

    public void setStoreCartItems(List<StoreCartItemBean> storeCartItems) {
        this.storeCartItems = storeCartItems;
    }
}
