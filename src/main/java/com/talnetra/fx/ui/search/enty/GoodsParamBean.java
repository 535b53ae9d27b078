/*
 * Plain data bean for a product reference: its system code, the value codes of two sales
 * attributes, and a rule version number. It only stores and returns these fields.
 */
package com.talnetra.fx.ui.search.enty;

public class GoodsParamBean {
    private String productSysCode;//商品code
    private String saleAttr1ValueCode;
    private String saleAttr2ValueCode;
    /**
     * A primitive int, so it reads as 0 until set.
     */
    private int ruleVersion;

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
