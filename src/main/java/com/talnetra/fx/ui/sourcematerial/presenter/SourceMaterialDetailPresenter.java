/*
 * Presenter for the source material detail screen, holding a SourceMaterialDetailView passed to
 * BasePresenter.
 */
package com.talnetra.fx.ui.sourcematerial.presenter;

import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.sourcematerial.view.SourceMaterialDetailView;

public class SourceMaterialDetailPresenter extends BasePresenter<SourceMaterialDetailView> {
    public SourceMaterialDetailPresenter(SourceMaterialDetailView view) {
        super(view);
    }
}
