package com.talnetra.fx.ui.bargain.bean;

/**
 * One helper of a bargain: who cut, by how much, and when (epoch milliseconds as text).
 */
public class BargainJoinListBean {
    private String nickName;
    private String avatarUrl;
    private String bargainPrice;
    private String time;

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBargainPrice() {
        return bargainPrice;
    }

    public String getTime() {
        return time;
    }
}
