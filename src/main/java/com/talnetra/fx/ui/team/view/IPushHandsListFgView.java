/*
 * Both methods receive the same BaseModel of PusherListBean, so only which method is called tells
 * the first page apart from a later one.
 */
package com.talnetra.fx.ui.team.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.team.enty.PusherListBean;

/**
 * 推手列表分页；首页和加载更多分别回调。
 */
public interface IPushHandsListFgView extends BaseView {
    void selectPusherList(BaseModel<PusherListBean> model);

    void loadMorePusherList(BaseModel<PusherListBean> model);
}
