package com.talnetra.fx.ui.bargain.bean;

/**
 * A bargain campaign and the picture used to share it.
 */
public class BargainInfo {
    private int bargainId;
    private String shareUrl;

    public int getBargainId() {
        return bargainId;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
