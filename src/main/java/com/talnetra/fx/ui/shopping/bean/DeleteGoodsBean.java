/*
 * Request body for deleting cart items of one store, holding the store id and the list of cart
 * item ids; it has setters only.
 */
package com.talnetra.fx.ui.shopping.bean;

import java.util.List;

/**
 * 一个店铺中要删除的购物车商品, 作为请求参数
 */
public class DeleteGoodsBean {
    private String storeId;
    private List<String> cartItemIdList;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setCartItemIdList(List<String> cartItemIdList) {
        this.cartItemIdList = cartItemIdList;
    }
}
