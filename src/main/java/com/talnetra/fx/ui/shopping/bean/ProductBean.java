/*
 * Wraps goods data for one product: a single GoodBean in goods, a GoodBean list in goodsList, a
 * CouponBean list in cardCoupon, and three int codes. Nothing ties goods to an element of
 * goodsList or checks useCardCouponType against cardCoupon. Each field is returned exactly as set,
 * and is null or 0 when unset.
 */
package com.talnetra.fx.ui.shopping.bean;

import java.util.List;

/**
 * 商品信息bean
 */

public class ProductBean {
    private int productType;
    private int extensionId;
    private int useCardCouponType;
    private GoodBean goods;
    private List<GoodBean> goodsList;
    private List<CouponBean> cardCoupon;

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getExtensionId() {
        return extensionId;
    }

    public void setExtensionId(int extensionId) {
        this.extensionId = extensionId;
    }

    public int getUseCardCouponType() {
        return useCardCouponType;
    }

    public void setUseCardCouponType(int useCardCouponType) {
        this.useCardCouponType = useCardCouponType;
    }

    public GoodBean getGoods() {
        return goods;
    }

    public void setGoods(GoodBean goods) {
        this.goods = goods;
    }

    /**
     * Returns the stored list reference, not a copy, so changes a caller makes to it are seen by
     * this bean as well.
     */
    public List<GoodBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<CouponBean> getCardCoupon() {
        return cardCoupon;
    }

    public void setCardCoupon(List<CouponBean> cardCoupon) {
        this.cardCoupon = cardCoupon;
    }
}
