/*
 * Declares the views of popup_coupon_layout that callers reach directly: a discount TextView, a
 * TabLayout and a ViewPager. It also holds one bindable click listener whose setter is left to the
 * concrete binding. The static inflate and bind overloads all pass R.layout.popup_coupon_layout to
 * the data binding base class, which builds the concrete binding class registered for that layout.
 * The shorter overloads only fill in the default component.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talnetra.fx.R;

/** Views of popup_coupon_layout and its listener. */
public abstract class PopupCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView discount;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by the subclass setter and read by getListener; it is null until setListener is
   * called.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected PopupCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView discount
      , TabLayout tabLayout
      , ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discount = discount;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static PopupCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCouponLayoutBinding>inflateInternal(inflater, R.layout.popup_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached and gets no layout
    // params from a parent.
    return ViewDataBinding.<PopupCouponLayoutBinding>inflateInternal(inflater, R.layout.popup_coupon_layout, null, false, component);
  }

  public static PopupCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to create for this view.
    return (PopupCouponLayoutBinding)bind(component, view, R.layout.popup_coupon_layout);
  }
}
