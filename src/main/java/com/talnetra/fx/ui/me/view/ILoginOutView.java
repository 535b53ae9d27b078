/*
 * Single callback that hands the screen the untyped result of a logout request.
 */
package com.talnetra.fx.ui.me.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;

public interface ILoginOutView extends BaseView {
    void sendLoginOutResult(BaseModel<Object> baseModel);

}
