/*
 * Presenter bound to an IAddMemberView; it sends no requests and only hands the view to
 * BasePresenter.
 */
package com.talnetra.fx.ui.team.presenter;

import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.team.view.IAddMemberView;

public class AddMerberPresenter extends BasePresenter<IAddMemberView> {
    public AddMerberPresenter(IAddMemberView iAddMemberView) {
        super(iAddMemberView);
    }
}
