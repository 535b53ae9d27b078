/*
 * Typed access to the image, title and time views of the view_spike_flipper_item layout. This
 * class declares no binding variables. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The short overloads supply
 * DataBindingUtil's default component.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of view_spike_flipper_item. */
public abstract class ViewSpikeFlipperItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Views arrive already resolved by the subclass in this parameter order. _localFieldCount is the
   * number of observable fields tracked, and the subclass passes 0.
   */
  protected ViewSpikeFlipperItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView image
      , TextView time
      , TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.time = time;
    this.title = title;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout params and the caller adds the view.
   */
  @NonNull
  public static ViewSpikeFlipperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSpikeFlipperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSpikeFlipperItemBinding>inflateInternal(inflater, R.layout.view_spike_flipper_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ViewSpikeFlipperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSpikeFlipperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSpikeFlipperItemBinding>inflateInternal(inflater, R.layout.view_spike_flipper_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from view_spike_flipper_item.
   */
  public static ViewSpikeFlipperItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSpikeFlipperItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSpikeFlipperItemBinding)bind(component, view, R.layout.view_spike_flipper_item);
  }
}
