package com.talnetra.fx.ui.home.enty;

/**
 * One site category. urlType 1 opens the category's goods list in the app; otherwise siteUrl is
 * opened. imgPx holds the picture size as "width*height".
 */
public class Level1Classify {
    private int id;
    private String siteCateName;
    private String productCategoryId;
    private String icon;
    private String imgPx;
    private String imgAdMark;
    private int urlType;
    private String siteUrl;

    public int getId() {
        return id;
    }

    public String getSiteCateName() {
        return siteCateName;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public String getIcon() {
        return icon;
    }

    public String getImgPx() {
        return imgPx;
    }

    public String getImgAdMark() {
        return imgAdMark;
    }

    public int getUrlType() {
        return urlType;
    }

    public String getSiteUrl() {
        return siteUrl;
    }
}
