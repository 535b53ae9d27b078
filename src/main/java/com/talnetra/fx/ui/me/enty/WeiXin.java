/*
 * Event object for a WeChat callback. The no-arg constructor leaves type and errCode at 0 and code
 * null, while the three-argument form sets all three together; only type can be changed
 * afterwards.
 */
package com.talnetra.fx.ui.me.enty;

/**
 * 微信回调事件：type 1 为授权结果（errCode、code），4 为提现完成后刷新。
 */
public class WeiXin {

    private int type;
    private int errCode;
    private String code;

    public WeiXin() {
    }

    public WeiXin(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getCode() {
        return code;
    }
}
