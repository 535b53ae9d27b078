package com.talnetra.fx.bean;

/**
 * One entry of a scrolling news line ("horse race"): who did what, and when. currentTime is the
 * server's clock in epoch milliseconds; lastUpdateDate is date text.
 */
public class HorseBean {
    private String avatarUrl;
    private String content;
    private long currentTime;
    private String lastUpdateDate;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getContent() {
        return content;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }
}
