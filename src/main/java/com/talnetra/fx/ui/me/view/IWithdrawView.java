/*
 * Callback contract for a withdrawal screen. It receives four results: the cash-out send result,
 * the SMS code check, the cash application creation, and the untyped check of the withdrawal
 * password.
 */
package com.talnetra.fx.ui.me.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.me.enty.CashApplyCreateBean;
import com.talnetra.fx.ui.me.enty.CheckSMSMsgBean;
import com.talnetra.fx.ui.me.enty.SendCashOutBean;

public interface IWithdrawView extends BaseView {

    void sendResultBean(BaseModel<SendCashOutBean> baseModel);

    void setcheckSMSMsg(BaseModel<CheckSMSMsgBean> baseModel);

    void sendCashApplyCreateBean(BaseModel<CashApplyCreateBean> datas);

    void sendcheckUserCashOutPasswordResult(BaseModel<Object> baseModel);
}
