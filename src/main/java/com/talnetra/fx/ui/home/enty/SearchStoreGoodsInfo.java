/*
 * Holds one product row of a search or store list as parsed data, read through getters. related is
 * the only field with a setter, so it is the one piece of state callers change after parsing;
 * every other field keeps what the parser put in. Prices, commission and stock stay strings, so
 * any arithmetic on them needs parsing first.
 */
package com.talnetra.fx.ui.home.enty;

import java.io.Serializable;
import java.util.List;

/**
 * One product of a search or store list. Prices, commission and stock come as text. related is
 * not sent by the server; the publish screens use it to mark products picked for a material.
 */
public class SearchStoreGoodsInfo implements Serializable {
    private String productId;
    private String productCode;
    private String productName;
    private String brandName;
    private String brandUrl;
    private String imgUrl;
    private String icon;
    private String salesPrice;
    private String marketPrice;
    private String commission;
    private String stock;
    private String salePoint;
    private String storeId;
    private String channelCode;
    private String tagName;
    private String tagPosition;
    /**
     * tagType and abandonPackages are plain ints, so a value that is never set reads as 0.
     */
    private int tagType;
    private int abandonPackages;
    /**
     * Read through isChange(), which has the same name as the field.
     */
    private boolean isChange;
    private List<PromoInfoListBean> promoInfoList;
    /**
     * Stays false until setRelated is called, because a boolean field defaults to false.
     */
    private boolean related;

    public String getProductId() {
        return productId;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandUrl() {
        return brandUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIcon() {
        return icon;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getCommission() {
        return commission;
    }

    public String getStock() {
        return stock;
    }

    public String getSalePoint() {
        return salePoint;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagPosition() {
        return tagPosition;
    }

    public int getTagType() {
        return tagType;
    }

    public int getAbandonPackages() {
        return abandonPackages;
    }

    public boolean isChange() {
        return isChange;
    }

    public List<PromoInfoListBean> getPromoInfoList() {
        return promoInfoList;
    }

    public boolean isRelated() {
        return related;
    }

    /**
     * Changes the row object in place, so every list holding this same object sees the new mark.
     */
    public void setRelated(boolean related) {
        this.related = related;
    }
}
