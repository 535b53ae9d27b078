/*
 * View contract for the source material detail screen, adding nothing to BaseView.
 */
package com.talnetra.fx.ui.sourcematerial.view;

import com.talnetra.fx.base.mvp.BaseView;

public interface SourceMaterialDetailView extends BaseView {
}
