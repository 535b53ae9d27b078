/*
 * Presenter bound to an IPushHandsMemberView; it issues no requests of its own and only passes the
 * view to BasePresenter.
 */
package com.talnetra.fx.ui.team.presenter;

import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.team.view.IPushHandsMemberView;

public class PushHandsMemberPresenter extends BasePresenter<IPushHandsMemberView> {
    public PushHandsMemberPresenter(IPushHandsMemberView iPushHandsMemberView) {
        super(iPushHandsMemberView);
    }


}
