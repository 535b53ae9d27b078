/*
 * Callback contract for a team coupon list. The first page and each later page of TeamCouponBean
 * data arrive through separate methods.
 */
package com.talnetra.fx.ui.me.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.me.enty.TeamCouponBean;

public interface ITeamCouponView extends BaseView{
    /**
     * 设置优惠券列表
     */
    void sendTeamCouponBean(BaseModel<TeamCouponBean> datas);

    /**
     * 设置加载更多数据
     * @param datas
     */
    void loadMoreCouponBean(BaseModel<TeamCouponBean> datas);
}
