/*
 * Collects one item's review through write-only setters; with no getters, the class itself offers
 * no way to read any value back once it is set.
 */
package com.talnetra.fx.ui.order.enty;

/**
 * 一件商品的评价, 整个作为请求体提交
 */
public class CommentBean {
    private String orderSn;
    private String oid;
    private String goodsSn;
    private String goodsName;
    private String comments;
    private int satisfaction; // 满意度 1-5
    private String picUrl;
    /**
     * Unset int fields stay 0 rather than null, so a bean whose setSourceFrom or setSatisfaction
     * is never called still carries 0 for them.
     */
    private int sourceFrom;
    private String colorName;

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setGoodsSn(String goodsSn) {
        this.goodsSn = goodsSn;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * Stores the value as given and does no range check, so a caller must pass a score inside the
     * range noted on the field.
     */
    public void setSatisfaction(int satisfaction) {
        this.satisfaction = satisfaction;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSourceFrom(int sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }
}
