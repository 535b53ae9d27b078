package com.talnetra.fx.ui.bargain.bean;

import java.util.List;

/**
 * One page of the helpers of a bargain activity.
 */
public class BargainJoinBean {
    private int totalRecord;
    private List<BargainJoinListBean> results;

    public int getTotalRecord() {
        return totalRecord;
    }

    public List<BargainJoinListBean> getResults() {
        return results;
    }
}
