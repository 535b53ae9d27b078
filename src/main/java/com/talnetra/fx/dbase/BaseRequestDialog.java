/*
 * Gives a data-bound dialog a presenter and a loading spinner so it can act as an IBaseView.
 * initView runs super.initView() first, then stores the subclass's setupPresenter result and
 * passes it the dialog's context. showLoading and hideLoading share one LoadingDialog.
 */
package com.talnetra.fx.dbase;

import android.content.Context;
import android.content.DialogInterface;

import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.view.LoadingDialog;

public abstract class BaseRequestDialog<V extends ViewDataBinding, P extends BasePresenter> extends BaseDialog<V>
        implements IBaseView {

    //加载对话框
    private LoadingDialog loadingDialog;
    /**
     * Null unless a subclass overrides setupPresenter, so callers must check it before use.
     */
    protected P presenter;

    public BaseRequestDialog(Context context) {
        super(context);
    }

    public BaseRequestDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BaseRequestDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void initView() {
        super.initView();

        presenter = setupPresenter();
        if (presenter != null)
            presenter.setContext(getContext());
    }

    @Override
    public void showLoading() {
        // Created on first use and then reused, so repeated calls never stack several spinners.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(getContext());
        // The isShowing check prevents a second show() on a spinner that is already visible.
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null)
            loadingDialog.cancel();
    }

    /**
     * The default returns null, which leaves the dialog with no presenter.
     */
    protected P setupPresenter() {
        return null;
    }

}
