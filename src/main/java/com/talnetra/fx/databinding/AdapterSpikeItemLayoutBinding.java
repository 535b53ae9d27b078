/*
 * Gives typed access to the ten named views of adapter_spike_item_layout, among them a ProgressBar
 * and the LinearLayout that groups it, plus the one click listener the layout binds. A subclass
 * constructor receives the views already cast and stores them in the public final fields.
 * setListener is abstract so the subclass can record the change and schedule a rebind, while
 * getListener reads the shared mListener. All static inflate and bind methods route through
 * ViewDataBinding with this layout's resource id.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of adapter_spike_item_layout and its listener. */
public abstract class AdapterSpikeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView expiredPrice;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView noStock;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressGroup;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameters follow the field names in alphabetical order, not the layout order, so a subclass
   * must pass each view in the matching position; swapping two TextViews would compile and go
   * unnoticed.
   */
  protected AdapterSpikeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView button
      , TextView content
      , TextView expiredPrice
      , ImageView image
      , TextView noStock
      , TextView price
      , ProgressBar progress
      , LinearLayout progressGroup
      , TextView status
      , TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.content = content;
    this.expiredPrice = expiredPrice;
    this.image = image;
    this.noStock = noStock;
    this.price = price;
    this.progress = progress;
    this.progressGroup = progressGroup;
    this.status = status;
    this.title = title;
  }

  /**
   * Implementations store the listener and request a rebind, and the rebind attaches it to the
   * clickable views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last listener stored through setListener, or null if none was set.
    return mListener;
  }

  @NonNull
  public static AdapterSpikeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever DataBindingComponent was set as default through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSpikeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSpikeItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_spike_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSpikeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSpikeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return ViewDataBinding.<AdapterSpikeItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_spike_item_layout, null, false, component);
  }

  public static AdapterSpikeItemLayoutBinding bind(@NonNull View view) {
    // The view must come from adapter_spike_item_layout, because the two-argument form casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSpikeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSpikeItemLayoutBinding)bind(component, view, R.layout.adapter_spike_item_layout);
  }
}
