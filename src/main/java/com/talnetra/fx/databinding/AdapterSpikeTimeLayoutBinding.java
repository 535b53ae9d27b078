/*
 * Gives typed access to the three TextViews of adapter_spike_time_layout, day, status and time, by
 * inflating the layout or by attaching to a view already inflated from it. A subclass constructor
 * passes the views in already cast and they are kept in public final fields. No listener or
 * variable is declared, so callers fill the views directly. Each static method routes through
 * ViewDataBinding with this layout's resource id.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of adapter_spike_time_layout. */
public abstract class AdapterSpikeTimeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * Parameters follow the field names in alphabetical order; the three are all TextViews, so a
   * subclass passing them in the wrong positions would still compile.
   */
  protected AdapterSpikeTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView day
      , TextView status
      , TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.status = status;
    this.time = time;
  }

  @NonNull
  public static AdapterSpikeTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever DataBindingComponent was set as default through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSpikeTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSpikeTimeLayoutBinding>inflateInternal(inflater, R.layout.adapter_spike_time_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSpikeTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSpikeTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return ViewDataBinding.<AdapterSpikeTimeLayoutBinding>inflateInternal(inflater, R.layout.adapter_spike_time_layout, null, false, component);
  }

  public static AdapterSpikeTimeLayoutBinding bind(@NonNull View view) {
    // The view must come from adapter_spike_time_layout, because the two-argument form casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSpikeTimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSpikeTimeLayoutBinding)bind(component, view, R.layout.adapter_spike_time_layout);
  }
}
