/*
 * Declares a binding for shopping_goods_view_layout that exposes five views as final fields and
 * holds one click listener as a bindable property. The static inflate and bind methods pass the
 * fixed layout id into ViewDataBinding. The concrete subclass implements setListener, which stores
 * the listener and schedules it onto the views.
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

public abstract class ShoppingGoodsViewLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. deliver is typed only as View, so callers get no
   * widget-specific methods from it.
   */
  @NonNull
  public final TextView clear;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View deliver;

  @NonNull
  public final LinearLayout promoLayout;

  @NonNull
  public final TextView title;

  /**
   * The subclass setter writes this field, so getListener can return a listener before the pending
   * rebind has applied it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The view arguments are positional and must line up with the casts the subclass makes from its
   * bindings array.
   */
  protected ShoppingGoodsViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clear, LinearLayout contentLayout, View deliver,
      LinearLayout promoLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.contentLayout = contentLayout;
    this.deliver = deliver;
    this.promoLayout = promoLayout;
    this.title = title;
  }

  /**
   * A null listener is allowed and removes click handling from the bound views at the next rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default DataBindingComponent and forwards to the four-argument overload.
   */
  @NonNull
  public static ShoppingGoodsViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingGoodsViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ShoppingGoodsViewLayoutBinding>inflateInternal(inflater, R.layout.shopping_goods_view_layout, root, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must add the root to a container.
   */
  @NonNull
  public static ShoppingGoodsViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingGoodsViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShoppingGoodsViewLayoutBinding>inflateInternal(inflater, R.layout.shopping_goods_view_layout, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component; the base bind result is cast
   * to this type.
   */
  public static ShoppingGoodsViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingGoodsViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShoppingGoodsViewLayoutBinding)bind(component, view, R.layout.shopping_goods_view_layout);
  }
}
