/*
 * Single callback that hands the screen the untyped result of a save request.
 */
package com.talnetra.fx.ui.me.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;

public interface ICooperateSubmitView extends BaseView{

    void sendSaveResult(BaseModel<Object> baseModel);
}
