/*
 * Base compound view that inflates the data-binding layout named by setupLayoutId into itself and
 * keeps the binding. Both steps run inside the constructor.
 */
package com.talnetra.fx.dbase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

/**
 * Compound view: the data-binding layout from setupLayoutId() is inflated into this view, then
 * initView() runs, both inside the constructor.
 */
public abstract class BaseView<V extends ViewDataBinding> extends FrameLayout {
    protected V binding;

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true makes the layout a child of this FrameLayout. setupLayoutId runs
        // before subclass field initializers, so it must not depend on subclass fields.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), setupLayoutId(), this, true);
        // Runs while the superclass constructor is still executing, so subclass fields are not yet
        // initialized here.
        initView();
    }

    protected abstract int setupLayoutId();

    protected void initView() {

    }

    public boolean isEmpty(String msg) {
        return StringUtils.isTrimEmpty(msg);
    }

    public boolean isListEmpty(List<?> list) {
        return CollectionUtils.isEmpty(list);
    }
}
