/*
 * Both callbacks carry a BaseModel of SourceMaterialResponse, a type from the home package; only
 * the method called marks the first page versus a later page.
 */
package com.talnetra.fx.ui.team.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.enty.SourceMaterialResponse;

/**
 * 推手素材数据；首页和加载更多分别回调。
 */
public interface IPushHandsSaleDataView extends BaseView {
    void initSourceMaterialData(BaseModel<SourceMaterialResponse> sourceMaterialResponse);

    void loadMoreSourceMaterialData(BaseModel<SourceMaterialResponse> sourceMaterialResponse);
}
