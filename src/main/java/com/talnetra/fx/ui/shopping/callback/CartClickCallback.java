/*
 * Adds store-level and promotion actions to the per-row callbacks. An implementer has to provide
 * every method of both interfaces.
 */
package com.talnetra.fx.ui.shopping.callback;

import java.util.List;

/**
 * 购物车页的操作回调：店铺勾选、促销下单、选赠品、清空失效商品，以及商品行的操作。
 */
public interface CartClickCallback extends CartItemClickCallback {

    void onCartChecked(String goodsId, boolean isSelect);

    void onOrderClicked(String goodsId, String cartItemId, String skuId, int goodsNum);

    void onChooseGiveawayClicked(String cartId, String goodsId, String cartUserId);

    void onClearClicked(List<String> goodsIds);
}
