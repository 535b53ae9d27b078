/*
 * Callbacks for an order list: two methods deliver OrderListResult pages, and deleting or
 * confirming an order reports an untyped BaseModel.
 */
package com.talnetra.fx.ui.order.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.order.enty.OrderListResult;

public interface OrderListView extends BaseView {

    void getOrderList(BaseModel<OrderListResult> baseModel);

    void loadMore(BaseModel<OrderListResult> baseModel);

    void deleteOrder(BaseModel baseModel);

    void confirmOrder(BaseModel baseModel);

}
