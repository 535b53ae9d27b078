package com.talnetra.fx.ui.spike.bean;

/**
 * One seckill session. Start and end times come as date text; currentTime is the server's clock
 * in epoch milliseconds. first (first session of its day) and select are set locally.
 */
public class SpikeTimeBean {
    private int sid;
    private String scode;
    private String stitle;
    private String startTime;
    private String endTime;
    private long currentTime;
    private String secondGallery;
    private boolean first;
    private boolean select;

    public int getSid() {
        return sid;
    }

    public String getScode() {
        return scode;
    }

    public String getStitle() {
        return stitle;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public String getSecondGallery() {
        return secondGallery;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
