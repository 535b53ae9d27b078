/*
 * One callback receiving a TeachSourceDetailResult wrapped in BaseModel; HomeView receives the
 * same type through getTeachData.
 */
package com.talnetra.fx.ui.home.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.enty.TeachSourceDetailResult;

/**
 * 素材来源视图
 */
public interface TeachSourceView extends BaseView {
    void initTeachData(BaseModel<TeachSourceDetailResult> teachResultBaseModel);
}
