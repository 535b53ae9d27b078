/*
 * Base activity for data-binding MVP screens: onAbCreate inflates the layout from setupLayoutId()
 * into binding, copies mPresenter into presenter, then calls initView(). onDestroy detaches the
 * presenter, so requests still running no longer reach the view.
 */
package com.talnetra.fx.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.CollectionUtils;
import com.talnetra.fx.base.mvp.BasePresenter;

import java.util.List;

/**
 * MVP activity whose content is the data-binding layout from setupLayoutId(); presenter comes
 * from setupPresenter(), then initView() runs.
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding, P extends BasePresenter> extends AbBaseFragmentActivity<P> {
    protected B binding;
    protected P presenter;

    protected abstract int setupLayoutId();

    /**
     * The default is no presenter, which leaves both presenter and mPresenter null; onDestroy
     * checks for that.
     */
    protected P setupPresenter() {
        return null;
    }

    protected void initView() {

    }

    @Override
    protected P createPresenter() {
        return setupPresenter();
    }

    @Override
    protected View getLayoutView() {
        return null;
    }

    @Override
    protected void onAbCreate(Bundle savedInstanceState) {
        // DataBindingUtil both sets the content view and returns the typed binding, so binding is
        // ready before initView reads it.
        binding = DataBindingUtil.setContentView(this, setupLayoutId());
        presenter = mPresenter;
        initView();
    }

    public boolean isListEmpty(List<?> list) {
        return CollectionUtils.isEmpty(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
