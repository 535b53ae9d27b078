package com.talnetra.fx.ui.home.enty;

/**
 * One coupon of the sendUserCard config. pageCode is a comma-separated list of theme codes the
 * coupon shows on. The beans are posted back as they are to query the coupons, so cardLn has to
 * survive the round trip.
 */
public class ConfigKeySendUserCard {
    private String pageCode;
    private String cardLn;

    public String getPageCode() {
        return pageCode;
    }
}
