/*
 * Callbacks the choose-store presenter invokes on success; both are declared to receive a
 * BaseModel wrapping a list of ChannelBean.
 */
package com.talnetra.fx.ui.login.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.login.enty.ChannelBean;

import java.util.ArrayList;

public interface ChooseStoreView extends BaseView {


    void getPushChannelList(BaseModel<ArrayList<ChannelBean>> model);

    void updateUserChannelCode(BaseModel<ArrayList<ChannelBean>> model);
}
