package com.talnetra.fx.ui.me.enty;

/**
 * 邀请码对应的推手
 */
public class UserByInviteCodeBean extends SupUserBean {
}
