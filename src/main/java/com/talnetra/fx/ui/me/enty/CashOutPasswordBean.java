package com.talnetra.fx.ui.me.enty;

/**
 * 设置提现密码结果
 */
public class CashOutPasswordBean {
}
