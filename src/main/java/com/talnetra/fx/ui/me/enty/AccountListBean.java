/*
 * One record of the earnings-detail list, with order, reward, adjustment and withdrawal fields
 * side by side in one type. Received values are read through getters, while ID, type, expand and
 * childBean have setters so the list screen can change them. A record can carry one nested record
 * of the same type through childBean.
 */
package com.talnetra.fx.ui.me.enty;

/**
 * 收益明细中的一条记录
 */
public class AccountListBean {
    private String orderNo;
    private String orderTime;
    private String orderSourceFrom;
    /**
     * Money fields are doubles, so values such as 0.1 are binary approximations; what users see
     * depends on how callers format them.
     */
    private double orderMoney;
    private double asAmount; // 奖励金额
    private double outOrderPrice;
    private String adjustCate;
    private int moneyType; // 1 收入, 2 支出
    /**
     * applyTime, withdrawMoney, withdrawPaymentType and withdrawStatus describe a withdrawal,
     * alongside the order fields above.
     */
    private String applyTime;
    private double withdrawMoney;
    private String withdrawPaymentType;
    private int withdrawStatus; // 0 处理中, 1 已完成, 其他 提现失败
    private String nickName;
    private String avatarUrl;
    /**
     * ID and type have setters but no getters in this class.
     */
    private String ID;
    private int type;
    private boolean expand; // 是否展开
    /**
     * At most one nested record; stays null until setChildBean is called.
     */
    private AccountListBean childBean;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderSourceFrom() {
        return orderSourceFrom;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public double getAsAmount() {
        return asAmount;
    }

    public double getOutOrderPrice() {
        return outOrderPrice;
    }

    public String getAdjustCate() {
        return adjustCate;
    }

    public int getMoneyType() {
        return moneyType;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public double getWithdrawMoney() {
        return withdrawMoney;
    }

    public String getWithdrawPaymentType() {
        return withdrawPaymentType;
    }

    public int getWithdrawStatus() {
        return withdrawStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setChildBean(AccountListBean childBean) {
        this.childBean = childBean;
    }
}
