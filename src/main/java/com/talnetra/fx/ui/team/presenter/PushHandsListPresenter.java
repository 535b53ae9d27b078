/*
 * Presenter bound to an IPushHandsListView; it issues no requests of its own and only passes the
 * view to BasePresenter.
 */
package com.talnetra.fx.ui.team.presenter;

import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.team.view.IPushHandsListView;

public class PushHandsListPresenter extends BasePresenter<IPushHandsListView> {
    public PushHandsListPresenter(IPushHandsListView iPushHandsListView) {
        super(iPushHandsListView);
    }

}
