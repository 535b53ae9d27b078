/*
 * Declares a binding for shopping_order_item_layout that exposes nine views as final fields and
 * holds one bindable click listener. Instances come from the static inflate and bind methods,
 * which pass the fixed layout id to ViewDataBinding. The concrete subclass implements setListener,
 * which stores the listener and schedules it onto the layout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

import me.codeboy.android.aligntextview.AlignTextView;

public abstract class ShoppingOrderItemLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  /**
   * deliver is declared as a plain View, not as a specific widget type.
   */
  @NonNull
  public final View deliver;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView status;

  @NonNull
  public final AlignTextView title;

  /**
   * Holds the listener the subclass last stored; it may not yet be attached to a view.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The view arguments are positional, so the subclass must pass them in this order.
   */
  protected ShoppingOrderItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, TextView count, View deliver, LinearLayout giftLayout,
      Guideline guideLine, ImageView image, TextView price, ImageView status, AlignTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.count = count;
    this.deliver = deliver;
    this.giftLayout = giftLayout;
    this.guideLine = guideLine;
    this.image = image;
    this.price = price;
    this.status = status;
    this.title = title;
  }

  /**
   * Null is accepted. The subclass applies it at the next rebind, which removes any earlier click
   * handler.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Forwards to the four-argument overload with the default component.
   */
  @NonNull
  public static ShoppingOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ShoppingOrderItemLayoutBinding>inflateInternal(inflater, R.layout.shopping_order_item_layout, root, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ShoppingOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShoppingOrderItemLayoutBinding>inflateInternal(inflater, R.layout.shopping_order_item_layout, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, then casts the base result to this type.
   */
  public static ShoppingOrderItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingOrderItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShoppingOrderItemLayoutBinding)bind(component, view, R.layout.shopping_order_item_layout);
  }
}
