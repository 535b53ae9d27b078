/*
 * Gift record with its product info and prices, the chosen colour and size codes, and the lists of
 * colours and sizes to choose from. ChooseGiftColorSizeDialog reads both lists and the current
 * codes to build and preselect its options. The codes and the check flag have setters; everything
 * else is read-only.
 */
package com.talnetra.fx.ui.shopping.bean;

import java.util.List;

/**
 * 可选的赠品
 */
public class GiftBean {
    private String productSysCode;
    private String brandName;
    private String goodsName;
    private String imageUrl;
    private double price;
    private double marketPrice;
    private String colorCode;
    private String sizeCode;
    /**
     * Whether this gift is ticked.
     */
    private boolean check;
    /**
     * Colours as code and display-name pairs. The dialog shows the names and matches the codes
     * against colorCode, ignoring case.
     */
    private List<ColorListBean> colorList;
    private List<SizeListBean> sizeList;

    public String getProductSysCode() {
        return productSysCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getPrice() {
        return price;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getSizeCode() {
        return sizeCode;
    }

    public void setSizeCode(String sizeCode) {
        this.sizeCode = sizeCode;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<ColorListBean> getColorList() {
        return colorList;
    }

    public List<SizeListBean> getSizeList() {
        return sizeList;
    }

    /**
     * The saleAttr1 pair is what ChooseGiftColorSizeDialog reads as the colour.
     */
    public static class ColorListBean {
        private String saleAttr1ValueCode;
        private String saleAttr1Value;

        public String getSaleAttr1ValueCode() {
            return saleAttr1ValueCode;
        }

        public String getSaleAttr1Value() {
            return saleAttr1Value;
        }
    }

    /**
     * The saleAttr2 pair is what ChooseGiftColorSizeDialog reads as the size.
     */
    public static class SizeListBean {
        private String saleAttr2ValueCode;
        private String saleAttr2Value;

        public String getSaleAttr2ValueCode() {
            return saleAttr2ValueCode;
        }

        public String getSaleAttr2Value() {
            return saleAttr2Value;
        }
    }
}
