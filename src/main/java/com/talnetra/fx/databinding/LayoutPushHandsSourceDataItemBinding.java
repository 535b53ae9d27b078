/*
 * Declares the typed view handles for the source-data list item and the static ways to obtain
 * them. The inflate overloads build a new view tree from layout_push_hands_source_data_item, while
 * bind wraps a tree that already exists. The overloads that take no component fill in
 * DataBindingUtil's default component and forward to the deprecated variants, which call the
 * ViewDataBinding helpers. A concrete subclass looks up the views in the tree and hands them to
 * the protected constructor.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPushHandsSourceDataItemBinding extends ViewDataBinding {
    /**
     * Every handle is final and set once in the constructor, so it refers to the same view for the
     * life of the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Typed as the shapeimageview library's rounded image view, so the view under R.id.header must
     * be that class or the subclass's cast fails.
     */
    @NonNull
    public final com.github.siyamed.shapeimageview.RoundedImageView header;
    @NonNull
    public final android.widget.ImageView imStart;
    @NonNull
    public final android.widget.ImageView imZan;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.ImageView titleImage;
    @NonNull
    public final android.widget.TextView tvTag;
    @NonNull
    public final android.widget.TextView tvTagFlag;
    @NonNull
    public final android.widget.TextView tvTitleName;
    @NonNull
    public final android.widget.TextView tvZanNum;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
     * passes 0. The view arguments are stored in the order they are declared.
     */
    protected LayoutPushHandsSourceDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.github.siyamed.shapeimageview.RoundedImageView header
        , android.widget.ImageView imStart
        , android.widget.ImageView imZan
        , android.widget.TextView name
        , android.widget.ImageView titleImage
        , android.widget.TextView tvTag
        , android.widget.TextView tvTagFlag
        , android.widget.TextView tvTitleName
        , android.widget.TextView tvZanNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.header = header;
        this.imStart = imStart;
        this.imZan = imZan;
        this.name = name;
        this.titleImage = titleImage;
        this.tvTag = tvTag;
        this.tvTagFlag = tvTagFlag;
        this.tvTitleName = tvTitleName;
        this.tvZanNum = tvZanNum;
    }

    /**
     * When attachToParent is true, the new tree is added to root. When it is false, root only
     * supplies layout parameters and the caller adds the view itself, as list adapters usually do.
     */
    @NonNull
    public static LayoutPushHandsSourceDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPushHandsSourceDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<LayoutPushHandsSourceDataItemBinding>inflateInternal(inflater, com.talnetra.fx.R.layout.layout_push_hands_source_data_item, root, attachToParent, component);
    }
    /**
     * Inflates with no parent, so the returned root is unattached and its parent-dependent layout
     * attributes are not applied.
     */
    @NonNull
    public static LayoutPushHandsSourceDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPushHandsSourceDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutPushHandsSourceDataItemBinding>inflateInternal(inflater, com.talnetra.fx.R.layout.layout_push_hands_source_data_item, null, false, component);
    }
    /**
     * For a view already inflated from this layout; the framework's result is cast to this type.
     */
    @NonNull
    public static LayoutPushHandsSourceDataItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id so the framework can pick the matching binding class for the view.
     */
    @NonNull
    @Deprecated
    public static LayoutPushHandsSourceDataItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPushHandsSourceDataItemBinding)bind(component, view, com.talnetra.fx.R.layout.layout_push_hands_source_data_item);
    }
}
