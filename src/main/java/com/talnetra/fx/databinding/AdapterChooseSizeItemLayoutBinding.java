/*
 * Gives typed access to the views of adapter_choose_size_item_layout, either by inflating that
 * layout or by attaching to a view already inflated from it. Every entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id, and the
 * library then picks the concrete binding class. No named child views or listener are exposed
 * here, so callers reach only the root.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of adapter_choose_size_item_layout. */
public abstract class AdapterChooseSizeItemLayoutBinding extends ViewDataBinding {
  /**
   * Subclasses pass the root and their count of observed local fields straight through to
   * ViewDataBinding.
   */
  protected AdapterChooseSizeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterChooseSizeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever DataBindingComponent was set as default through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChooseSizeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterChooseSizeItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_choose_size_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChooseSizeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChooseSizeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return ViewDataBinding.<AdapterChooseSizeItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_choose_size_item_layout, null, false, component);
  }

  public static AdapterChooseSizeItemLayoutBinding bind(@NonNull View view) {
    // The view must come from adapter_choose_size_item_layout, because the two-argument form casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChooseSizeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterChooseSizeItemLayoutBinding)bind(component, view, R.layout.adapter_choose_size_item_layout);
  }
}
