/*
 * Passes frompage and the link to BaseEvent unchanged and adds no fields.
 */
package com.talnetra.fx.ui.home.event;

import com.talnetra.fx.base.BaseEvent;

/**
 * 渠道页跳转事件，data 为跳转链接。
 */
public class StoreEvent extends BaseEvent {

    public StoreEvent(int frompage, String link) {
        super(frompage, link);
    }
}
