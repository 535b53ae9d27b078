/*
 * Holds one bargain's detail as plain mutable state: activity and product ids, the participant,
 * product and price data, the time window and participation counters. Each getter returns its
 * field exactly as last set, and each setter stores its argument without checks, so no rule ties
 * the fields to each other here. Unset ints and longs read 0 and unset Strings read null. No call
 * order is required.
 */
package com.talnetra.fx.ui.bargain.bean;

/**
 * [当前砍价详情]
 */
public class BargainDetailBean {


    /**
     * 当前的提示信息
     */
    private String msg;
    /**
     * 活动的标题
     */
    private String title;
    /**
     * 砍价活动Id
     */
    private int bargainActivityId;
    /**
     * 砍价活动商品Id
     */
    private int bargainProductId;
    /**
     * 砍价状态
     */
    private int bargainStatus;
    /**
     * 用户名称
     */
    private String userName;
    /**
     * 用户头像
     */
    private String userUrl;
    /**
     * 砍价Id
     */
    private String bargainId;
    /**
     * 商品编码
     */
    private String productSysCode;
    /**
     * 商品图片
     */
    private String productUrl;
    /**
     * 活动商品名称
     */
    private String productName;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * 商品库存
     */
    private int stock;
    /**
     * 商品最大砍价金额
     */
    private String maxBargainPrice;
    /**
     * 商品原价
     */
    private String normalSalePrice;
    /**
     * 商品活动售价
     */
    private String salePrice;
    /**
     * 当前价格
     */
    private String nowPrice;
    /**
     * 商品最小砍价金额
     */
    private String minBargainPrice;
    /**
     * 购买金额
     */
    private String buyPrice;
    /**
     * 活动开始时间
     */
    private long startTime;
    /**
     * 活动结束时间
     */
    private long endTime;
    /**
     * 砍价次数
     */
    private int bargainCount;
    /**
     * 总砍价人数
     */
    private int totalBargaionNum;
    /**
     * 总新用户砍价人数
     */
    private int totalBargaionNewUserNum;
    /**
     * 砍价用户UID
     */
    private String uid;
    /**
     * 是否是砍价团长
     */
    private int isCharter;
    /**
     * 是否已经参与砍价
     */
    private int isJoin;

    /**
     * Returns null until setTitle is called; no default title is supplied.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The message comes back exactly as stored; a null or empty value is not replaced by any
     * fallback here.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Activity and product ids are ints while bargainId is a String, so the identifiers cannot be
     * swapped without conversion.
     */
    public int getBargainActivityId() {
        return bargainActivityId;
    }

    public void setBargainActivityId(int bargainActivityId) {
        this.bargainActivityId = bargainActivityId;
    }

    public int getBargainProductId() {
        return bargainProductId;
    }

    public void setBargainProductId(int bargainProductId) {
        this.bargainProductId = bargainProductId;
    }

    /**
     * The status is a bare int with no constants defined in this class, so an unset status reads
     * 0, the same as a status set to 0.
     */
    public int getBargainStatus() {
        return bargainStatus;
    }

    public void setBargainStatus(int bargainStatus) {
        this.bargainStatus = bargainStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

    /**
     * A String id, unlike the int ids above; null means it was never set.
     */
    public String getBargainId() {
        return bargainId;
    }

    public void setBargainId(String bargainId) {
        this.bargainId = bargainId;
    }

    public String getProductSysCode() {
        return productSysCode;
    }

    public void setProductSysCode(String productSysCode) {
        this.productSysCode = productSysCode;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Stock has no bounds; zero or a negative value is stored and returned unchanged.
     */
    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * Every price in this class is a String, so comparing maxBargainPrice with minBargainPrice or
     * nowPrice needs parsing; a plain String compareTo would put "10" before "9".
     */
    public String getMaxBargainPrice() {
        return maxBargainPrice;
    }

    public void setMaxBargainPrice(String maxBargainPrice) {
        this.maxBargainPrice = maxBargainPrice;
    }

    public String getNormalSalePrice() {
        return normalSalePrice;
    }

    public void setNormalSalePrice(String normalSalePrice) {
        this.normalSalePrice = normalSalePrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * No check keeps nowPrice between the minimum and maximum bargain prices, and any text is
     * accepted.
     */
    public String getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public String getMinBargainPrice() {
        return minBargainPrice;
    }

    public void setMinBargainPrice(String minBargainPrice) {
        this.minBargainPrice = minBargainPrice;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    /**
     * Times are raw longs with no unit fixed here; 0 means unset, and nothing requires startTime
     * to be before endTime.
     */
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * The counters are independent ints; for example, totalBargaionNewUserNum can be set higher
     * than totalBargaionNum and both values are kept.
     */
    public int getBargainCount() {
        return bargainCount;
    }

    public void setBargainCount(int bargainCount) {
        this.bargainCount = bargainCount;
    }

    public int getTotalBargaionNum() {
        return totalBargaionNum;
    }

    public void setTotalBargaionNum(int totalBargaionNum) {
        this.totalBargaionNum = totalBargaionNum;
    }

    public int getTotalBargaionNewUserNum() {
        return totalBargaionNewUserNum;
    }

    public void setTotalBargaionNewUserNum(int totalBargaionNewUserNum) {
        this.totalBargaionNewUserNum = totalBargaionNewUserNum;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Although named like a flag, isCharter is an int, so callers compare it with a value rather
     * than test it as true or false; unset reads 0.
     */
    public int getIsCharter() {
        return isCharter;
    }

    public void setIsCharter(int isCharter) {
        this.isCharter = isCharter;
    }

    /**
     * Like isCharter, this is an int rather than a boolean, and unset reads 0.
     */
    public int getIsJoin() {
        return isJoin;
    }

    /**
     * Any int is accepted, not only two values.
     */
    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }
}
