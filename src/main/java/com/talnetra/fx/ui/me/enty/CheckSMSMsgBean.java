package com.talnetra.fx.ui.me.enty;

/**
 * 短信验证码校验结果
 */
public class CheckSMSMsgBean {
}
