/*
 * Holds typed references to the title text view and the top and bottom image views of
 * view_filter_layout. It offers static factories that inflate that layout or bind an existing view
 * tree from it. Overloads without a component argument pass DataBindingUtil's default component on
 * to the deprecated overload with one, which hands the layout id to ViewDataBinding. The binding
 * declares no variables, so callers configure the three views themselves.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of view_filter_layout. */
public abstract class ViewFilterLayoutBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the mapped slots; title and top follow the same rule.
   */
  @NonNull
  public final ImageView bottom;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView top;

  protected ViewFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView bottom
      , TextView title
      , ImageView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.title = title;
    this.top = top;
  }

  @NonNull
  public static ViewFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and leaves attachment to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, root becomes the parent only when attachToRoot is true; otherwise it
    // only supplies layout parameters.
    return ViewDataBinding.<ViewFilterLayoutBinding>inflateInternal(inflater, R.layout.view_filter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root to a container.
    return ViewDataBinding.<ViewFilterLayoutBinding>inflateInternal(inflater, R.layout.view_filter_layout, null, false, component);
  }

  public static ViewFilterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the base class creates for the view, and the result is
    // cast to this type.
    return (ViewFilterLayoutBinding)bind(component, view, R.layout.view_filter_layout);
  }
}
