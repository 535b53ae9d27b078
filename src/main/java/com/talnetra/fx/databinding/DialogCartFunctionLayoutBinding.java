/*
 * Holds the deleteItem and moveFavorite TextViews of dialog_cart_function_layout, plus a bindable
 * click listener, and provides inflate and bind factories. Factories without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate. Every path therefore ends in
 * inflateInternal or bind with R.layout.dialog_cart_function_layout. The subclass supplies the
 * views through the protected constructor and implements setListener.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of dialog_cart_function_layout and its listener. */
public abstract class DialogCartFunctionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteItem;

  @NonNull
  public final TextView moveFavorite;

  /**
   * Holds the listener last passed to setListener; it is null until then.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected DialogCartFunctionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView deleteItem
      , TextView moveFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteItem = deleteItem;
    this.moveFavorite = moveFavorite;
  }

  /**
   * The implementation stores the value, flags it dirty and asks for a rebind. The views get the
   * listener on the next executeBindings, not right away.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogCartFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCartFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCartFunctionLayoutBinding>inflateInternal(inflater, R.layout.dialog_cart_function_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCartFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCartFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCartFunctionLayoutBinding>inflateInternal(inflater, R.layout.dialog_cart_function_layout, null, false, component);
  }

  public static DialogCartFunctionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCartFunctionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of
    // dialog_cart_function_layout.
    return (DialogCartFunctionLayoutBinding)bind(component, view, R.layout.dialog_cart_function_layout);
  }
}
