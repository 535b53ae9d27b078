/*
 * Callbacks a screen provides: loading toggles used by BaseObserver, failed-response display,
 * progress updates and error text.
 */
package com.talnetra.fx.base.mvp;

public interface BaseView {
     void showLoading();

     void hideLoading();
     void onErrorCode(BaseModel model);



    void showProgress();

    void onProgress(int progress);

    void hideProgress();

    void showError(String msg);
}
