/*
 * Gives a data-bound custom view a presenter and a loading spinner so it can serve as an
 * IBaseView. initView calls super.initView(), then stores the setupPresenter result and passes it
 * the view's context. showLoading and hideLoading reuse one LoadingDialog.
 */
package com.talnetra.fx.dbase;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.view.LoadingDialog;

/**
 * 视图组
 */

public abstract class BaseRequestView<V extends ViewDataBinding, P extends BasePresenter> extends BaseView<V> implements IBaseView {
    /**
     * Null unless a subclass overrides setupPresenter.
     */
    protected P presenter;

    public BaseRequestView(Context context) {
        super(context);
    }

    public BaseRequestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRequestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //加载对话框
    private LoadingDialog loadingDialog;
    @Override
    protected void initView() {
        super.initView();
        // Runs after super.initView(), so the presenter does not exist while the base setup runs.
        presenter = setupPresenter();
        if(presenter != null)
            presenter.setContext(getContext());
    }


    @Override
    public void showLoading() {
        // Built only once, on the first call.
        if(loadingDialog == null)
            loadingDialog = new LoadingDialog(getContext());
        // Skips show() when the spinner is already visible.
        if(!loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing until showLoading has created the spinner.
        if(loadingDialog != null)
            loadingDialog.cancel();
    }

    /**
     * Override to attach a presenter; the default leaves none.
     */
    protected P setupPresenter() {
        return null;
    }
}
