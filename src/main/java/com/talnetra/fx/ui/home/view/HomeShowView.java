/*
 * Callbacks that pass ShowMaterialResponse results, through initShow or loadmore, and a
 * QueryFilter brand-code result to the screen, each wrapped in BaseModel.
 */
package com.talnetra.fx.ui.home.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.enty.ShowMaterialResponse;
import com.talnetra.fx.ui.search.enty.QueryFilter;

public interface HomeShowView extends BaseView {
    void initShow(BaseModel<ShowMaterialResponse> showMaterialResult);
    void loadmore(BaseModel<ShowMaterialResponse> showMaterialResult);
    void getBrandCode(BaseModel<QueryFilter> queryFilerBase);
}
