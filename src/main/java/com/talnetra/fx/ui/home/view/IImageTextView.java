/*
 * Two callbacks delivering a MaterialSourceDetailBean and a SourceLikeBean to the screen, each
 * wrapped in BaseModel.
 */
package com.talnetra.fx.ui.home.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.me.enty.MaterialSourceDetailBean;
import com.talnetra.fx.ui.me.enty.SourceLikeBean;

/**
 * 图文详情View接口
 */
public interface IImageTextView extends BaseView {
    /**
     * 获取素材详情
     * @param materialSourceDetailBean materialSourceDetailBean
     */
    void getMallMaterialSourceDetail(BaseModel<MaterialSourceDetailBean> materialSourceDetailBean);
    /**
     * Carries the SourceLikeBean in its own BaseModel, separate from the detail payload delivered
     * above.
     */
    void getSourceLikeBean(BaseModel<SourceLikeBean> sourceLikeBean);
}
