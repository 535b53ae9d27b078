/*
 * Typed references to the nine views of theme_coupon_item: two LinearLayouts, an ImageView named
 * status and six TextViews, with no variables. The concrete subclass locates the views and hands
 * them to the constructor, and each field then keeps its view for the binding's life. inflate
 * creates the views from the layout resource through ViewDataBinding.inflateInternal, and bind
 * wraps a view tree that was already inflated. No binding pass writes to these views, so any
 * content has to be set through the fields.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of theme_coupon_item. */
public abstract class ThemeCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerBg;

  /**
   * Refers to the layout's root view itself, the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView tvBrandsFlag;

  @NonNull
  public final TextView tvBrandsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTakeLimit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsed;

  /**
   * The nine views arrive in a fixed order; a subclass that swapped two views of the same type
   * would still compile and would bind the wrong view.
   */
  protected ThemeCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout containerBg
      , LinearLayout rootView
      , ImageView status
      , TextView tvBrandsFlag
      , TextView tvBrandsName
      , TextView tvPrice
      , TextView tvTakeLimit
      , TextView tvTime
      , TextView tvUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBg = containerBg;
    this.rootView = rootView;
    this.status = status;
    this.tvBrandsFlag = tvBrandsFlag;
    this.tvBrandsName = tvBrandsName;
    this.tvPrice = tvPrice;
    this.tvTakeLimit = tvTakeLimit;
    this.tvTime = tvTime;
    this.tvUsed = tvUsed;
  }

  @NonNull
  public static ThemeCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThemeCouponItemBinding>inflateInternal(inflater, R.layout.theme_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static ThemeCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ThemeCouponItemBinding>inflateInternal(inflater, R.layout.theme_coupon_item, null, false, component);
  }

  /**
   * Only the root of a theme_coupon_item tree fits here; the cast narrows the library's general
   * result.
   */
  public static ThemeCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ThemeCouponItemBinding)bind(component, view, R.layout.theme_coupon_item);
  }
}
