/*
 * Read-only holder of one order line: there are no setters or constructors, so values arrive only
 * by reflective deserialization, and missing keys leave Java defaults (null, 0, 0.0). It
 * implements Serializable so an instance can be written with Java serialization, for example into
 * an Android Bundle.
 */
package com.talnetra.fx.ui.details.enty;

import java.io.Serializable;

/**
 * The product a seckill or bargain order is confirmed for, as the validation reply gives it.
 * isPostFree 1 means no freight is charged. nowPrice is the bargained price, 0 when none.
 */
public class OrderProductInfoBean implements Serializable {
    private String productSysCode;
    private String skuSn;
    private String goodsName;
    private String brandName;
    private String imageUrl;
    private String saleAttr1Value;
    private String saleAttr2Value;
    private int num;
    private double secondKillPrice;
    /**
     * Kept apart from secondKillPrice; code choosing a price must read nowPrice 0 as no bargained
     * price, not as a free item.
     */
    private double nowPrice;
    private int isPostFree;
    /**
     * Both ids read 0 when the reply omits them.
     */
    private int bargainId;
    private int bargainProductId;

    public String getProductSysCode() {
        return productSysCode;
    }

    public String getSkuSn() {
        return skuSn;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSaleAttr1Value() {
        return saleAttr1Value;
    }

    public String getSaleAttr2Value() {
        return saleAttr2Value;
    }

    public int getNum() {
        return num;
    }

    public double getSecondKillPrice() {
        return secondKillPrice;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    public int getIsPostFree() {
        return isPostFree;
    }

    public int getBargainId() {
        return bargainId;
    }

    public int getBargainProductId() {
        return bargainProductId;
    }
}
