/*
 * Callbacks delivering ResultByThemeCode data through initStoreData or update, two
 * ConfigKeyResponse values, and a UserInfoBean, each wrapped in BaseModel, plus an error signal
 * with no payload.
 */
package com.talnetra.fx.ui.home.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.enty.ConfigKeyResponse;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode;
import com.talnetra.fx.ui.me.enty.UserInfoBean;

public interface StoreView  extends BaseView {
    void initStoreData(BaseModel<ResultByThemeCode> resultByThemeCode);
    void showErrorView();
    void update(BaseModel<ResultByThemeCode> resultByThemeCode);
    void getConfigByKeyGoods(BaseModel<ConfigKeyResponse> configKeyResponse);
    void getConfigByKeyTab(BaseModel<ConfigKeyResponse> configKeyResponse);
    void sendPersonCenterBean(BaseModel<UserInfoBean> useInfoBean);
}
