package com.talnetra.fx.ui.home.enty;

import java.util.List;

/**
 * Paged sales ranking of the pushers of a brand account.
 */
public class CareResponseBrand {
    private int totalRecord;
    private List<PushersBean> results;

    public int getTotalRecord() {
        return totalRecord;
    }

    public List<PushersBean> getResults() {
        return results;
    }
}
