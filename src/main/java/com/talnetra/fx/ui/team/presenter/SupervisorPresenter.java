/*
 * Presenter bound to an ISupervisorView; it only passes the view to BasePresenter.
 */
package com.talnetra.fx.ui.team.presenter;

import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.team.view.ISupervisorView;

public class SupervisorPresenter extends BasePresenter<ISupervisorView> {
    public SupervisorPresenter(ISupervisorView iSupervisorView) {
        super(iSupervisorView);
    }
}
