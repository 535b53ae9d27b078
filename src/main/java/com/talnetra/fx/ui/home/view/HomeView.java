/*
 * Two callbacks: one receives a TeachSourceDetailResult, the other a ConfigKeyResponse, each
 * wrapped in BaseModel.
 */
package com.talnetra.fx.ui.home.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.enty.ConfigKeyResponse;
import com.talnetra.fx.ui.home.enty.TeachSourceDetailResult;

public interface HomeView extends BaseView {
    void getTeachData(BaseModel<TeachSourceDetailResult> teachSourceDetailResultBaseModel);
    void getConfigByKey(BaseModel<ConfigKeyResponse> baseModel);
}
