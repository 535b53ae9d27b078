/*
 * Level snapshot of a pusher: identity, type, level, upgrade flag, days remaining and experience.
 * PusherNewLevelInfoBean.PusherLevelInfoVoBean extends it with commission and inviter totals.
 */
package com.talnetra.fx.ui.me.enty;

/**
 * 推手等级信息
 */
public class LevelDetailBean {
    private int userPusherId;
    private String nickName;
    private String avatarUrl;
    private int type; // 4 为品牌官
    private int pusherLevel; // 1-5 推手等级, 99 城市合伙人
    private int upgradeStatus; // 1 为刚升级
    private int daysRemaining;
    /**
     * exp and totalExp are ints, so a progress ratio must use floating-point division: 30 / 120 in
     * int arithmetic gives 0, not 0.25.
     */
    private int exp;
    private int totalExp;

    public int getUserPusherId() {
        return userPusherId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getType() {
        return type;
    }

    public int getPusherLevel() {
        return pusherLevel;
    }

    public int getUpgradeStatus() {
        return upgradeStatus;
    }

    public int getDaysRemaining() {
        return daysRemaining;
    }

    public int getExp() {
        return exp;
    }

    public int getTotalExp() {
        return totalExp;
    }
}
