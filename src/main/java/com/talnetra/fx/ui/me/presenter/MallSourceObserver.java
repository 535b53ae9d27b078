/*
 * Observer bound to a GoodsDetailVedioPresenter; its error path forwards each message to that
 * presenter's view through showError.
 */
package com.talnetra.fx.ui.me.presenter;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.me.view.IGoodsDetailVedioView;

class MallSourceObserver extends BaseObserver<IGoodsDetailVedioView> {


    /**
     * Kept so that onError can reach the presenter's view; it is final and set once, in the
     * constructor.
     */
    final GoodsDetailVedioPresenter presenter;

    MallSourceObserver(GoodsDetailVedioPresenter presenter,BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel t) {


    }

    @Override
    public void onError(String msg) {
        presenter.baseView.showError(msg);
    }

}
