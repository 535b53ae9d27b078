/*
 * Callback contract for the user's own material list. It receives the untyped result of a delete,
 * plus the first page and later pages as MineMaterialListByPageBean.
 */
package com.talnetra.fx.ui.me.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.me.enty.MineMaterialListByPageBean;

public interface ISourceManageView extends BaseView{

    void sendDeleteResult(BaseModel<Object> baseModel);

    void initMineMaterialListByPageBean(BaseModel<MineMaterialListByPageBean> mineMaterialListByPageBeanBaseModel);

    void loadMoreMineMaterialListByPageBean(BaseModel<MineMaterialListByPageBean> mineMaterialListByPageBeanBaseModel1);
}
