/*
 * Callback contract for an invite code screen. It receives the result of updating the user's
 * invite code and the user info looked up by an invite code.
 */
package com.talnetra.fx.ui.me.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.me.enty.UpdateInviterCodeBean;
import com.talnetra.fx.ui.me.enty.UserByInviteCodeBean;

public interface IInviteCodeView extends BaseView {
    //用用户id修改inviteCode
    void sendUpdateInviterCodeBean(BaseModel<UpdateInviterCodeBean> baseModel);
    //根据inviteCode获取用户信息
    void sendUserByInviteCodeBean(BaseModel<UserByInviteCodeBean> baseModel);

}
