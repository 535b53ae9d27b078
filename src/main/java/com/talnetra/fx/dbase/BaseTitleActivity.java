/*
 * Places an activity's own layout inside a shared base layout that has a title bar and a
 * customer-service view. getContentView inflates the base layout, then inflates the subclass
 * layout into its content container. initView wires the title listener, sets the customer-service
 * visibility and hands the title to the subclass.
 */
package com.talnetra.fx.dbase;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.LayoutBaseBinding;
import com.talnetra.fx.view.TitleView;

/**
 * 活动
 * 包含标题
 */

public abstract class BaseTitleActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {

    /**
     * Assigned in getContentView, which must run before initView reads it.
     */
    private LayoutBaseBinding baseBinding;

    @Override
    protected View getContentView() {
        baseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_base, null, false);
        // When setupLayoutId returns 0, no child layout is inflated and binding is not assigned
        // here.
        if (setupLayoutId() != 0)
            binding = DataBindingUtil.inflate(LayoutInflater.from(this), setupLayoutId(), baseBinding.baseContentLayout, true);
        return baseBinding.getRoot();
    }

    @Override
    protected void initView() {
        // The activity itself is passed as the title's listener.
        baseBinding.title.setListener(this);
        baseBinding.customerService.setVisibility(setupCustomerServiceVisibility());
        initView(baseBinding.title);
    }

    protected abstract void initView(TitleView title);

    /**
     * Hidden by default; subclasses return another visibility value to show it.
     */
    protected int setupCustomerServiceVisibility() {
        return View.GONE;
    }

}
