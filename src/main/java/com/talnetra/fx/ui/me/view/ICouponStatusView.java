/*
 * Callback contract for a coupon list screen. The first page of PersonCouponBean data and each
 * later page arrive through separate methods.
 */
package com.talnetra.fx.ui.me.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.me.enty.PersonCouponBean;

public interface ICouponStatusView extends BaseView {

    /**
     * 设置优惠券列表
     * @param datas
     */
    void sendPersonCouponBean(BaseModel<PersonCouponBean> datas);

    /**
     * 设置加载更多优惠券列表
     * @param datas
     */
    void loadMorePersonCouponBean(BaseModel<PersonCouponBean> datas);
}
