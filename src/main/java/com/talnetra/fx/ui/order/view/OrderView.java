/*
 * Callbacks for an order detail screen: the loaded detail, the results of cancel, delete and
 * confirm, and a hook that shows an error state.
 */
package com.talnetra.fx.ui.order.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.order.enty.OrderInfoDetailResult;

public interface OrderView extends BaseView {

    void getOrderDetail(BaseModel<OrderInfoDetailResult> baseModel);

    void cancelOrder(BaseModel baseModel);

    void deleteOrder(BaseModel baseModel);

    void confirmOrder(BaseModel baseModel);

    void showErrorView();
}
