package com.talnetra.fx.ui.spike.bean;

import java.util.List;

/**
 * One page of the goods of a seckill session.
 */
public class SpikeItemBean {
    private int total;
    private List<SpikeListBean> list;

    public int getTotal() {
        return total;
    }

    public List<SpikeListBean> getList() {
        return list;
    }
}
