/*
 * Gives typed access to the seven named views of adapter_order_grid_item_layout and to the one
 * click listener the layout binds. A subclass constructor receives the views already cast and
 * stores them in the public final fields. setListener is left abstract so the subclass can record
 * the change and schedule a rebind, while getListener just reads the shared mListener. The static
 * inflate and bind methods all route through ViewDataBinding with this layout's resource id.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of adapter_order_grid_item_layout and its listener. */
public abstract class AdapterOrderGridItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView obsolete;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tipOne;

  @NonNull
  public final TextView tipTwo;

  @NonNull
  public final TextView title;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views arrive in the order of the field names sorted alphabetically, not in layout order, so a
   * subclass must line up each argument by position.
   */
  protected AdapterOrderGridItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView add
      , ImageView image
      , TextView obsolete
      , TextView price
      , TextView tipOne
      , TextView tipTwo
      , TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.image = image;
    this.obsolete = obsolete;
    this.price = price;
    this.tipOne = tipOne;
    this.tipTwo = tipTwo;
    this.title = title;
  }

  /**
   * Implementations store the listener and request a rebind, and the rebind attaches it to the
   * clickable views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last listener stored through setListener, or null if none was set.
    return mListener;
  }

  @NonNull
  public static AdapterOrderGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever DataBindingComponent was set as default through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderGridItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_order_grid_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return ViewDataBinding.<AdapterOrderGridItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_order_grid_item_layout, null, false, component);
  }

  public static AdapterOrderGridItemLayoutBinding bind(@NonNull View view) {
    // The view must come from adapter_order_grid_item_layout, since the two-argument form casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderGridItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterOrderGridItemLayoutBinding)bind(component, view, R.layout.adapter_order_grid_item_layout);
  }
}
