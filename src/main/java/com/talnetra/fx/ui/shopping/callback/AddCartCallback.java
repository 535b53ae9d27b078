/*
 * Reports the goods id and sku id of the goods tapped.
 */
package com.talnetra.fx.ui.shopping.callback;

/**
 * 商品列表中加入购物车的点击。
 */
public interface AddCartCallback {

    void onAddedCart(String goodsId, String skuId);
}
