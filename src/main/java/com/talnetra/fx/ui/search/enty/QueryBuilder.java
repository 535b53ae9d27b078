/*
 * Strings and boxed Integers are used so that null means unset, while a set 0 or empty string is
 * still a value and gets sent. Callers fill only the fields a search needs, through setters; nine
 * fields have no getter because they are only set and sent. Reusing one builder keeps every
 * earlier value, including pageNo, until it is set again or set to null.
 */
package com.talnetra.fx.ui.search.enty;

import java.io.Serializable;

/**
 * Conditions of a product search. Every field is sent by name and unset (null) fields are left
 * out, so the class declares no other fields (AndroidUtil.bean2Map sends all declared ones).
 * sortType is 1 or -1; stock 1 asks for goods in stock only.
 */
public class QueryBuilder implements Serializable {
    /**
     * An empty word is still sent, because only null is left out.
     */
    private String word;
    private String cid;
    private String brand;
    private String attr;
    private String color;
    private String sizeCode;
    private String priceRange;
    private String discountRange;
    private String promoType;
    private String promotionId;
    private String productId;
    private String tags;
    private String themeCode;
    /**
     * These six are Integer rather than int: an int would default to 0 and always be sent, while
     * null lets a search omit them.
     */
    private Integer themeTab;
    private Integer stock;
    private Integer sortField;
    /**
     * The setter does no check, so any value besides 1 or -1 is sent unchanged.
     */
    private Integer sortType;
    private Integer pageNo;
    private Integer pageSize;
    private String channelCode;
    private String abandonPackages;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSizeCode() {
        return sizeCode;
    }

    public void setSizeCode(String sizeCode) {
        this.sizeCode = sizeCode;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    /**
     * Write-only, like productId, tags, stock, sortField, sortType, pageNo, pageSize and
     * abandonPackages: these are set and sent but never read through this class.
     */
    public void setDiscountRange(String discountRange) {
        this.discountRange = discountRange;
    }

    public String getPromoType() {
        return promoType;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getThemeCode() {
        return themeCode;
    }

    public void setThemeCode(String themeCode) {
        this.themeCode = themeCode;
    }

    public Integer getThemeTab() {
        return themeTab;
    }

    public void setThemeTab(Integer themeTab) {
        this.themeTab = themeTab;
    }

    /**
     * Passing null, not 0, removes the in-stock condition, because 0 would still be sent.
     */
    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setSortField(Integer sortField) {
        this.sortField = sortField;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setAbandonPackages(String abandonPackages) {
        this.abandonPackages = abandonPackages;
    }
}
