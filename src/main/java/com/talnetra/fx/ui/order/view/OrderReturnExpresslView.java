/*
 * Callbacks that receive a return's detail and the result of saving the shipping information for a
 * returned order.
 */
package com.talnetra.fx.ui.order.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.order.enty.ReturnGoodsDetailResponse;

public interface OrderReturnExpresslView extends BaseView {

    void queryReturnDetail(BaseModel<ReturnGoodsDetailResponse> baseModel);

    void saveOrderReturnShip(BaseModel baseModel);

}
