/*
 * Declares the handles for the tips dialog: a confirm text, a content text, a flag text and two
 * plain views. The static inflate and bind overloads pass layout_show_wx_code_tips_dialog to
 * ViewDataBinding. The variants without a component argument substitute DataBindingUtil's default
 * component and forward to the deprecated ones. A subclass finds the views and passes them to the
 * protected constructor in declaration order.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutShowWxCodeTipsDialogBinding extends ViewDataBinding {
    /**
     * Handles are final and non-null, and the constructor sets each one exactly once.
     */
    @NonNull
    public final android.widget.TextView sure;
    @NonNull
    public final android.widget.TextView tvContent1;
    @NonNull
    public final android.widget.TextView tvFlag;
    /**
     * view1 and view2 are typed as plain View, so only View methods are available on them without
     * a cast.
     */
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;

    /**
     * The five view arguments must arrive in this order; the subclass reads them from its slot
     * array to match.
     */
    protected LayoutShowWxCodeTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView sure
        , android.widget.TextView tvContent1
        , android.widget.TextView tvFlag
        , android.view.View view1
        , android.view.View view2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sure = sure;
        this.tvContent1 = tvContent1;
        this.tvFlag = tvFlag;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * If attachToParent is false, root is used only for layout parameters and the dialog content
     * must be added by the caller.
     */
    @NonNull
    public static LayoutShowWxCodeTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutShowWxCodeTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<LayoutShowWxCodeTipsDialogBinding>inflateInternal(inflater, com.talnetra.fx.R.layout.layout_show_wx_code_tips_dialog, root, attachToParent, component);
    }
    /**
     * Passes a null parent and false, returning a detached tree with the default component.
     */
    @NonNull
    public static LayoutShowWxCodeTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutShowWxCodeTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutShowWxCodeTipsDialogBinding>inflateInternal(inflater, com.talnetra.fx.R.layout.layout_show_wx_code_tips_dialog, null, false, component);
    }
    /**
     * Wraps an existing tree from this layout and casts the framework's result to this type.
     */
    @NonNull
    public static LayoutShowWxCodeTipsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutShowWxCodeTipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutShowWxCodeTipsDialogBinding)bind(component, view, com.talnetra.fx.R.layout.layout_show_wx_code_tips_dialog);
    }
}
