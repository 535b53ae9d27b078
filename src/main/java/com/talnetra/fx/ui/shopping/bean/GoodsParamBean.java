/*
 * Holds the parameters for fetching goods information, namely a rule version plus the product
 * system code and two sale-attribute codes, the same identifiers that GoodBean and GoodsBean
 * carry. Values are stored as set, with no checks.
 */
package com.talnetra.fx.ui.shopping.bean;

/**
 * 获取商品信息参数bean
 */

public class GoodsParamBean {

    /**
     * An int here but a double in GoodBean and GoodsBean, so a value read from those needs a cast,
     * e.g. (int) 4.0 gives 4, and (int) 4.9 also gives 4.
     */
    private int ruleVersion;//版本
    private String productSysCode;  //系统编码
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
