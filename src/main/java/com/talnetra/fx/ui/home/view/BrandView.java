/*
 * Callbacks a screen implements to receive source-material results and a QueryFilter brand lookup,
 * each wrapped in BaseModel; the two source-material methods share one payload type.
 */
package com.talnetra.fx.ui.home.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.enty.SourceMaterialResponse;
import com.talnetra.fx.ui.search.enty.QueryFilter;

public interface BrandView extends BaseView {
    void initSourceMaterialData(BaseModel<SourceMaterialResponse> sourceMaterialResponse);
    void loadMoreSourceMaterialData(BaseModel<SourceMaterialResponse> sourceMaterialResponse);

    void getBrandCode(BaseModel<QueryFilter> queryFilterBase);
}
