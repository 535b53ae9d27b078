/*
 * Read-only record holding a promotion name, its rule text, the rule version and the total
 * shopping price.
 */
package com.talnetra.fx.ui.shopping.bean;

/**
 * 凑单结果
 */
public class OrderBean {
    private String promoName;
    private String promoRuleInfo;
    private int ruleVersion;
    private double totalShoppingPrice;

    public String getPromoName() {
        return promoName;
    }

    public String getPromoRuleInfo() {
        return promoRuleInfo;
    }

    public int getRuleVersion() {
        return ruleVersion;
    }

    public double getTotalShoppingPrice() {
        return totalShoppingPrice;
    }
}
