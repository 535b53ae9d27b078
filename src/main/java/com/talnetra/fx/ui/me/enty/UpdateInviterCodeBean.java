package com.talnetra.fx.ui.me.enty;

/**
 * 修改邀请码的结果
 */
public class UpdateInviterCodeBean {
}
