/*
 * Callbacks RegisterPresenter invokes on success. The channel list and registration results are
 * typed, while the verification-code result stays a raw BaseModel.
 */
package com.talnetra.fx.ui.login.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.login.enty.ChannelBean;
import com.talnetra.fx.ui.login.enty.RegisterResponse;

import java.util.ArrayList;

public interface RegisterView extends BaseView {

    /**
     * Receives the channels available for selection during registration.
     */
    void getChannelList(BaseModel<ArrayList<ChannelBean>> bean);
    /**网络请求女娲注册*/
    void registerByApp(BaseModel<RegisterResponse> bean);
    /**网络请求发送验证码，根据type区分：0注册 1其他*/
    void sendCheckCodeByApp(BaseModel model);
}
