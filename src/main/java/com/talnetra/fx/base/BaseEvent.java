/*
 * Each subscriber casts the untyped data only after checking frompage, since any object can ride
 * along.
 */
package com.talnetra.fx.base;

/**
 * EventBus 事件基类；frompage 取 EventPages 中的值，订阅方据此判断具体事件类型。
 */
public class BaseEvent {

    public int frompage;

    private Object data;

    public BaseEvent() {
    }

    public BaseEvent(int frompage, Object data) {
        this.frompage = frompage;
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
