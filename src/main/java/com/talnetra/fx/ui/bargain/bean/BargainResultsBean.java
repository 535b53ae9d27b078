/*
 * Holds one bargain product's listing data: brand, category, prices, sales counts, tags, comment
 * statistics, and a nested ProductBargainInfoBean that carries the activity side. Each member is a
 * private field behind a plain getter and setter that neither copy nor check anything. As a
 * result, objects and lists are shared with whoever passed them in. Unset fields read null, 0, 0.0
 * or false, and the lists stay null rather than empty until they are set.
 */
package com.talnetra.fx.ui.bargain.bean;

import com.talnetra.fx.bean.CardMoneyListBean;
import com.talnetra.fx.bean.ColorProductsBean;
import com.talnetra.fx.bean.TagInfosBean;

import java.util.List;

/**
 * [当前砍价商品信息]
 */
public class BargainResultsBean {

    /**
     * 品牌编码
     */
    private String brandCode;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * 品牌地址
     */
    private String brandUrl;
    /**
     * 当前分类code
     */
    private String categoryId;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 优惠价格
     */
    private String discount;
    /**
     * 显示标签别名
     */
    private String displayTagAliases;
    /**
     * 显示标签id
     */
    private int displayTagAliasesId;
    /**
     * 显示标签颜色code
     */
    private String displayTagColorCode;
    /**
     * 评级
     */
    private String gsiRank;
    /**
     * 商品图片url
     */
    private String imgUrl;
    /**
     * 历史标价
     */
    private double marketPrice;
    /**
     * 月销量
     */
    private int monthSaleCount;
    /**
     * 商品编码
     */
    private String productCode;
    /**
     * 商品Id
     */
    private String productId;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * 销量
     */
    private int saleCount;
    /**
     * 周销量
     */
    private int saleWeekCount;
    /**
     * 三个月销量
     */
    private int saleThreeMonthCount;
    /**
     * 商品活动售价
     */
    private double salesPrice;
    /**
     * 库存
     */
    private int stock;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * Undocumented boolean whose getter takes the is-prefix form, isValidate, instead of
     * getValidate.
     */
    private boolean validate;
    /**
     * 标签位置
     */
    private String tagPosition;
    /**
     * 商品标签icon
     */
    private String icon;
    /**
     * Undocumented String, stored and returned unchanged and null when never set.
     */
    private String channelCode;
    /**
     * 标签名称(显示标签名称)
     */
    private String tagName;
    /**
     * 显示在列表的标签
     */
    private String tagLocation;
    /**
     * Because the field name already starts with is, its accessors are isIsChange and setIsChange;
     * under JavaBeans naming that pair maps to a property called isChange.
     */
    private boolean isChange;
    /**
     * Undocumented int; any value, negative included, is stored as given.
     */
    private int abandonPackages;
    /**
     * 是否包邮
     */
    private String isPostFree;
    /**
     * 标签类型
     */
    private int tagType;

    /**
     * 所属分类
     */
    private String firstCategoryName;
    /**
     * 评论等级
     */
    private int commentLevel;
    /**
     * 评论数量
     */
    private int commentCount;
    /**
     * 可用尺码
     */
    private String sizeRange;
    /**
     * 是否有收藏信息
     */
    private String isCollect;
    /**
     * 商品佣金
     */
    private double commission;
    /**
     * 是否有视频
     */
    private String hasVideo;
    /**
     * 卖点
     */
    private String salePoint;

    /**
     * Null until set, so callers must check for null before reading its fields. The instance is
     * shared, so changes made through another reference to it show up here too.
     */
    private ProductBargainInfoBean productBargainInfo;

    /**
     * The list fields below keep the caller's list object itself, so later changes to that list
     * are visible through the getters.
     */
    private List<String> allCPids;
    /**
     * With List<?> there is no element type, so elements read back as Object and need a cast, and
     * the setter accepts a list of any element type.
     */
    private List<?> allCategoryIds;
    private List<String> allColorCodes;
    /**
     * Element type is unchecked here as well, the same as allCategoryIds.
     */
    private List<?> allSizes;
    /**
     * Null until set; a stored list may still be empty, so callers handle both cases.
     */
    private List<ColorProductsBean> colorProducts;
    private List<String> tags;
    private List<TagInfosBean> tagInfos;
    private List<String> allColorShowValues;
    /**
     * Stored by reference like the other lists; null and empty are different states here.
     */
    private List<CardMoneyListBean> cardMoneyList;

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

    public String getBrandUrl() {
        return brandUrl;
    }

