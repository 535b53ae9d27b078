/*
 * Exposes the related-screen layout's close image, edit text, recycler view and refresh layout,
 * plus one bindable click listener. The subclass resolves the views and implements setListener,
 * while getListener only reads the stored field. Every static factory ends in inflateInternal or
 * bind with activity_related, and the overloads without a component use DataBindingUtil's default
 * one.
 */
package com.talnetra.fx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

public abstract class ActivityRelatedBinding extends ViewDataBinding {
        @NonNull
    public final android.widget.ImageView close;
        @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editText;
        @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
        @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
        @Bindable
        protected android.view.View.OnClickListener mListener;
    protected ActivityRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , androidx.appcompat.widget.AppCompatEditText editText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        // Stores the component, root and observable field count before the view fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * The concrete class in this package also marks the listener dirty and schedules a rebind so
     * it reaches the close view.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);
    @Nullable
    public android.view.View.OnClickListener getListener() {
        // Returns null until a listener is set.
        return mListener;
    }
    @NonNull
    public static ActivityRelatedBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRelatedBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return (ActivityRelatedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_related, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRelatedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRelatedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ActivityRelatedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_related, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityRelatedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRelatedBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from activity_related.
        return (ActivityRelatedBinding)bind(bindingComponent, view, R.layout.activity_related);
    }
}
