/*
 * Callback contract for a material list screen. It receives brand filter data as a QueryFilter,
 * then the first page and later pages of material data as SourceMaterialResponse.
 */
package com.talnetra.fx.ui.me.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.enty.SourceMaterialResponse;
import com.talnetra.fx.ui.search.enty.QueryFilter;

public interface ISourceDataView extends BaseView {

    /**
     * Brand filter data arrives as a QueryFilter from the search module.
     */
    void getBrandCode(BaseModel<QueryFilter> baseModel);

    void initSourceMaterialData(BaseModel<SourceMaterialResponse> sourceMaterialResponseBaseModel);

    void loadMoreSourceMaterialData(BaseModel<SourceMaterialResponse> sourceMaterialResponseBaseModel);
}
