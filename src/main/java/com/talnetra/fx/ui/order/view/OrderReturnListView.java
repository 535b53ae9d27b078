/*
 * Callbacks for a list of return orders: two methods each deliver a ReturnOrderListBeanNew, and
 * cancelling a refund reports an untyped BaseModel.
 */
package com.talnetra.fx.ui.order.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.order.enty.ReturnOrderListBeanNew;

public interface OrderReturnListView extends BaseView {

    void queryReturnOrderList(BaseModel<ReturnOrderListBeanNew> baseModel);

    void initReturnOrderList(BaseModel<ReturnOrderListBeanNew> baseModel);

    void cancelRefund(BaseModel baseModel);
}
