/*
 * Account data from PusherDataBean.UserAccountBean plus total sales, today's withdrawable amount,
 * WeChat binding state and profile, and withdrawal rule text; getters only.
 */
package com.talnetra.fx.ui.me.enty;

import com.talnetra.fx.ui.team.enty.PusherDataBean;

/**
 * 账户余额及提现信息
 */
public class UserAccoutBean extends PusherDataBean.UserAccountBean {
    private double totalSales;
    /**
     * A String unlike the double totalSales, so callers parse it before comparing with an entered
     * amount.
     */
    private String todayWithdrawableMoney; // 今日可提现金额
    private boolean bingWxAccount; // 是否已绑定微信
    private String wxNickName;
    private String wxAvatarUrl;
    private String rule; // 提现规则
    private String value;

    public double getTotalSales() {
        return totalSales;
    }

    public String getTodayWithdrawableMoney() {
        return todayWithdrawableMoney;
    }

    public boolean isBingWxAccount() {
        return bingWxAccount;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public String getWxAvatarUrl() {
        return wxAvatarUrl;
    }

    public String getRule() {
        return rule;
    }

    public String getValue() {
        return value;
    }
}
