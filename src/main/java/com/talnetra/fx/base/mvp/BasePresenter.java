package com.talnetra.fx.base.mvp;

import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.api.ApiServer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the ApiServer screens. Requests run on an IO thread and report to their
 * BaseObserver on the main thread; detachView drops the view and cancels what is still running.
 */
public class BasePresenter<V extends BaseView> {

    public V baseView;
    /**
     * Taken when the presenter is made, so presenters made after a login use the rebuilt client.
     */
    protected ApiServer apiServer = ApiRetrofit.getInstance().getApiService();
    private CompositeDisposable compositeDisposable;

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    public void detachView() {
        baseView = null;
        removeDisposable();
    }

    public void addDisposable(Observable observable, BaseObserver observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add((Disposable) observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    public void removeDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
