/*
 * Callbacks raised from one cart row. Ids are passed as strings, amounts as doubles and the
 * checked state as an int.
 */
package com.talnetra.fx.ui.shopping.callback;

import com.talnetra.fx.ui.shopping.bean.CouponBean;
import com.talnetra.fx.ui.shopping.bean.PromotionInfoBean;

import java.util.List;

/**
 * 购物车单个商品行的操作回调。
 */
public interface CartItemClickCallback {

    void onCountChanged(String goodsId, String skuIds, int count);

    void onContentClick(String goodsId, String skuId, String imageUrl);

    void onChoosePromotion(String storeId, String cartItemId, List<PromotionInfoBean> list);

    void onViewSimilar(String cid);

    /**
     * Per-item coupons are passed as CouponBean, together with the row's quantity and both prices.
     */
    void onDiscountCouponClicked(String goodsId, String cartItemId, int goodsNum,
                                 double price, double totalPrice, List<CouponBean> optimalCoupons);

    void onChecked(String goodsId, String skuIds, int isChecked);

    void onLongClicked(String storeId, String cartItemId, String skuIds,
                       double price, double defaultPrice, String cartUserId, String goodsId);
}
