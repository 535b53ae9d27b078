/*
 * Holds the same item data as GoodBean and is the element type of FreightTemplateCartBean's
 * goodsList. It differs in holding categoryId as an int and in having neither canUseCoupon nor
 * mainGiftGoods. Converting a GoodBean into this type therefore drops those two fields and needs a
 * categoryId conversion. Values are only stored and returned; no field is computed from another.
 */
package com.talnetra.fx.ui.shopping.bean;

/**
 * 确定订单页面商品bean
 */

public class GoodsBean {

    /**
     * The int count is not checked against stockNum or goodsInventory, and nothing here multiplies
     * it into totalPrice.
     */
    private int goodsNum;
    private String skuSn;
    private String productSku;
    private String productSysCode;
    private String goodsSn;
    private String goodsName;

    private String brandCode;
    private String brandName;
    private String imageUrl;

    /**
     * Code and display value are paired per attribute; the codes line up with GoodsParamBean's
     * saleAttr1ValueCode and saleAttr2ValueCode.
     */
    private String saleAttr1ValueCode;
    private String saleAttr1Value;

    private String saleAttr2ValueCode;
    private String saleAttr2Value;

    /**
     * A double here, while GoodsParamBean holds an int, so passing it on needs a cast that drops
     * any fraction, e.g. 4.0 becomes 4.
     */
    private double ruleVersion;

    /**
     * An int here but a String in GoodBean: Integer.parseInt("12") gives 12, and a non-numeric
     * string throws NumberFormatException.
     */
    private int categoryId;
    private double price;
    private double marketPrice;
    private double shoppingPrice;
    /**
     * Stored as set, not derived from price and goodsNum; changing either of those does not update
     * it.
     */
    private double totalPrice;

    /**
     * 商品库存
     */
    private double stockNum;
    private double salesPrice;
    private double goodsInventory;
    /**
     * These three are doubles, so a whole number such as 7 reads back as 7.0 and prints as "7.0".
     */
    private double giftGoodsType;
    private double depotType;
    private double depotId;
    /**
     * The per-item discount is stored independently of ConfirmResultBean's totaldiscountPrice; no
     * code here adds the items into that total.
     */
    private double totalDiscountPrice;
    private double totalIntegralValue;
    private double abandonCoupons;
    private double packagesAverage;
    private double integralAverage;
    private double integralAverageMoney;
    private double abandonIntegral;
    private double integralOffsetVal;
    private double totalShoppingPrice;
    private double salesType;
    private double salesMode;
    /**
     * No range is enforced on these ints; when unset they read 0, the same value as an explicit 0.
     */
    private int abandonPackages;
    private int isPostFree;
    private int isChange;
    private int freightType;

    /**
     * 是否商家编码新客
     */
    private boolean isNewUser;

    /**
     * 是否为主商品
     */
    private boolean mainGoods;

    /**
     * 赠品
     */
    private boolean prize;

    /**
     * False until setRefresh(true) is called; nothing else in this class touches it.
     */
    private boolean refresh;

    /**
     * The per-item freightType mirrors the group-level freightType in FreightTemplateCartBean, but
     * nothing here keeps the two equal.
     */
    public int getFreightType() {
        return freightType;
    }

    public void setFreightType(int freightType) {
        this.freightType = freightType;
    }

    public double getRuleVersion() {
        return ruleVersion;
    }

    public void setRuleVersion(double ruleVersion) {
        this.ruleVersion = ruleVersion;
    }

    public double getTotalDiscountPrice() {
        return totalDiscountPrice;
    }

    public void setTotalDiscountPrice(double totalDiscountPrice) {
        this.totalDiscountPrice = totalDiscountPrice;
    }

    public double getTotalShoppingPrice() {
        return totalShoppingPrice;
    }

