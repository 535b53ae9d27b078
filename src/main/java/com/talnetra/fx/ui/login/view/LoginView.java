/*
 * Callbacks LoginPresenter invokes after successful login, verification-code and userUpdatePusher
 * requests, each receiving the server's BaseModel.
 */
package com.talnetra.fx.ui.login.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.login.enty.LoginResponse;

public interface LoginView extends BaseView {

    /**网络请求女娲登录*/
    void loginByApp(BaseModel<LoginResponse> bean);
    /**网络请求发送验证码，根据type区分：0注册 1其他*/
    void sendCheckCodeByApp(BaseModel model);

    void userUpdatePusher(BaseModel model);
}