    public void setBrandUrl(String brandUrl) {
        this.brandUrl = brandUrl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * discount is a String while marketPrice and salesPrice are doubles, so combining them
     * requires parsing first.
     */
    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDisplayTagAliases() {
        return displayTagAliases;
    }

    public void setDisplayTagAliases(String displayTagAliases) {
        this.displayTagAliases = displayTagAliases;
    }

    public int getDisplayTagAliasesId() {
        return displayTagAliasesId;
    }

    public void setDisplayTagAliasesId(int displayTagAliasesId) {
        this.displayTagAliasesId = displayTagAliasesId;
    }

    public String getDisplayTagColorCode() {
        return displayTagColorCode;
    }

    public void setDisplayTagColorCode(String displayTagColorCode) {
        this.displayTagColorCode = displayTagColorCode;
    }

    public String getGsiRank() {
        return gsiRank;
    }

    public void setGsiRank(String gsiRank) {
        this.gsiRank = gsiRank;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Returns 0.0 when never set, which cannot be told apart from a real zero price.
     */
    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public int getMonthSaleCount() {
        return monthSaleCount;
    }

    public void setMonthSaleCount(int monthSaleCount) {
        this.monthSaleCount = monthSaleCount;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * The sale counts for a week, a month and three months are separate ints; nothing keeps
     * saleWeekCount at or below monthSaleCount.
     */
    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public int getSaleWeekCount() {
        return saleWeekCount;
    }

    public void setSaleWeekCount(int saleWeekCount) {
        this.saleWeekCount = saleWeekCount;
    }

    public int getSaleThreeMonthCount() {
        return saleThreeMonthCount;
    }

    public void setSaleThreeMonthCount(int saleThreeMonthCount) {
        this.saleThreeMonthCount = saleThreeMonthCount;
    }

    public double getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(double salesPrice) {
        this.salesPrice = salesPrice;
    }

    /**
     * This stock is separate from bargainStock in productBargainInfo, and this class does not keep
     * the two in step.
     */
    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns false when never set.
     */
    public boolean isValidate() {
        return validate;
    }

    public void setValidate(boolean validate) {
        this.validate = validate;
    }

    public String getTagPosition() {
        return tagPosition;
    }

    public void setTagPosition(String tagPosition) {
        this.tagPosition = tagPosition;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagLocation() {
        return tagLocation;
    }

    public void setTagLocation(String tagLocation) {
        this.tagLocation = tagLocation;
    }

    public boolean isIsChange() {
        return isChange;
    }

    /**
     * Pairs with isIsChange; a rename has to change both accessors together to keep the property
     * name.
     */
    public void setIsChange(boolean isChange) {
        this.isChange = isChange;
    }

    public int getAbandonPackages() {
        return abandonPackages;
    }

    public void setAbandonPackages(int abandonPackages) {
        this.abandonPackages = abandonPackages;
    }

    /**
     * A String, not a boolean, so a yes/no test depends on the exact text the caller stored, and
     * null is possible.
     */
    public String getIsPostFree() {
        return isPostFree;
    }

    public void setIsPostFree(String isPostFree) {
        this.isPostFree = isPostFree;
    }

    /**
     * Plain int with no constants here; unset reads 0.
     */
    public int getTagType() {
        return tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public String getFirstCategoryName() {
        return firstCategoryName;
    }

    public void setFirstCategoryName(String firstCategoryName) {
        this.firstCategoryName = firstCategoryName;
    }

    /**
     * No range is enforced on the level; any int is kept.
     */
    public int getCommentLevel() {
        return commentLevel;
    }

    public void setCommentLevel(int commentLevel) {
        this.commentLevel = commentLevel;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getSizeRange() {
        return sizeRange;
    }

    public void setSizeRange(String sizeRange) {
        this.sizeRange = sizeRange;
    }

    /**
     * String used as a flag, like isPostFree and hasVideo; null means it was never set.
     */
    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * Stored as a double; 0.0 is both the unset value and a real zero commission.
     */
    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    /**
     * String rather than boolean, so callers compare its text.
     */
    public String getHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(String hasVideo) {
        this.hasVideo = hasVideo;
    }

    public String getSalePoint() {
        return salePoint;
    }

    public void setSalePoint(String salePoint) {
        this.salePoint = salePoint;
    }

    /**
     * Returns the same instance that was set, not a copy.
     */
    public ProductBargainInfoBean getProductBargainInfo() {
        return productBargainInfo;
    }

    public void setProductBargainInfo(ProductBargainInfoBean productBargainInfo) {
        this.productBargainInfo = productBargainInfo;
    }

    public List<String> getAllCPids() {
        return allCPids;
    }

    public void setAllCPids(List<String> allCPids) {
        this.allCPids = allCPids;
    }

    /**
     * Elements come back as Object and must be cast by the caller.
     */
    public List<?> getAllCategoryIds() {
        return allCategoryIds;
    }

    public void setAllCategoryIds(List<?> allCategoryIds) {
        this.allCategoryIds = allCategoryIds;
    }

    public List<String> getAllColorCodes() {
        return allColorCodes;
    }

    public void setAllColorCodes(List<String> allColorCodes) {
        this.allColorCodes = allColorCodes;
    }

    public List<?> getAllSizes() {
        return allSizes;
    }

    public void setAllSizes(List<?> allSizes) {
        this.allSizes = allSizes;
    }

    public List<ColorProductsBean> getColorProducts() {
        return colorProducts;
    }

    /**
     * Stores the reference as given; passing null makes getColorProducts return null, not an empty
     * list.
     */
    public void setColorProducts(List<ColorProductsBean> colorProducts) {
        this.colorProducts = colorProducts;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<TagInfosBean> getTagInfos() {
        return tagInfos;
    }

    public void setTagInfos(List<TagInfosBean> tagInfos) {
        this.tagInfos = tagInfos;
    }

    public List<String> getAllColorShowValues() {
        return allColorShowValues;
    }

    public void setAllColorShowValues(List<String> allColorShowValues) {
        this.allColorShowValues = allColorShowValues;
    }

    /**
     * May return null when never set; callers iterate only after a null check.
     */
    public List<CardMoneyListBean> getCardMoneyList() {
        return cardMoneyList;
    }

    public void setCardMoneyList(List<CardMoneyListBean> cardMoneyList) {
        this.cardMoneyList = cardMoneyList;
    }
}
