/*
 * Declares the binding type for the activity_search_goods_list_titlebar layout and the static
 * entry points that yield one. The inflate overloads build a new view hierarchy from that layout,
 * and the bind overloads attach a binding to a view that already exists. The shorter overloads
 * fill in DataBindingUtil's default component, so every path ends in inflateInternal or
 * ViewDataBinding.bind with this layout id.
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

/** Views of activity_search_goods_list_titlebar. */
public abstract class ActivitySearchGoodsListTitlebarBinding extends ViewDataBinding {
  /**
   * No view fields are passed, so a subclass supplies only the component, root and local field
   * count.
   */
  protected ActivitySearchGoodsListTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySearchGoodsListTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGoodsListTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchGoodsListTitlebarBinding>inflateInternal(inflater, R.layout.activity_search_goods_list_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchGoodsListTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGoodsListTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new root is attached to nothing and takes no layout
    // params from a container.
    return ViewDataBinding.<ActivitySearchGoodsListTitlebarBinding>inflateInternal(inflater, R.layout.activity_search_goods_list_titlebar, null, false, component);
  }

  public static ActivitySearchGoodsListTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchGoodsListTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (ActivitySearchGoodsListTitlebarBinding)bind(component, view, R.layout.activity_search_goods_list_titlebar);
  }
}
