/*
 * Gson model for one page of product comments: totalRecord plus that page's comments.
 */
package com.talnetra.fx.ui.details.enty;

import java.util.List;

/**
 * One page of a product's comments.
 */
public class CommentListResult {
    private int totalRecord;
    private List<CommentListBean> results;

    public int getTotalRecord() {
        return totalRecord;
    }

    public List<CommentListBean> getResults() {
        return results;
    }
}
