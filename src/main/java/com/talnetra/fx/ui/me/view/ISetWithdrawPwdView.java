/*
 * Single callback that hands back the result of setting the withdrawal password as a
 * CashOutPasswordBean.
 */
package com.talnetra.fx.ui.me.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.me.enty.CashOutPasswordBean;

public interface ISetWithdrawPwdView extends BaseView {

    //设置提现密码
    void sendResultBean(BaseModel<CashOutPasswordBean> baseModel);

}
