/*
 * Callback that receives the QueryBuilder for a chosen search filter.
 */
package com.talnetra.fx.ui.search.listener;

import com.talnetra.fx.ui.search.enty.QueryBuilder;

public interface OnFilterSelectListener {
    void select(QueryBuilder builder);
}
