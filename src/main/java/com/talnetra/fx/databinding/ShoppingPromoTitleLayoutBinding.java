/*
 * Declares a binding for shopping_promo_title_layout that exposes five views as final fields and
 * holds one bindable click listener. The static inflate and bind methods pass the fixed layout id
 * into ViewDataBinding and cast the result to this type. setListener is abstract, so a concrete
 * subclass decides which views receive the listener.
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

public abstract class ShoppingPromoTitleLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the binding resolves, and never reassigned.
   */
  @NonNull
  public final TextView content;

  /**
   * deliver is typed as a plain View, so it exposes no widget-specific methods.
   */
  @NonNull
  public final View deliver;

  @NonNull
  public final TextView function;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final TextView title;

  /**
   * Holds the last listener given to setListener; it may not yet be applied to any view.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The view arguments are positional, so a subclass must pass them in this order.
   */
  protected ShoppingPromoTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, View deliver, TextView function,
      LinearLayout giftLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.deliver = deliver;
    this.function = function;
    this.giftLayout = giftLayout;
    this.title = title;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default DataBindingComponent and forwards to the four-argument overload.
   */
  @NonNull
  public static ShoppingPromoTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingPromoTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ShoppingPromoTitleLayoutBinding>inflateInternal(inflater, R.layout.shopping_promo_title_layout, root, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to a container.
   */
  @NonNull
  public static ShoppingPromoTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingPromoTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShoppingPromoTitleLayoutBinding>inflateInternal(inflater, R.layout.shopping_promo_title_layout, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static ShoppingPromoTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingPromoTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShoppingPromoTitleLayoutBinding)bind(component, view, R.layout.shopping_promo_title_layout);
  }
}
