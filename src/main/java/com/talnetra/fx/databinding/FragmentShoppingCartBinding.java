/*
 * Holds typed references to the nine views of fragment_shopping_cart and one bindable click
 * listener, with static factories to inflate or bind that layout. The listener field is protected
 * and is written through the abstract setListener. Its implementation also schedules the rebind
 * that puts the listener on the clickable views, while getListener only reads the field back. The
 * inflate and bind forms without a component use DataBindingUtil's default component.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;
import com.talnetra.fx.view.TitleView;

/** Views of fragment_shopping_cart and its listener. */
public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView discounted;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TitleView titleView;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The constructor only stores the views; the subclass decides which mapped view goes into each
   * field.
   */
  protected FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout bottomLayout
      , Button button
      , TextView delete
      , TextView discounted
      , TextView price
      , RecyclerView recyclerView
      , TextView select
      , TextView tips
      , TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.button = button;
    this.delete = delete;
    this.discounted = discounted;
    this.price = price;
    this.recyclerView = recyclerView;
    this.select = select;
    this.tips = tips;
    this.titleView = titleView;
  }

  /**
   * The shown implementation stores the listener, sets its dirty bit and requests a rebind.
   * Writing mListener directly from a subclass therefore reaches no view until some other rebind
   * runs.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the value last set, which may not yet be on the views while a rebind is pending.
    return mListener;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Loads fragment_shopping_cart; when attachToRoot is true, the new root is added to root.
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root itself.
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, null, false, component);
  }

  public static FragmentShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that the binding created is the shopping-cart one.
    return (FragmentShoppingCartBinding)bind(component, view, R.layout.fragment_shopping_cart);
  }
}
