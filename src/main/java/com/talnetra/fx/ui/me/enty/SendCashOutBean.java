package com.talnetra.fx.ui.me.enty;

/**
 * 发送提现验证码结果
 */
public class SendCashOutBean {
}
