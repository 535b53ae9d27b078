/*
 * Declares handles for the code tips dialog: an image under the name container, a confirm text, a
 * flag text and a title text. The inflate overloads build the tree from
 * layout_wx_code_tips_dialog, and bind wraps an existing tree. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated variants, which call
 * ViewDataBinding. A subclass passes the found views to the protected constructor.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWxCodeTipsDialogBinding extends ViewDataBinding {
    /**
     * Typed as ImageView, so the view with R.id.container must be an ImageView for the subclass
     * cast to succeed.
     */
    @NonNull
    public final android.widget.ImageView container;
    @NonNull
    public final android.widget.TextView sure;
    @NonNull
    public final android.widget.TextView tvFlag;
    @NonNull
    public final android.widget.TextView tvWxTitle;

    /**
     * The four views are stored in declaration order; _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected LayoutWxCodeTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView container
        , android.widget.TextView sure
        , android.widget.TextView tvFlag
        , android.widget.TextView tvWxTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.sure = sure;
        this.tvFlag = tvFlag;
        this.tvWxTitle = tvWxTitle;
    }

    /**
     * If attachToParent is false, root only supplies layout parameters and the caller shows or
     * attaches the content.
     */
    @NonNull
    public static LayoutWxCodeTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWxCodeTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<LayoutWxCodeTipsDialogBinding>inflateInternal(inflater, com.talnetra.fx.R.layout.layout_wx_code_tips_dialog, root, attachToParent, component);
    }
    @NonNull
    public static LayoutWxCodeTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is typed Object; the no-component overload passes the default one here.
     */
    @NonNull
    @Deprecated
    public static LayoutWxCodeTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutWxCodeTipsDialogBinding>inflateInternal(inflater, com.talnetra.fx.R.layout.layout_wx_code_tips_dialog, null, false, component);
    }
    @NonNull
    public static LayoutWxCodeTipsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout and casts the result.
     */
    @NonNull
    @Deprecated
    public static LayoutWxCodeTipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutWxCodeTipsDialogBinding)bind(component, view, com.talnetra.fx.R.layout.layout_wx_code_tips_dialog);
    }
}
