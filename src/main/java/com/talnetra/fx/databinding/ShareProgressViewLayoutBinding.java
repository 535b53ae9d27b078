/*
 * Exposes the three views of the share_progress_view_layout resource (an image, a progress bar and
 * a text) as public final fields of a data-binding class. Every static factory ends in the base
 * class. The base class either inflates the layout or finds the binding for an existing view, then
 * builds the concrete subclass that fills these fields. The layout declares no variables, so
 * callers work with the views directly.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

public abstract class ShareProgressViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView text;

    /**
     * Subclasses pass in the views they resolved from the inflated tree. Each field is assigned
     * once here and cannot change afterwards.
     */
    protected ShareProgressViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, ProgressBar progress, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.progress = progress;
        this.text = text;
    }

    @NonNull
    public static ShareProgressViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareProgressViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShareProgressViewLayoutBinding>inflateInternal(inflater, R.layout.share_progress_view_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ShareProgressViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareProgressViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // params from a parent until the caller adds it to one.
        return ViewDataBinding.<ShareProgressViewLayoutBinding>inflateInternal(inflater, R.layout.share_progress_view_layout, null, false, component);
    }

    public static ShareProgressViewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareProgressViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShareProgressViewLayoutBinding)bind(component, view, R.layout.share_progress_view_layout);
    }
}
