/*
 * Callbacks for a settings screen that report the untyped results of logging out and of updating
 * the user's WeChat binding.
 */
package com.talnetra.fx.ui.me.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;

public interface ISettingFirstView extends BaseView {

    //用户退出
    void sendLoginOutResult(BaseModel<Object> result);

    void sendUpdateUserWechatResult(BaseModel<Object> datas);
}
