/*
 * One promotion rule a cart item can take, as listed in CartItemBean.promotionInfos. selected is
 * the only writable field and marks the rule picked from that list.
 */
package com.talnetra.fx.ui.shopping.bean;

/**
 * 商品可选的促销
 */
public class PromotionInfoBean {
    private String ruleName;
    private String promoRuleInfo;
    private int ruleVersion;
    private boolean selected;

    public String getRuleName() {
        return ruleName;
    }

    public String getPromoRuleInfo() {
        return promoRuleInfo;
    }

    public int getRuleVersion() {
        return ruleVersion;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
