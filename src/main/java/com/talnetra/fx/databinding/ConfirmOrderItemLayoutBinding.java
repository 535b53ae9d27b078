/*
 * Declares the views of the confirm-order item layout, a content container and four text views,
 * together with a click listener that a subclass applies. The inflate overloads pass the
 * confirm-order item layout id to inflateInternal, and the bind overloads cast the binding found
 * for an existing view. Forms without a component argument use the default one. The view fields
 * are fixed once the constructor runs.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of confirm_order_item_layout and its listener. */
public abstract class ConfirmOrderItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView freight;

  @NonNull
  public final TextView show;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass setListener and read through getListener; marking it bindable gives it
   * the property id that the binding uses to notify observers when it changes.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ConfirmOrderItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout contentLayout
      , TextView freight
      , TextView show
      , TextView tips
      , TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.freight = freight;
    this.show = show;
    this.tips = tips;
    this.title = title;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ConfirmOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new root is added to
    // root or only gets layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmOrderItemLayoutBinding>inflateInternal(inflater, R.layout.confirm_order_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConfirmOrderItemLayoutBinding>inflateInternal(inflater, R.layout.confirm_order_item_layout, null, false, component);
  }

  public static ConfirmOrderItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmOrderItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only roots inflated from this layout should be passed, since the result is cast to this
    // type.
    return (ConfirmOrderItemLayoutBinding)bind(component, view, R.layout.confirm_order_item_layout);
  }
}
