/*
 * Both callbacks take the whole BaseModel wrapper of a ConsumerListBean rather than the bean
 * alone, so each implementation unwraps it itself.
 */
package com.talnetra.fx.ui.team.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.team.enty.ConsumerListBean;

/**
 * 消费者数据页；首页和加载更多分别回调。
 */
public interface IConsumerDataView extends BaseView {
    void sendConsumerList(BaseModel<ConsumerListBean> consumerListBeanBaseModel);

    void loadMoreConsumerList(BaseModel<ConsumerListBean> consumerListBeanBaseModel);
}
