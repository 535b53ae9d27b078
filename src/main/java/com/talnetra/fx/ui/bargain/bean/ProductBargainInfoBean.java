/*
 * Holds the activity side of one bargain product: status, limit and total counts, end time,
 * activity stock and price, and the activity and product ids. BargainResultsBean embeds it through
 * productBargainInfo. Its plain getters and setters store each value without checks.
 */
package com.talnetra.fx.ui.bargain.bean;

/**
 * [当前砍价活动信息]
 */
public class ProductBargainInfoBean {

    /**
     * 活动状态
     */
    private int status;
    /**
     * 活动限制数量
     */
    private int count;
    /**
     * 活动总数
     */
    private int totalCount;
    /**
     * 活动结束时间
     */
    private long endTime;
    /**
     * 商品活动库存
     */
    private int bargainStock;
    /**
     * 商品活动价格
     */
    private double bargainPrice;
    /**
     * 砍价活动的商品id
     */
    private int bargainProductId;
    /**
     * 砍价活动的id
     */
    private int bargainActivityId;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Nothing keeps count at or below totalCount.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Raw long with no unit fixed here; 0 means unset.
     */
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getBargainStock() {
        return bargainStock;
    }

    public void setBargainStock(int bargainStock) {
        this.bargainStock = bargainStock;
    }

    /**
     * A double here, while BargainDetailBean keeps its prices as Strings.
     */
    public double getBargainPrice() {
        return bargainPrice;
    }

    public void setBargainPrice(double bargainPrice) {
        this.bargainPrice = bargainPrice;
    }

    public int getBargainProductId() {
        return bargainProductId;
    }

    public void setBargainProductId(int bargainProductId) {
        this.bargainProductId = bargainProductId;
    }

    /**
     * An int, the same type as bargainActivityId in BargainDetailBean.
     */
    public int getBargainActivityId() {
        return bargainActivityId;
    }

    public void setBargainActivityId(int bargainActivityId) {
        this.bargainActivityId = bargainActivityId;
    }
}
