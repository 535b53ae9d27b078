/*
 * Declares twelve view handles for the material item layout: images, texts and an inner
 * ConstraintLayout. It also declares the static ways to obtain a binding. inflate creates the tree
 * from material_item_layout, and bind wraps a tree that already exists. The overloads without a
 * component use DataBindingUtil's default component and forward to deprecated variants that call
 * ViewDataBinding's helpers. A concrete subclass finds each view and passes all twelve to the
 * protected constructor.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MaterialItemLayoutBinding extends ViewDataBinding {
    /**
     * Every handle is final and non-null and is assigned once in the constructor, so it always
     * refers to the same view.
     */
    @NonNull
    public final android.widget.ImageView centerImage;
    @NonNull
    public final android.widget.ImageView codeImage;
    @NonNull
    public final android.widget.TextView hint;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ImageView image;
    /**
     * layout is a ConstraintLayout held as a handle alongside the others, so code can change its
     * children or constraints directly.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView setting;
    @NonNull
    public final android.widget.TextView tips;
    @NonNull
    public final android.widget.ImageView tipsImage;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.ImageView topImage;

    /**
     * Twelve views must be passed in this exact order, which matches the field order; swapping two
     * of the same type compiles but wires the wrong views.
     */
    protected MaterialItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView centerImage
        , android.widget.ImageView codeImage
        , android.widget.TextView hint
        , android.widget.ImageView icon
        , android.widget.ImageView image
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , android.widget.TextView name
        , android.widget.TextView setting
        , android.widget.TextView tips
        , android.widget.ImageView tipsImage
        , android.widget.TextView title
        , android.widget.ImageView topImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerImage = centerImage;
        this.codeImage = codeImage;
        this.hint = hint;
        this.icon = icon;
        this.image = image;
        this.layout = layout;
        this.name = name;
        this.setting = setting;
        this.tips = tips;
        this.tipsImage = tipsImage;
        this.title = title;
        this.topImage = topImage;
    }

    /**
     * If attachToParent is true, the tree is added to root. If it is false, root only provides
     * layout parameters and the caller attaches the view.
     */
    @NonNull
    public static MaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<MaterialItemLayoutBinding>inflateInternal(inflater, com.talnetra.fx.R.layout.material_item_layout, root, attachToParent, component);
    }
    /**
     * Passes a null parent, so the returned tree is detached and parent-dependent layout
     * attributes are ignored.
     */
    @NonNull
    public static MaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MaterialItemLayoutBinding>inflateInternal(inflater, com.talnetra.fx.R.layout.material_item_layout, null, false, component);
    }
    /**
     * For a view already inflated from material_item_layout; the result is cast to this type.
     */
    @NonNull
    public static MaterialItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id lets the framework choose the binding class for the view before the cast.
     */
    @NonNull
    @Deprecated
    public static MaterialItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MaterialItemLayoutBinding)bind(component, view, com.talnetra.fx.R.layout.material_item_layout);
    }
}
