/*
 * Holds the three views of layout_base and offers static inflate and bind entry points for that
 * layout. The inflate overloads differ only in whether a parent and a component are given, and
 * each reaches ViewDataBinding.inflateInternal with R.layout.layout_base. Overloads without a
 * component use DataBindingUtil.getDefaultComponent. A concrete subclass fills the final fields
 * through the protected constructor.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;
import com.talnetra.fx.view.TitleView;

/** Views of layout_base. */
public abstract class LayoutBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseContentLayout;

  @NonNull
  public final TextView customerService;

  @NonNull
  public final TitleView title;

  /**
   * Parameters are in alphabetical field order. The subclass matches this order, not the order of
   * views in the layout.
   */
  protected LayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout baseContentLayout
      , TextView customerService
      , TitleView title) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContentLayout = baseContentLayout;
    this.customerService = customerService;
    this.title = title;
  }

  @NonNull
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<LayoutBaseBinding>inflateInternal(inflater, R.layout.layout_base, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseBinding>inflateInternal(inflater, R.layout.layout_base, null, false, component);
  }

  public static LayoutBaseBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_base.
    return (LayoutBaseBinding)bind(component, view, R.layout.layout_base);
  }
}
