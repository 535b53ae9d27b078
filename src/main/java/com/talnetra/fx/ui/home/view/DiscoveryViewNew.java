/*
 * Repeats DiscoveryView's two configuration callbacks and adds two more of the same
 * ConfigKeyResponse type, plus the brand-code and commission-brand-list callbacks also declared in
 * BrandView and CommissionProductView.
 */
package com.talnetra.fx.ui.home.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.enty.CommissionBrand;
import com.talnetra.fx.ui.home.enty.ConfigKeyResponse;
import com.talnetra.fx.ui.search.enty.QueryFilter;

import java.util.List;

public interface DiscoveryViewNew extends BaseView {
    /**
     * All four config methods take ConfigKeyResponse, so a caller that delivers a value to the
     * wrong one still compiles.
     */
    void getConfigByKey(BaseModel<ConfigKeyResponse> configKeyResponse);
    void getConfigByKeyGoods(BaseModel<ConfigKeyResponse> configKeyResponse);
    void getConfigByKeySource(BaseModel<ConfigKeyResponse> configKeyResponse);
    void getConfigByKeyBannar(BaseModel<ConfigKeyResponse> configKeyresponse);

    void getBrandCode(BaseModel<QueryFilter> queryFilterBase);
    void getHighCommissionBrandList(BaseModel<List<CommissionBrand>> brandResponse);
}
