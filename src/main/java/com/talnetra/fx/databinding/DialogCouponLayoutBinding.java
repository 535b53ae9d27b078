/*
 * Binds the dialog_coupon_layout layout, which exposes no view fields and no variables. The
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with this
 * layout id and differ only in parent handling and in which component they pass.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of dialog_coupon_layout. */
public abstract class DialogCouponLayoutBinding extends ViewDataBinding {
  /**
   * With no view fields, the only view reachable from this binding is the root, through getRoot().
   */
  protected DialogCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the root's layout parameters are not resolved and the view
    // is returned detached.
    return ViewDataBinding.<DialogCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_coupon_layout, null, false, component);
  }

  public static DialogCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_coupon_layout inflation; the result is cast to this type.
    return (DialogCouponLayoutBinding)bind(component, view, R.layout.dialog_coupon_layout);
  }
}
