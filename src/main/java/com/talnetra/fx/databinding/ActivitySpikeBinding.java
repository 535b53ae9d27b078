/*
 * Declares the binding type for the activity_spike layout: six view fields (two RecyclerViews, a
 * SmartRefreshLayout, a LinearLayout and two TextViews) and one bindable click listener. The
 * subclass stores the listener through setListener and applies it in its bindings, while
 * getListener reads back the stored value. The inflate and bind overloads create an instance or
 * attach one to an existing view, using DataBindingUtil's default component unless one is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnetra.fx.R;

/** Views of activity_spike and its listener. */
public abstract class ActivitySpikeBinding extends ViewDataBinding {
  /**
   * A TextView despite its name; it receives the same click listener as title.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final RecyclerView itemRecyclerView;

  /**
   * Comes from the SmartRefreshLayout library, so the matching layout element must be that class
   * for the subclass's cast to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout spikeLayout;

  /**
   * A second RecyclerView, separate from itemRecyclerView; each needs its own adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView spikeTimeRecyclerView;

  @NonNull
  public final TextView title;

  /**
   * Protected so the subclass can write it in setListener; it is null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass passes these views positionally in this order, and the two RecyclerView and two
   * TextView pairs could be crossed without a compile error.
   */
  protected ActivitySpikeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView button
      , RecyclerView itemRecyclerView
      , SmartRefreshLayout refreshLayout
      , LinearLayout spikeLayout
      , RecyclerView spikeTimeRecyclerView
      , TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.itemRecyclerView = itemRecyclerView;
    this.refreshLayout = refreshLayout;
    this.spikeLayout = spikeLayout;
    this.spikeTimeRecyclerView = spikeTimeRecyclerView;
    this.title = title;
  }

  /**
   * Implemented in the subclass, which also marks the listener dirty and requests a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the stored value, whether or not it has reached the views yet.
    return mListener;
  }

  @NonNull
  public static ActivitySpikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated path that takes an explicit component; the shorter overloads supply the default
    // one.
    return ViewDataBinding.<ActivitySpikeBinding>inflateInternal(inflater, R.layout.activity_spike, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the new root unattached.
    return ViewDataBinding.<ActivitySpikeBinding>inflateInternal(inflater, R.layout.activity_spike, null, false, component);
  }

  public static ActivitySpikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type for the activity_spike layout id.
    return (ActivitySpikeBinding)bind(component, view, R.layout.activity_spike);
  }
}
