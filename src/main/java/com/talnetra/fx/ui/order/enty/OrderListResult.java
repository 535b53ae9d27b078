/*
 * One page of orders; totalRecord counts all matching orders, so comparing it with the rows loaded
 * so far tells whether another page exists.
 */
package com.talnetra.fx.ui.order.enty;

import java.util.List;

/**
 * 订单列表分页结果
 */
public class OrderListResult {
    private int totalRecord;
    private List<OrderInfoNew> results;

    public int getTotalRecord() {
        return totalRecord;
    }

    public List<OrderInfoNew> getResults() {
        return results;
    }
}
