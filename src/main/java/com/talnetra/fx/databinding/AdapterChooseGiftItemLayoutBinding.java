/*
 * Declares the adapter_choose_gift_item_layout binding, with no view fields and only static ways
 * to obtain an instance. inflate creates a tree from R.layout.adapter_choose_gift_item_layout, and
 * bind adopts an existing one. The overloads without a component insert DataBindingUtil's default
 * component, then every path goes through ViewDataBinding keyed by the layout ID.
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

/** Views of adapter_choose_gift_item_layout. */
public abstract class AdapterChooseGiftItemLayoutBinding extends ViewDataBinding {
  /**
   * There are no view fields, so the constructor only forwards root and the observed-field count.
   */
  protected AdapterChooseGiftItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterChooseGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChooseGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as an Object and pass it on unchanged.
    return ViewDataBinding.<AdapterChooseGiftItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_choose_gift_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChooseGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChooseGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving attachment to the caller.
    return ViewDataBinding.<AdapterChooseGiftItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_choose_gift_item_layout, null, false, component);
  }

  public static AdapterChooseGiftItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChooseGiftItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an adapter_choose_gift_item_layout tree for this cast to match.
    return (AdapterChooseGiftItemLayoutBinding)bind(component, view, R.layout.adapter_choose_gift_item_layout);
  }
}
