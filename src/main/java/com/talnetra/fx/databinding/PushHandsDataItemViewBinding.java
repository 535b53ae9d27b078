/*
 * Keeps typed, non-null references to the nine views of push_hands_data_item_view (eight TextViews
 * and one ImageView) and offers static factories that return them. The inflate overloads build the
 * layout from a LayoutInflater, with or without a parent. The bind overloads wrap a view tree that
 * already exists. Each overload without a component argument fills in DataBindingUtil's default
 * component and delegates to its deprecated counterpart. No bindable variable is declared, so the
 * binding itself pushes nothing onto these views.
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

/** Views of push_hands_data_item_view. */
public abstract class PushHandsDataItemViewBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, not an ImageView, so it exposes text methods only.
   */
  @NonNull
  public final TextView imCurAdd;

  @NonNull
  public final ImageView imUp;

  @NonNull
  public final TextView tvAddPushHands;

  @NonNull
  public final TextView tvMonthSale;

  @NonNull
  public final TextView tvNameFlag;

  @NonNull
  public final TextView tvTodayFlag;

  @NonNull
  public final TextView tvTodayPrice;

  @NonNull
  public final TextView tvTotalPushHandsFlag;

  @NonNull
  public final TextView tvTotalPushHandsNum;

  /**
   * A subclass must pass the views in exactly this order. Two TextViews passed in swapped
   * positions would still compile but would attach each field to the other view.
   */
  protected PushHandsDataItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView imCurAdd
      , ImageView imUp
      , TextView tvAddPushHands
      , TextView tvMonthSale
      , TextView tvNameFlag
      , TextView tvTodayFlag
      , TextView tvTodayPrice
      , TextView tvTotalPushHandsFlag
      , TextView tvTotalPushHandsNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCurAdd = imCurAdd;
    this.imUp = imUp;
    this.tvAddPushHands = tvAddPushHands;
    this.tvMonthSale = tvMonthSale;
    this.tvNameFlag = tvNameFlag;
    this.tvTodayFlag = tvTodayFlag;
    this.tvTodayPrice = tvTodayPrice;
    this.tvTotalPushHandsFlag = tvTotalPushHandsFlag;
    this.tvTotalPushHandsNum = tvTotalPushHandsNum;
  }

  @NonNull
  public static PushHandsDataItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushHandsDataItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PushHandsDataItemViewBinding>inflateInternal(inflater, R.layout.push_hands_data_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PushHandsDataItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root stays detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushHandsDataItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PushHandsDataItemViewBinding>inflateInternal(inflater, R.layout.push_hands_data_item_view, null, false, component);
  }

  public static PushHandsDataItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushHandsDataItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from push_hands_data_item_view, casting the library's
    // result to this type.
    return (PushHandsDataItemViewBinding)bind(component, view, R.layout.push_hands_data_item_view);
  }
}
