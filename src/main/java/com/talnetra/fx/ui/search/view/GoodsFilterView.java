/*
 * Interface through which the filter screen receives the loaded search filter options as a
 * BaseModel of QueryFilter.
 */
package com.talnetra.fx.ui.search.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.search.enty.QueryFilter;

public interface GoodsFilterView extends BaseView {

	void getSearchFilter(BaseModel<QueryFilter> baseModel);
}
