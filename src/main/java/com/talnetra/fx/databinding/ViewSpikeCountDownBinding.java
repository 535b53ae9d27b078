/*
 * Typed access to the six TextViews of the view_spike_count_down layout: a content label, hour,
 * minute and second fields, and two colon separators. This class declares no binding variables.
 * Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id. The short overloads supply DataBindingUtil's default component. The generated
 * subclass resolves the views and passes them to the constructor.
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

/** Views of view_spike_count_down. */
public abstract class ViewSpikeCountDownBinding extends ViewDataBinding {
  @NonNull
  public final TextView colon;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView second;

  /**
   * Views arrive already resolved by the subclass in this parameter order. _localFieldCount is the
   * number of observable fields the base tracks, and the subclass passes 0.
   */
  protected ViewSpikeCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView colon
      , TextView colon1
      , TextView content
      , TextView hour
      , TextView minute
      , TextView second) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colon = colon;
    this.colon1 = colon1;
    this.content = content;
    this.hour = hour;
    this.minute = minute;
    this.second = second;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout params and the caller adds the view.
   */
  @NonNull
  public static ViewSpikeCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSpikeCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSpikeCountDownBinding>inflateInternal(inflater, R.layout.view_spike_count_down, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ViewSpikeCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSpikeCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSpikeCountDownBinding>inflateInternal(inflater, R.layout.view_spike_count_down, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from view_spike_count_down.
   */
  public static ViewSpikeCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSpikeCountDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSpikeCountDownBinding)bind(component, view, R.layout.view_spike_count_down);
  }
}
