/*
 * Exposes the one named view of theme_coupon_item_container, a LinearLayout called layout. A
 * binding can be obtained by inflating the layout resource, optionally into a parent, or by
 * binding to a tree already inflated. The concrete subclass supplies the view to the constructor.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of theme_coupon_item_container. */
public abstract class ThemeCouponItemContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  /**
   * Stores the LinearLayout handed over by the subclass; the field is final and is never replaced.
   */
  protected ThemeCouponItemContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  @NonNull
  public static ThemeCouponItemContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeCouponItemContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ThemeCouponItemContainerBinding>inflateInternal(inflater, R.layout.theme_coupon_item_container, root, attachToRoot, component);
  }

  @NonNull
  public static ThemeCouponItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeCouponItemContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ThemeCouponItemContainerBinding>inflateInternal(inflater, R.layout.theme_coupon_item_container, null, false, component);
  }

  /**
   * The view must be the root of an inflated theme_coupon_item_container.
   */
  public static ThemeCouponItemContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeCouponItemContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ThemeCouponItemContainerBinding)bind(component, view, R.layout.theme_coupon_item_container);
  }
}
