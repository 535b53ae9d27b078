/*
 * Declares BrandView's three callbacks again with identical signatures, plus a showErrorView that
 * carries no payload, for a screen that needs an error signal besides the results.
 */
package com.talnetra.fx.ui.home.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.enty.SourceMaterialResponse;
import com.talnetra.fx.ui.search.enty.QueryFilter;

public interface SourceMaterialView  extends BaseView {
    void initSourceMaterialData(BaseModel<SourceMaterialResponse> sourceMaterialResponse);
    void loadMoreSourceMaterialData(BaseModel<SourceMaterialResponse> sourceMaterialResponse);
    void getBrandCode(BaseModel<QueryFilter> queryFilterBase);
    void showErrorView();
}
