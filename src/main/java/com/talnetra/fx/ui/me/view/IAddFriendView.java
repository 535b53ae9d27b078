/*
 * Callback contract through which a presenter hands the screen an image upload result and a
 * config-by-key lookup result.
 */
package com.talnetra.fx.ui.me.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.me.enty.ConfigByKeyBean;

public interface IAddFriendView extends BaseView {


    void sendImageData(BaseModel<Object> baseModel);

    void sendConfigByKeyBean(BaseModel<ConfigByKeyBean> baseModel);


}
