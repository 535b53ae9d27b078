/*
 * Callback contract for a settings screen. It receives an app update check result as an
 * UpdateBean, and two invite-code callbacks whose signatures match those of IInviteCodeView.
 */
package com.talnetra.fx.ui.me.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.me.enty.UpdateBean;
import com.talnetra.fx.ui.me.enty.UpdateInviterCodeBean;
import com.talnetra.fx.ui.me.enty.UserByInviteCodeBean;

public interface ISettingView extends BaseView {
    /**
     * Delivers the update check result wrapped in a BaseModel of UpdateBean.
     */
    void setUpdateResult(BaseModel<UpdateBean> result);

    //用用户id修改inviteCode
    void sendUpdateInviterCodeBean(BaseModel<UpdateInviterCodeBean> baseModel);
    //根据inviteCode获取用户信息
    void sendUserByInviteCodeBean(BaseModel<UserByInviteCodeBean> baseModel);

}
