/*
 * Callback contract for a material detail screen. One method receives the material detail and the
 * other a like result carried in a SourceLikeBean.
 */
package com.talnetra.fx.ui.me.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.me.enty.MaterialSourceDetailBean;
import com.talnetra.fx.ui.me.enty.SourceLikeBean;

public interface IGoodsDetailVedioView extends BaseView {


    //素材详情接口
    void sendMaterialSourceDetailBean(BaseModel<MaterialSourceDetailBean> materialSourceDetailBeanBaseModel);

    /**
     * Takes the like result as a BaseModel of SourceLikeBean.
     */
    void getSourceLikeBean(BaseModel<SourceLikeBean> baseModel);



}
