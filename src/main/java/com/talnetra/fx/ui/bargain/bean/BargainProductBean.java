package com.talnetra.fx.ui.bargain.bean;

import java.util.List;

/**
 * One page of the goods of a bargain campaign.
 */
public class BargainProductBean {
    private int totalRecord;
    private List<BargainResultsBean> results;

    public int getTotalRecord() {
        return totalRecord;
    }

    public List<BargainResultsBean> getResults() {
        return results;
    }
}
