/*
 * Carries a sort-bar click; its constructor sets frompage directly and does not pass any data to
 * BaseEvent.
 */
package com.talnetra.fx.ui.home.event;

import com.talnetra.fx.base.BaseEvent;

/**
 * 版式页排序栏事件；type 为被点击的排序项。
 */
public class ThemeEvent extends BaseEvent {

    private int type;

    public ThemeEvent(int frompage, int type) {
        this.frompage = frompage;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
