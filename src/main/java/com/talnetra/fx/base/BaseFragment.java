/*
 * Base MVP fragment that also implements BaseView. onCreateView makes a new presenter, inflates
 * and binds the layout and calls the data-binding hook; onViewCreated then runs onViewReady, which
 * subclasses such as the lazy fragment override to defer loading. The loading and progress calls
 * go to the host activity, errors become toasts, and onDestroy unbinds the views and detaches the
 * presenter.
 */
package com.talnetra.fx.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.ToastUtil;

/**
 * Fragment of the MVP screens: the layout from getLayoutId() is inflated and bound with
 * ButterKnife, mPresenter comes from createPresenter(), then initToolbar and initData run once the
 * view exists. Loading and progress are shown by the host activity.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    /**
     * The host activity, set again at each onCreateView; it is null before the first view is
     * created.
     */
    protected Activity mContext;
    protected P mPresenter;
    private Unbinder mUnBinder;

    /**
     * Subclasses must return a real layout: inflating id 0 fails with a resource error.
     */
    protected int getLayoutId() {
        return 0;
    }

    protected P createPresenter() {
        return null;
    }

    protected void initToolbar(Bundle savedInstanceState) {

    }

    /**
     * Hook for a data-binding copy of the layout; the shown view is the ButterKnife one.
     */
    protected void getDataBindingLayoutIDd(LayoutInflater inflater, ViewGroup container) {

    }

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // The same fragment can create its view more than once; detaching the previous presenter
        // cancels its requests before it is replaced.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mPresenter = createPresenter();
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnBinder = ButterKnife.bind(this, view);
        // Gets the same inflater and container after ButterKnife has bound the shown view; nothing
        // it builds is returned to the fragment manager.
        getDataBindingLayoutIDd(inflater, container);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady(view, savedInstanceState);
    }

    /**
     * Toolbar setup runs before initData, so data loading can rely on the toolbar views being
     * ready.
     */
    protected void onViewReady(View view, Bundle savedInstanceState) {
        initToolbar(savedInstanceState);
        initData();
    }

    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    public void showLongToast(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void showLoading() {
        // These calls do something only if the host activity implements BaseView; with any other
        // host, loading and progress calls do nothing at all.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).hideLoading();
        }
    }

    @Override
    public void showProgress() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showProgress();
        }
    }

    @Override
    public void onProgress(int progress) {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).onProgress(progress);
        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).hideProgress();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onErrorCode(BaseModel model) {
        // A null model or a blank message shows nothing, so a failed response without text passes
        // silently.
        if (model != null && StringUtils.isNotBlank(model.getMessage())) {
            showError(model.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binder and presenter are released in onDestroy, not onDestroyView, so they outlive a
        // view that is destroyed on its own.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
