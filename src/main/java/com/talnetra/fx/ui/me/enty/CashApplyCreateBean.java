package com.talnetra.fx.ui.me.enty;

/**
 * 提现申请结果
 */
public class CashApplyCreateBean {
}
