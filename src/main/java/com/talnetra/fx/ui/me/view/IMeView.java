/*
 * Callback contract for the personal centre screen. It receives user info and a list of
 * CardLnByNowDateBean entries, each wrapped in a BaseModel.
 */
package com.talnetra.fx.ui.me.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.me.enty.CardLnByNowDateBean;
import com.talnetra.fx.ui.me.enty.UserInfoBean;

import java.util.List;

public interface IMeView extends BaseView{
    //获取用户信息
    void sendPersonCenterBean(BaseModel<UserInfoBean> data);
    //获取消息列表数据
    void setCardLnByNowDateBean(BaseModel<List<CardLnByNowDateBean>> cardLnByNowDateBean);
}
