/*
 * A single callback that receives an order's shipping detail as an OrderShipResultNew inside a
 * BaseModel.
 */
package com.talnetra.fx.ui.order.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.order.enty.OrderShipResultNew;

public interface OrderShipView extends BaseView {

    void getOrderShipDetail(BaseModel<OrderShipResultNew> baseModel);
}
