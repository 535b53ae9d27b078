package com.talnetra.fx.ui.details.enty;

/**
 * One SKU of a product: a colour (saleAttr1) and size (saleAttr2) pair with its barcode and
 * stock.
 */
public class SkuInfoBean {
    private String barcodeSysCode;
    private String saleAttr1ValueCode;
    private String saleAttr2ValueCode;
    private int stockNum;

    public String getBarcodeSysCode() {
        return barcodeSysCode;
    }

    public String getSaleAttr1ValueCode() {
        return saleAttr1ValueCode;
    }

    public String getSaleAttr2ValueCode() {
        return saleAttr2ValueCode;
    }

    public int getStockNum() {
        return stockNum;
    }
}
