/*
 * Exposes the views of the confirm-order store view layout, with no bindable variables: a plain
 * deliver view, a name text view and a shop container. Instances come from the inflate overloads,
 * which pass the store view layout id to inflateInternal, or from bind on an existing root.
 * Overloads without a component fall back to the default one. The three view fields are set once
 * by the constructor.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of confirm_order_store_view. */
public abstract class ConfirmOrderStoreViewBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can use only the generic View API on it without a cast.
   */
  @NonNull
  public final View deliver;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout shopLayout;

  protected ConfirmOrderStoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View deliver
      , TextView name
      , LinearLayout shopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliver = deliver;
    this.name = name;
    this.shopLayout = shopLayout;
  }

  @NonNull
  public static ConfirmOrderStoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmOrderStoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the root gets layout params from the parent but is not
    // added to it.
    return ViewDataBinding.<ConfirmOrderStoreViewBinding>inflateInternal(inflater, R.layout.confirm_order_store_view, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmOrderStoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmOrderStoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConfirmOrderStoreViewBinding>inflateInternal(inflater, R.layout.confirm_order_store_view, null, false, component);
  }

  public static ConfirmOrderStoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmOrderStoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so pass only a root inflated from the store view layout.
    return (ConfirmOrderStoreViewBinding)bind(component, view, R.layout.confirm_order_store_view);
  }
}
