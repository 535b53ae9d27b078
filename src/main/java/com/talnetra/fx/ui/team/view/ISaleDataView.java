/*
 * Declares the same two methods with the same payload type as IPushHandsSourceDataView, so one
 * class can implement both through one pair of method bodies.
 */
package com.talnetra.fx.ui.team.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.team.enty.SaleDataBean;

import java.util.ArrayList;

/**
 * 销售数据；首页和加载更多分别回调。
 */
public interface ISaleDataView extends BaseView {
    void sendResultBean(BaseModel<ArrayList<SaleDataBean>> saleDataBeans);

    void loadMoreResultBean(BaseModel<ArrayList<SaleDataBean>> saleDataBeans);
}
