package com.talnetra.fx.ui.bargain.bean;

/**
 * The bargain activity started for the user.
 */
public class BargainCreateBean {
    private int bargainActivityId;

    public int getBargainActivityId() {
        return bargainActivityId;
    }
}
