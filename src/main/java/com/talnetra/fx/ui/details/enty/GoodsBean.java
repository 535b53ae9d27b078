/*
 * Data holder for one product's rule version, system code and two sale attribute value codes, with
 * plain getters and setters and no validation, so the codes may be null or empty.
 */
package com.talnetra.fx.ui.details.enty;

public class GoodsBean {

    /**
     * Reads as 0 until set; the three code strings read as null until set.
     */
    private int ruleVersion;
    private String productSysCode;
    private String saleAttr1ValueCode;
    private String saleAttr2ValueCode;

    public int getRuleVersion() {
        return ruleVersion;
    }

    public void setRuleVersion(int ruleVersion) {
        this.ruleVersion = ruleVersion;
    }

    public String getProductSysCode() {
        return productSysCode;
    }

    public void setProductSysCode(String productSysCode) {
        this.productSysCode = productSysCode;
    }

    public String getSaleAttr1ValueCode() {
        return saleAttr1ValueCode;
    }

    public void setSaleAttr1ValueCode(String saleAttr1ValueCode) {
        this.saleAttr1ValueCode = saleAttr1ValueCode;
    }

    public String getSaleAttr2ValueCode() {
        return saleAttr2ValueCode;
    }

    public void setSaleAttr2ValueCode(String saleAttr2ValueCode) {
        this.saleAttr2ValueCode = saleAttr2ValueCode;
    }
}
