package com.talnetra.fx.wxapi.bean;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * WeChat pay parameters of an order, sent as they are as the pay request. Gson fills the request
 * fields (appId, partnerId, prepayId, nonceStr, timeStamp, signType) directly; the server sends
 * the sign and package under paySign and packageKey, which callers copy into sign and
 * packageValue. payMoney is the amount paid.
 */
public class PayBean extends PayReq {
    private String paySign;
    private String packageKey;
    private double payMoney;

    public String getPaySign() {
        return paySign;
    }

    public String getPackageKey() {
        return packageKey;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSignType() {
        return signType;
    }
}
