/*
 * Holds typed references to the count and name text views of view_confirm_order_good_gift_layout.
 * It offers static factories that inflate that layout or bind an existing view tree from it. The
 * layout declares no variables, so after creation the binding only exposes its views and callers
 * set their text directly. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overload that takes one, and that overload forwards the layout id to
 * the ViewDataBinding base class.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of view_confirm_order_good_gift_layout. */
public abstract class ViewConfirmOrderGoodGiftLayoutBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the mapped view tree and never reassigned; the same holds
   * for name.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  protected ViewConfirmOrderGoodGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView count
      , TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.name = name;
  }

  @NonNull
  public static ViewConfirmOrderGoodGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. The caller controls whether the inflated root joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfirmOrderGoodGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, root becomes the parent only when attachToRoot is true; with false it
    // still supplies layout parameters for the inflated root.
    return ViewDataBinding.<ViewConfirmOrderGoodGiftLayoutBinding>inflateInternal(inflater, R.layout.view_confirm_order_good_gift_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfirmOrderGoodGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfirmOrderGoodGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the root has no parent layout parameters and must be added to
    // a container by the caller.
    return ViewDataBinding.<ViewConfirmOrderGoodGiftLayoutBinding>inflateInternal(inflater, R.layout.view_confirm_order_good_gift_layout, null, false, component);
  }

  public static ViewConfirmOrderGoodGiftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConfirmOrderGoodGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the base class creates for the view, and the result is
    // cast to this type.
    return (ViewConfirmOrderGoodGiftLayoutBinding)bind(component, view, R.layout.view_confirm_order_good_gift_layout);
  }
}
