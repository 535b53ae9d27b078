/*
 * Carries a filter result from the filter panel: the query built there and a type that decides
 * whether it is applied. frompage and data are passed on to BaseEvent.
 */
package com.talnetra.fx.ui.home.event;

import com.talnetra.fx.base.BaseEvent;
import com.talnetra.fx.ui.search.enty.QueryBuilder;

/**
 * 筛选结果事件；type 1 为确认筛选，其他值只关闭筛选面板。
 */
public class FilterEvent extends BaseEvent {

    private QueryBuilder query;
    private int type;

    public FilterEvent(int frompage, Object data, QueryBuilder query, int type) {
        super(frompage, data);
        this.query = query;
        this.type = type;
    }

    public QueryBuilder getQuery() {
        return query;
    }

    public int getType() {
        return type;
    }
}
