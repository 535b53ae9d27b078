/*
 * Single callback that hands the screen the untyped result of saving a suggestion.
 */
package com.talnetra.fx.ui.me.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;

public interface ISuggestionSubmitView extends BaseView {
    void sendSavaResult(BaseModel<Object> baseModel);
}
