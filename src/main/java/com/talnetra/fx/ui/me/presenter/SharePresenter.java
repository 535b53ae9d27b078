/*
 * Presenter that passes the given view to BasePresenter's constructor and adds no requests.
 */
package com.talnetra.fx.ui.me.presenter;

import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.base.mvp.BaseView;

public class SharePresenter extends BasePresenter {

    public SharePresenter(BaseView baseView) {
        super(baseView);
    }
}
