/*
 * Carries only the sender's name; frompage and data are left as BaseEvent's no-argument
 * constructor sets them.
 */
package com.talnetra.fx.ui.me;

import com.talnetra.fx.base.BaseEvent;

/**
 * 个人信息变更事件，收到后刷新个人中心；from 为发出事件的页面。
 */
public class MeEvent extends BaseEvent {

    private final String from;

    public MeEvent(String from) {
        this.from = from;
    }
}
