/*
 * A single callback delivering a ConfigKeyResponse wrapped in BaseModel; StoreView, DiscoveryView
 * and DiscoveryViewNew declare the same method.
 */
package com.talnetra.fx.ui.home.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.enty.ConfigKeyResponse;

public interface GoodsView extends BaseView {

    void getConfigByKeyGoods(BaseModel<ConfigKeyResponse> configKeyResponse);
}
