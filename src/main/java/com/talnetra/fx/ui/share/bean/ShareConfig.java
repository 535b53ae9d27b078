/*
 * A serializable data holder for everything a share screen may need: a type code, text, links,
 * images, prices, tags and a pair of time bounds. Each private field is reached only through its
 * own getter and setter, with no checks and no defaults beyond Java's (null references, 0, false).
 * The bargain share dialog reads image, then images, to pick its main picture, and reads path with
 * mScene to request its QR code. Java serialization needs the objects held in the fields,
 * including the List implementations and PromoInfoListBean entries passed to the setters, to be
 * serializable too.
 */
package com.talnetra.fx.ui.share.bean;

import com.talnetra.fx.ui.home.enty.PromoInfoListBean;

import java.io.Serializable;
import java.util.List;

public class ShareConfig implements Serializable {
    /**
     * Codes meant for the type field; setType accepts any int, so nothing here keeps type within
     * these values.
     */
    public static final int TYPE_GOODS = 1;//商品
    public static final int TYPE_MATERIAL = 2;//素材
    public static final int TYPE_ONLY_SHARE = 3;//微信分享商品，只是一个素材
    public static final int TYPE_SPIKE = 4;//秒杀
    public static final int TYPE_BARGAIN = 5;//砍价
    public static final int TYPE_THEME = 6;//主题页
    public static final int TYPE_HOME = 7;//客户绑定分享
    public static final int TYPE_ONLY_LINK = 8;//非小程序商品链接分享（小程序分享用）
    public static final int TYPE_ONLY_MATERIAL = 9;//纯粹文案图文素材
    private String brandUrl;//品牌地址URL
    private boolean isChange;//是否切换到二程货（公共变量）
    //素材和商品的变量 type
    private int type;//1:商品;2:素材;3:微信分享商品，只是一个素材;4:秒杀；5:砍价；6:主题页;7:客户绑定分享
    //所有类型都有
    private boolean shareToYouFan;//是否分享到有范
    /**
     * A new config holds 0 here, which is neither of the 1 and 2 codes described, until
     * setAbandonPackages is called.
     */
    private int abandonPackages;//是否精益包装不展示（公共变量）1 - 不支持；2 - 支持每个商品对应判断
    private String linkContent;//分享商品链接的label文字
    private String copyWriting;//文案(有范、微信、素材、朋友圈)
    private String sharePath;//微信等第三方分享
    /**
     * Like isChange, the field name starts with is, so its accessors are isSecondGoodsShow and
     * setSecondGoodsShow, and tools that derive names from accessors see the property as
     * secondGoodsShow.
     */
    private boolean isSecondGoodsShow;//是否展示二程货 有范圈和朋友圈会用到（公共变量）
    //商品和素材变量
    private int sourceId;//商品id(1:sourceId 2:sourceId)
    //商品变量
    private String brand;//品牌名称
    private String title;//商品名称和活动名称
    private String productSysCode;//商品的sysCode
    /**
     * The dialog prefers this single image when it is non-empty and otherwise uses images.get(0);
     * if both are empty, null goes to ImageUrlUtil.getImgUrl.
     */
    private String image;//商品单张主图
    private List<String> images;//所有图;
    private String path;//小程序端的页面路径(商品用)
    /**
     * Sent with path to HttpManager.getQrCode; its accessors keep the m prefix as getmScene and
     * setmScene.
     */
    private String mScene;
    /**
     * Prices are doubles, so decimal amounts such as 0.1 are held only approximately and need
     * formatting before display.
     */
    private double currentPrice;//秒杀和砍价分享用到的当前锁敬价格
    private double price;
    private List<PromoInfoListBean> promoInfoListBeans;//商品标签
    private List<String> productCodes;//产品
    private String link;//链接
    private String videoUrl;//视频
    /**
     * Both bounds default to 0, and nothing here checks that the start comes before the end.
     */
    private long secondStartTime;
    private long secondEndTime;

    public boolean isShareToYouFan() {
        return shareToYouFan;
    }

    public void setShareToYouFan(boolean shareToYouFan) {
        this.shareToYouFan = shareToYouFan;
    }

    public long getSecondStartTime() {
        return secondStartTime;
    }

    public void setSecondStartTime(long secondStartTime) {
        this.secondStartTime = secondStartTime;
    }

    public long getSecondEndTime() {
        return secondEndTime;
    }

    public void setSecondEndTime(long secondEndTime) {
        this.secondEndTime = secondEndTime;
    }

    public boolean isSecondGoodsShow() {
        return isSecondGoodsShow;
    }

    public void setSecondGoodsShow(boolean secondGoodsShow) {
        isSecondGoodsShow = secondGoodsShow;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public int getAbandonPackages() {
        return abandonPackages;
    }

    public void setAbandonPackages(int abandonPackages) {
        this.abandonPackages = abandonPackages;
    }

    public String getProductSysCode() {
        return productSysCode;
    }

    public void setProductSysCode(String productSysCode) {
        this.productSysCode = productSysCode;
    }

    public String getBrandUrl() {
        return brandUrl;
    }

    public void setBrandUrl(String brandUrl) {
        this.brandUrl = brandUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCopyWriting() {
        return copyWriting;
    }

    public void setCopyWriting(String copyWriting) {
        this.copyWriting = copyWriting;
    }

    public String getSharePath() {
        return sharePath;
    }

    public void setSharePath(String sharePath) {
        this.sharePath = sharePath;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getmScene() {
        return mScene;
    }

    public void setmScene(String mScene) {
        this.mScene = mScene;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * The list is stored as given, not copied, so later changes the caller makes to it show
     * through getImages.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<PromoInfoListBean> getPromoInfoListBeans() {
        return promoInfoListBeans;
    }

    public void setPromoInfoListBeans(List<PromoInfoListBean> promoInfoListBeans) {
        this.promoInfoListBeans = promoInfoListBeans;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public List<String> getProductCodes() {
        return productCodes;
    }

    public void setProductCodes(List<String> productCodes) {
        this.productCodes = productCodes;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkContent() {
        return linkContent;
    }

    public void setLinkContent(String linkContent) {
        this.linkContent = linkContent;
    }

}
