/*
 * Callbacks that hand a screen two kinds of sale list and a UserInfoBean, each in BaseModel; the
 * sale-list methods differ only in CareResponseBrand versus CareResponse.
 */
package com.talnetra.fx.ui.home.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.enty.CareResponse;
import com.talnetra.fx.ui.home.enty.CareResponseBrand;
import com.talnetra.fx.ui.me.enty.UserInfoBean;

public interface CareView extends BaseView {
    void getBrandPusherSaleList(BaseModel<CareResponseBrand> careResponse);
    void getPusherSaleList(BaseModel<CareResponse> careResponse);
    void sendPersonCenterBean(BaseModel<UserInfoBean> useInfoBean);
}
