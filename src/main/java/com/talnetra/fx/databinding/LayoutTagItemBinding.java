/*
 * Declares the single TextView handle for the tag item layout and the static factories for it.
 * inflate creates the view tree from layout_tag_item, and bind wraps one that already exists. The
 * overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated ones that call ViewDataBinding.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTagItemBinding extends ViewDataBinding {
    /**
     * Final and non-null, and set once by the constructor.
     */
    @NonNull
    public final android.widget.TextView tvTag;

    /**
     * _localFieldCount is how many observable fields the base tracks; the subclass passes 0.
     */
    protected LayoutTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTag = tvTag;
    }

    /**
     * attachToParent true adds the new tree to root. False only borrows root's layout parameters,
     * which suits list items that the adapter attaches.
     */
    @NonNull
    public static LayoutTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<LayoutTagItemBinding>inflateInternal(inflater, com.talnetra.fx.R.layout.layout_tag_item, root, attachToParent, component);
    }
    /**
     * No parent is given, so the result is detached and its parent-dependent layout attributes are
     * dropped.
     */
    @NonNull
    public static LayoutTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutTagItemBinding>inflateInternal(inflater, com.talnetra.fx.R.layout.layout_tag_item, null, false, component);
    }
    /**
     * The view must come from layout_tag_item; the framework's result is cast to this type.
     */
    @NonNull
    public static LayoutTagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTagItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTagItemBinding)bind(component, view, com.talnetra.fx.R.layout.layout_tag_item);
    }
}
