package com.talnetra.fx.ui.home.enty;

/**
 * One brand tab of the high-commission product list.
 */
public class CommissionBrand {
    private String brandCode;
    private String brandName;

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }
}
