/*
 * Presenter bound to an IPushHandView; its constructor only hands the view to BasePresenter.
 */
package com.talnetra.fx.ui.team.presenter;

import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.team.view.IPushHandView;

public class PushHandPresenter extends BasePresenter<IPushHandView> {

    public PushHandPresenter(IPushHandView iPushHandView) {
        super(iPushHandView);
    }
}
