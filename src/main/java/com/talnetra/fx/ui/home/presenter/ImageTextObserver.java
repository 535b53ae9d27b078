/*
 * An observer bound to an ImageTextPresenter that does nothing with successful responses and sends
 * any error message to that presenter's view through showError.
 */
package com.talnetra.fx.ui.home.presenter;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.view.IImageTextView;

class ImageTextObserver extends BaseObserver<IImageTextView> {
    final ImageTextPresenter presenter;

    ImageTextObserver(ImageTextPresenter outer, BaseView baseView) {
        super(baseView);
        presenter = outer;
    }

    public void onSuccess(BaseModel response) {

    }

    public void onError(String msg) {
        presenter.baseView.showError(msg);
    }
}
