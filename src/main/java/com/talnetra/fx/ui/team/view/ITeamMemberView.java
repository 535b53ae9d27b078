/*
 * Two independent callbacks: sendTeamMemberBean brings the user and the member sales list, and
 * sendPersonCenterBean brings the user's profile as UserInfoBean.
 */
package com.talnetra.fx.ui.team.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.me.enty.UserInfoBean;
import com.talnetra.fx.ui.team.enty.TeamMemberBean;

/**
 * 团队成员页：成员列表和个人信息。
 */
public interface ITeamMemberView extends BaseView {
    void sendTeamMemberBean(BaseModel<TeamMemberBean> bean);

    void sendPersonCenterBean(BaseModel<UserInfoBean> bean);
}
