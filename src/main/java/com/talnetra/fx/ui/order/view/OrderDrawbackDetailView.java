/*
 * Callbacks for a refund detail screen: results for cancelling a refund, loading return reasons
 * and loading the return detail, plus a hook that shows an error state.
 */
package com.talnetra.fx.ui.order.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.order.enty.ReturnGoodsDetailResponse;
import com.talnetra.fx.ui.order.enty.ReturnGoodsReason;

import java.util.List;

public interface OrderDrawbackDetailView extends BaseView {

    void cancelRefund(BaseModel baseModel);

    void getReturnReasonInfo(BaseModel<List<ReturnGoodsReason>> baseModel);

    void queryReturnDetail(BaseModel<ReturnGoodsDetailResponse> baseModel);

    void showErrorView();
}
