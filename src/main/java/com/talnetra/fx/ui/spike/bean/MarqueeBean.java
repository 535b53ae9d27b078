package com.talnetra.fx.ui.spike.bean;

import com.talnetra.fx.bean.HorseBean;

import java.util.List;

/**
 * The entries of the seckill page's scrolling news line.
 */
public class MarqueeBean {
    private List<HorseBean> results;

    public List<HorseBean> getResults() {
        return results;
    }
}
