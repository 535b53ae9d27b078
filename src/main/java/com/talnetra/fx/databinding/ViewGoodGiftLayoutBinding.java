/*
 * Typed access to the views of the view_good_gift_layout layout, plus a bindable click listener.
 * Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, so the object returned is the generated subclass. The overloads without a component
 * pass DataBindingUtil's default component. Storing the listener and applying it to views is left
 * to the subclass, which implements setListener and the rebind logic.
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

/** Views of view_good_gift_layout and its listener. */
public abstract class ViewGoodGiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView gifts;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setListener and read back by getListener. It is protected so the
   * subclass's executeBindings can read it when it applies the listener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The views arrive already resolved from the inflated layout by the subclass. _localFieldCount
   * is the number of observable fields the base class tracks, and the generated subclass passes 0.
   */
  protected ViewGoodGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView content
      , TextView count
      , TextView gifts
      , ImageView image
      , TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.count = count;
    this.gifts = gifts;
    this.image = image;
    this.title = title;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout params, so the caller must add the view itself.
   */
  @NonNull
  public static ViewGoodGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoodGiftLayoutBinding>inflateInternal(inflater, R.layout.view_good_gift_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the layout's root params are not resolved
   * against any container.
   */
  @NonNull
  public static ViewGoodGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewGoodGiftLayoutBinding>inflateInternal(inflater, R.layout.view_good_gift_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from view_good_gift_layout instead of inflating a new
   * one.
   */
  public static ViewGoodGiftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGoodGiftLayoutBinding)bind(component, view, R.layout.view_good_gift_layout);
  }
}
