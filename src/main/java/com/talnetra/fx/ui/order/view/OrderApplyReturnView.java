/*
 * Callbacks that receive BaseModel-wrapped results for submitting a goods return and for the list
 * of return reasons.
 */
package com.talnetra.fx.ui.order.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.order.enty.ReturnGoodsReason;

import java.util.List;

public interface OrderApplyReturnView extends BaseView {

    void returnGoods(BaseModel<List<ReturnGoodsReason>> baseModel);

    void getReturnReasonInfo(BaseModel<List<ReturnGoodsReason>> baseModel);
}
