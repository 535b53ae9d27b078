/*
 * Joins the two product callbacks of CommissionProductView with the two source-material callbacks
 * of BrandView, using identical signatures, plus showErrorView, so one screen can take both feeds.
 */
package com.talnetra.fx.ui.home.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.enty.HightCommissionProductResponse;
import com.talnetra.fx.ui.home.enty.SourceMaterialResponse;

public interface DiscoverContentView extends BaseView {
    void initHightCommissionProductByBrand(BaseModel<HightCommissionProductResponse> hightCommissionProductResponse);
    void loadHightCommissionProductByBrand(BaseModel<HightCommissionProductResponse> hightCommissionProductResponse);
    void initSourceMaterialData(BaseModel<SourceMaterialResponse> sourceMaterialResponse);
    void loadMoreSourceMaterialData(BaseModel<SourceMaterialResponse> sourceMaterialResponse);
    /**
     * Takes no payload, unlike every other method here, so it cannot say which request failed.
     */
    void showErrorView();
}
