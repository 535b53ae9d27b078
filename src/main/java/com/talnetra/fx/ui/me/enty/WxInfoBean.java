package com.talnetra.fx.ui.me.enty;

/**
 * 微信授权结果
 */
public class WxInfoBean {
}
