/*
 * Typed access to the single content TextView of the view_spike_pre layout. This class declares no
 * binding variables. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal
 * or bind with this layout id. The short overloads pass DataBindingUtil's default component.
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

/** Views of view_spike_pre. */
public abstract class ViewSpikePreBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * The content view arrives already resolved by the subclass. The subclass passes 0 observable
   * fields.
   */
  protected ViewSpikePreBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static ViewSpikePreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSpikePreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSpikePreBinding>inflateInternal(inflater, R.layout.view_spike_pre, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ViewSpikePreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSpikePreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSpikePreBinding>inflateInternal(inflater, R.layout.view_spike_pre, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from view_spike_pre.
   */
  public static ViewSpikePreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSpikePreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSpikePreBinding)bind(component, view, R.layout.view_spike_pre);
  }
}
