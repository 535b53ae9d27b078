/*
 * One callback per request: pusher figures, the user's own profile as UserInfoBean from the me
 * package, and the result of a WeChat ID change, whose payload is an untyped Object.
 */
package com.talnetra.fx.ui.team.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.me.enty.UserInfoBean;
import com.talnetra.fx.ui.team.enty.PusherDataBean;

/**
 * 推手数据页：推手数据、个人信息、修改微信号结果。
 */
public interface IPushHandsDataView extends BaseView {
    void selectPusherData(BaseModel<PusherDataBean> model);

    void sendPersonCenterBean(BaseModel<UserInfoBean> model);

    void sendUpdateUserWechatResult(BaseModel<Object> model);
}
