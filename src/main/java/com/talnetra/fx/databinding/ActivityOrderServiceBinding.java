/*
 * Holds six views of the activity_order_service layout, including a RecyclerView, and one bindable
 * click listener. Static methods either inflate that layout or bind an already inflated view of
 * it, each ending in a library call keyed by R.layout.activity_order_service. A subclass passes
 * the views to the protected constructor and implements setListener, whose stored value
 * getListener reads back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;

/** Views of activity_order_service and its listener. */
public abstract class ActivityOrderServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final TextView logistName;

  /**
   * Typed only as View, so any widget-specific call on lyTitle needs a cast.
   */
  @NonNull
  public final View lyTitle;

  @NonNull
  public final TextView tvOrderDetailOrdersn;

  @NonNull
  public final TextView tvOrderDetailOrdertime;

  /**
   * Protected so the subclass's setListener can assign it; it is null until set, and getListener
   * returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Arguments map to fields by position, so the order must match; the three TextView parameters
   * could be swapped without any compile error.
   */
  protected ActivityOrderServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView goodsList
      , ImageView imgTip
      , TextView logistName
      , View lyTitle
      , TextView tvOrderDetailOrdersn
      , TextView tvOrderDetailOrdertime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsList = goodsList;
    this.imgTip = imgTip;
    this.logistName = logistName;
    this.lyTitle = lyTitle;
    this.tvOrderDetailOrdersn = tvOrderDetailOrdersn;
    this.tvOrderDetailOrdertime = tvOrderDetailOrdertime;
  }

  /**
   * Callers set the listener here rather than on the field, so the subclass can also flag the
   * change and schedule a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityOrderServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null, and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityOrderServiceBinding>inflateInternal(inflater, R.layout.activity_order_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<ActivityOrderServiceBinding>inflateInternal(inflater, R.layout.activity_order_service, null, false, component);
  }

  public static ActivityOrderServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout id around the given view, and the result is
    // then cast to this type.
    return (ActivityOrderServiceBinding)bind(component, view, R.layout.activity_order_service);
  }
}
