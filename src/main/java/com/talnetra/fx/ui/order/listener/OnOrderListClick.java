/*
 * Callback contract for order-entry actions; each of its eight methods receives the affected
 * OrderInfoNew, and toService also takes an int categary.
 */
package com.talnetra.fx.ui.order.listener;

import com.talnetra.fx.ui.order.enty.OrderInfoNew;

public interface OnOrderListClick {
    void toPay(OrderInfoNew info);
    void modifyAdress(OrderInfoNew info);
    void deleteOrder(OrderInfoNew info);
    void confirmOrder(OrderInfoNew info);
    void addAll(OrderInfoNew info);
    void update(OrderInfoNew info);
    void toComment(OrderInfoNew info);
    void toService(int categary, OrderInfoNew info);
}
