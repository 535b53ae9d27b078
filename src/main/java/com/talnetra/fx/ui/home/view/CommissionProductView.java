/*
 * Callbacks through which a screen receives commission products, a brand list and a configuration
 * value, each wrapped in BaseModel. The init and load methods carry the same response type, so the
 * method chosen is the only signal between them.
 */
package com.talnetra.fx.ui.home.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.enty.CommissionBrand;
import com.talnetra.fx.ui.home.enty.ConfigKeyResponse;
import com.talnetra.fx.ui.home.enty.HightCommissionProductResponse;

import java.util.List;

public interface CommissionProductView extends BaseView {
    void initHightCommissionProductByBrand(BaseModel<HightCommissionProductResponse> hightCommissionProductResponse);
    void loadHightCommissionProductByBrand(BaseModel<HightCommissionProductResponse> loadProductResponse);
    /**
     * The payload is a plain List, so the implementer has to handle an empty list.
     */
    void getHighCommissionBrandList(BaseModel<List<CommissionBrand>> brandResponse);
    void getConfigByKey(BaseModel<ConfigKeyResponse> configKeyResponse);
}
