/*
 * Inflates a data-binding layout as the fragment's view by sending onCreateView through the
 * abstract initViews, so each subclass builds its own view and keeps its own binding. The base
 * initView and initData hooks are left empty. The first time the fragment becomes visible,
 * onFragmentResume also runs, right after the superclass handling.
 */
package com.talnetra.fx.ui.share.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.base.BaseLazyFragment;

public abstract class BaseBindingFragment extends BaseLazyFragment {

    /**
     * Inflates with attachToRoot false, because the fragment manager adds the returned root to the
     * container itself. The binding type is inferred from the caller's variable.
     */
    protected <T extends ViewDataBinding> T setDataBindingView(LayoutInflater inflater, @Nullable ViewGroup container, @LayoutRes int layoutResID){
        return DataBindingUtil.inflate(inflater, layoutResID, container, false);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        onFragmentResume();
    }

    public abstract View initViews(LayoutInflater inflater, @Nullable ViewGroup container);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initViews(inflater, container);
    }
}
