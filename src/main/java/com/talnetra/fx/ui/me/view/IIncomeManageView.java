/*
 * Callback contract for an income screen. It receives the account summary, the first page and
 * later pages of account entries as an ArrayList, and the result of binding WeChat.
 */
package com.talnetra.fx.ui.me.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.me.enty.AccountListBean;
import com.talnetra.fx.ui.me.enty.UserAccoutBean;

import java.util.ArrayList;

public interface IIncomeManageView extends BaseView {

    //获取用户账户信息
    void sendUserAccoutBean(BaseModel<UserAccoutBean> mUserAccoutBeanBaseModel);
    //获取用户账户明细
    void sendAccountListBean(BaseModel<ArrayList<AccountListBean>> mAccountListBeanBaseModel);
    //获取用户账户明细
    void loadMoreAccountListBean(BaseModel<ArrayList<AccountListBean>> mAccountListBeanBaseModel);

    //绑定微信回调接口
    void bindWXResult(BaseModel<Object> mObjectBaseModel);
}
