package com.talnetra.fx.ui.me.enty;

/**
 * 修改个人信息的结果
 */
public class UpdateBean {
}
