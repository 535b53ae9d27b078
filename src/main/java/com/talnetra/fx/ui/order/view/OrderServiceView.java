/*
 * Callbacks for an after-sale screen that receive the order detail, the result of a refund request
 * and the list of return reasons, each wrapped in BaseModel.
 */
package com.talnetra.fx.ui.order.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.order.enty.OrderInfoDetailResult;
import com.talnetra.fx.ui.order.enty.ReturnGoodsReason;

import java.util.List;

public interface OrderServiceView extends BaseView {

    void getOrderDetail(BaseModel<OrderInfoDetailResult> baseModel);

    void returnMoney(BaseModel baseModel);

    void getReturnReasonInfo(BaseModel<List<ReturnGoodsReason>> baseModel);
}
