/*
 * Holds the two views of the activity_order_list layout, a tab strip and a pager, and offers
 * static ways to obtain them, either by inflating the layout fresh or by binding a view that was
 * already inflated from it. Every inflate and bind overload ends in a library call keyed by
 * R.layout.activity_order_list, and a concrete subclass supplies the two views through the
 * protected constructor.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talnetra.fx.R;

/** Views of activity_order_list. */
public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager orderListViewpager;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Only a subclass calls this, once it has located both views in the inflated tree; the fields
   * are final, so they stay fixed for the life of the binding.
   */
  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ViewPager orderListViewpager
      , TabLayout tablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderListViewpager = orderListViewpager;
    this.tablayout = tablayout;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attach set to false, the root comes back detached, and the layout params
    // written on its XML root are not applied until the caller adds it to a parent.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  public static ActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
