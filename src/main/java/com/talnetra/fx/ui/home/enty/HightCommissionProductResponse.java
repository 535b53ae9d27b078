package com.talnetra.fx.ui.home.enty;

import java.util.List;

/**
 * One page of high-commission products.
 */
public class HightCommissionProductResponse {
    private int pageNo;
    private int totalRecord;
    private List<ResultsBean> results;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * A product row like a search row, keyed by productSysCode.
     */
    public static class ResultsBean extends SearchStoreGoodsInfo {
        private String productSysCode;

        public String getProductSysCode() {
            return productSysCode;
        }
    }
}
