/*
 * Declares typed fields for the consumer-data layout: a header, a tab row, a pull-to-refresh list
 * and a no-data placeholder. It also provides the static inflate and bind entry points. No
 * bindable variables are declared, so a binding only gives direct access to views. Content such as
 * the list adapter or the placeholder's visibility is set by the caller through these fields.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract because a subclass supplies the mapping from view slots to these fields.
 */
public abstract class ActivityConsumerDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerNoData;

  @NonNull
  public final ConstraintLayout containerTwo;

  /**
   * A Guideline has no content; it only gives other constraints in the layout a line to align to.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imDistribute;

  @NonNull
  public final ImageView imNoData;

  /**
   * Typed as SmartRefreshLayout, so its refresh methods are usable without a cast.
   */
  @NonNull
  public final SmartRefreshLayout pulltorefreshlayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvNoDataFlag;

  @NonNull
  public final TextView tvTabConsumerNum;

  @NonNull
  public final TextView tvTitile;

  /**
   * Parameters arrive in alphabetical field order, and the subclass's casts follow that order one
   * for one.
   */
  protected ActivityConsumerDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerNoData, ConstraintLayout containerTwo, Guideline guideLine1,
      ImageView imBack, ImageView imDistribute, ImageView imNoData,
      SmartRefreshLayout pulltorefreshlayout, RecyclerView recycleView, ConstraintLayout top,
      TextView tvCoupon, TextView tvNoDataFlag, TextView tvTabConsumerNum, TextView tvTitile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNoData = containerNoData;
    this.containerTwo = containerTwo;
    this.guideLine1 = guideLine1;
    this.imBack = imBack;
    this.imDistribute = imDistribute;
    this.imNoData = imNoData;
    this.pulltorefreshlayout = pulltorefreshlayout;
    this.recycleView = recycleView;
    this.top = top;
    this.tvCoupon = tvCoupon;
    this.tvNoDataFlag = tvNoDataFlag;
    this.tvTabConsumerNum = tvTabConsumerNum;
    this.tvTitile = tvTitile;
  }

  @NonNull
  public static ActivityConsumerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityConsumerDataBinding>inflateInternal(inflater, R.layout.activity_consumer_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsumerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityConsumerDataBinding>inflateInternal(inflater, R.layout.activity_consumer_data, null, false, component);
  }

  public static ActivityConsumerDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumerDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated activity_consumer_data root instead of creating new views.
    return (ActivityConsumerDataBinding)bind(component, view, R.layout.activity_consumer_data);
  }
}
