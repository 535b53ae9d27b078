/*
 * Two callbacks that both hand a HightCommissionProductResponse wrapped in BaseModel to the
 * screen, so an implementer tells them apart only by which method the caller picks.
 */
package com.talnetra.fx.ui.home.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.enty.HightCommissionProductResponse;

public interface CommissionProductTopView extends BaseView {
    void initHightCommissionProductTop(BaseModel<HightCommissionProductResponse> hightCommissionProductResponse);
    void loadHightCommissionProductTop(BaseModel<HightCommissionProductResponse> hightCommissionProductResponse);
}
