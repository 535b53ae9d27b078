/*
 * Two callbacks that both take a TeachResult wrapped in BaseModel, told apart only by which one
 * the caller invokes.
 */
package com.talnetra.fx.ui.home.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.enty.TeachResult;

public interface TeachView  extends BaseView  {
    void initTeachData(BaseModel<TeachResult> teachResultBaseModel);
    void loadMoreTeachData(BaseModel<TeachResult> teachResultBaseModel);
}
