/*
 * Profile of the upline pusher: nickname, avatar URL, mobile, invite code and type, all Strings
 * with getters and setters. Being Serializable, it can travel in an Intent or Bundle;
 * UserByInviteCodeBean and UserInfoBean.SupUserVoBean reuse it without adding fields.
 */
package com.talnetra.fx.ui.me.enty;

import java.io.Serializable;

/**
 * 上级推手
 */
public class SupUserBean implements Serializable {
    private String nickName;
    private String avatarUrl;
    private String mobile;
    private String inviterCode;
    /**
     * type is a String here while LevelDetailBean uses an int, so comparisons need equals.
     */
    private String type;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getInviterCode() {
        return inviterCode;
    }

    public void setInviterCode(String inviterCode) {
        this.inviterCode = inviterCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
