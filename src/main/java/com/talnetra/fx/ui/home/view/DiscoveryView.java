/*
 * Two callbacks receiving ConfigKeyResponse values; since both take the same type, only the method
 * name separates the goods value from the source value.
 */
package com.talnetra.fx.ui.home.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.enty.ConfigKeyResponse;

public interface DiscoveryView extends BaseView  {
    void getConfigByKeyGoods(BaseModel<ConfigKeyResponse> configKeyResponse);
    void getConfigByKeySource(BaseModel<ConfigKeyResponse> configKeyResponse);
}