    public void setTotalShoppingPrice(double totalShoppingPrice) {
        this.totalShoppingPrice = totalShoppingPrice;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public double getShoppingPrice() {
        return shoppingPrice;
    }

    public void setShoppingPrice(double shoppingPrice) {
        this.shoppingPrice = shoppingPrice;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(double salesPrice) {
        this.salesPrice = salesPrice;
    }

    public double getGoodsInventory() {
        return goodsInventory;
    }

    public void setGoodsInventory(double goodsInventory) {
        this.goodsInventory = goodsInventory;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getGiftGoodsType() {
        return giftGoodsType;
    }

    public void setGiftGoodsType(double giftGoodsType) {
        this.giftGoodsType = giftGoodsType;
    }

    public double getDepotId() {
        return depotId;
    }

    public void setDepotId(double depotId) {
        this.depotId = depotId;
    }

    public double getDepotType() {
        return depotType;
    }

    public void setDepotType(double depotType) {
        this.depotType = depotType;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getIsPostFree() {
        return isPostFree;
    }

    /**
     * An int, not a boolean, so callers get the raw number back and must compare it themselves.
     */
    public void setIsPostFree(int isPostFree) {
        this.isPostFree = isPostFree;
    }

    public int getAbandonPackages() {
        return abandonPackages;
    }

    public void setAbandonPackages(int abandonPackages) {
        this.abandonPackages = abandonPackages;
    }

    public double getAbandonCoupons() {
        return abandonCoupons;
    }

    public void setAbandonCoupons(double abandonCoupons) {
        this.abandonCoupons = abandonCoupons;
    }

    public double getTotalIntegralValue() {
        return totalIntegralValue;
    }

    public void setTotalIntegralValue(double totalIntegralValue) {
        this.totalIntegralValue = totalIntegralValue;
    }

    public double getPackagesAverage() {
        return packagesAverage;
    }

    public void setPackagesAverage(double packagesAverage) {
        this.packagesAverage = packagesAverage;
    }

    public double getIntegralAverage() {
        return integralAverage;
    }

    public void setIntegralAverage(double integralAverage) {
        this.integralAverage = integralAverage;
    }

    public double getIntegralAverageMoney() {
        return integralAverageMoney;
    }

    public void setIntegralAverageMoney(double integralAverageMoney) {
        this.integralAverageMoney = integralAverageMoney;
    }

    public double getAbandonIntegral() {
        return abandonIntegral;
    }

    public void setAbandonIntegral(double abandonIntegral) {
        this.abandonIntegral = abandonIntegral;
    }

    public double getIntegralOffsetVal() {
        return integralOffsetVal;
    }

    public void setIntegralOffsetVal(double integralOffsetVal) {
        this.integralOffsetVal = integralOffsetVal;
    }

    public double getSalesType() {
        return salesType;
    }

    public void setSalesType(double salesType) {
        this.salesType = salesType;
    }

    public double getSalesMode() {
        return salesMode;
    }

    public void setSalesMode(double salesMode) {
        this.salesMode = salesMode;
    }

    public int getIsChange() {
        return isChange;
    }

    public void setIsChange(int isChange) {
        this.isChange = isChange;
    }

    /**
     * Returned as a double, e.g. 30 units reads as 30.0; compare it with goodsNum only after a
     * cast or with a numeric comparison.
     */
    public double getStockNum() {
        return stockNum;
    }

    public void setStockNum(double stockNum) {
        this.stockNum = stockNum;
    }

    public String getProductSysCode() {
        return productSysCode;
    }

    public void setProductSysCode(String productSysCode) {
        this.productSysCode = productSysCode;
    }

    public String getGoodsSn() {
        return goodsSn;
    }

    public void setGoodsSn(String goodsSn) {
        this.goodsSn = goodsSn;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSkuSn() {
        return skuSn;
    }

    public void setSkuSn(String skuSn) {
        this.skuSn = skuSn;
    }

    public String getProductSku() {
        return productSku;
    }

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSaleAttr1ValueCode() {
        return saleAttr1ValueCode;
    }

    public void setSaleAttr1ValueCode(String saleAttr1ValueCode) {
        this.saleAttr1ValueCode = saleAttr1ValueCode;
    }

    public String getSaleAttr1Value() {
        return saleAttr1Value;
    }

    public void setSaleAttr1Value(String saleAttr1Value) {
        this.saleAttr1Value = saleAttr1Value;
    }

    public String getSaleAttr2ValueCode() {
        return saleAttr2ValueCode;
    }

    public void setSaleAttr2ValueCode(String saleAttr2ValueCode) {
        this.saleAttr2ValueCode = saleAttr2ValueCode;
    }

    public String getSaleAttr2Value() {
        return saleAttr2Value;
    }

    public void setSaleAttr2Value(String saleAttr2Value) {
        this.saleAttr2Value = saleAttr2Value;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    /**
     * The accessor names make bean introspection report a property called newUser, even though the
     * field is isNewUser.
     */
    public boolean isNewUser() {
        return isNewUser;
    }

    /**
     * The parameter is named newUser, so the bare field name on the left refers to the field
     * without a this. prefix.
     */
    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public boolean isMainGoods() {
        return mainGoods;
    }

    public void setMainGoods(boolean mainGoods) {
        this.mainGoods = mainGoods;
    }

    public boolean isPrize() {
        return prize;
    }

    public void setPrize(boolean prize) {
        this.prize = prize;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    /**
     * Placed after its accessors; field order in the class body does not matter to Java, so moving
     * it changes nothing.
     */
    private String sellerCode;


}
