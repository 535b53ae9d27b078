/*
 * Callbacks for two config lookups by key. Each one delivers a ConfigKeyResponse wrapped in
 * BaseModel.
 */
package com.talnetra.fx.ui.search.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.enty.ConfigKeyResponse;

public interface SearchView extends BaseView {
	//根据code从服务器获取信息
	void getConfigByKeySource(BaseModel<ConfigKeyResponse> responseBaseModel);
	void getConfigByKeyGoods(BaseModel<ConfigKeyResponse> responseBaseModel);
}
