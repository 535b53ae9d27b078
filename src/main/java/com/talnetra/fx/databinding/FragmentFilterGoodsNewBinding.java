/*
 * A binding base for fragment_filter_goods_new that has no view fields and no variables, only a
 * constructor and static factories. Overloads without a component pass DataBindingUtil's default
 * to the deprecated ones. Those inflate R.layout.fragment_filter_goods_new through inflateInternal
 * or wrap an existing view through ViewDataBinding.bind.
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

/** Views of fragment_filter_goods_new. */
public abstract class FragmentFilterGoodsNewBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 as the local field count because there is nothing observable to track.
   */
  protected FragmentFilterGoodsNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFilterGoodsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterGoodsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentFilterGoodsNewBinding>inflateInternal(inflater, R.layout.fragment_filter_goods_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterGoodsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterGoodsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a detached tree.
    return ViewDataBinding.<FragmentFilterGoodsNewBinding>inflateInternal(inflater, R.layout.fragment_filter_goods_new, null, false, component);
  }

  public static FragmentFilterGoodsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterGoodsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_filter_goods_new layout.
    return (FragmentFilterGoodsNewBinding)bind(component, view, R.layout.fragment_filter_goods_new);
  }
}
