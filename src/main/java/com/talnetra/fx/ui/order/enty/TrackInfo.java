/*
 * One trace entry: a time string and its text. Unlike ShipDataBean, which has the same two fields,
 * it has setters and is Serializable, so entries can be built locally and passed between
 * components.
 */
package com.talnetra.fx.ui.order.enty;

import java.io.Serializable;

/**
 * 一条物流轨迹
 */
public class TrackInfo implements Serializable {
    private String time;
    private String context;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
