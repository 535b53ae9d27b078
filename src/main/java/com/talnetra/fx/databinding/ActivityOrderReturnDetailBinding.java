/*
 * Holds the nineteen views of the activity_order_return_detail layout and one bindable click
 * listener. It provides static entry points that either inflate that layout or bind a view already
 * inflated from it. The concrete subclass finds the views, hands them to the protected constructor
 * in a fixed order, and implements setListener so the stored listener reaches the clickable views
 * during its binding pass. All six static methods end in a library call keyed by
 * R.layout.activity_order_return_detail, and the overloads without a component argument pass the
 * default component.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of activity_order_return_detail and its listener. */
public abstract class ActivityOrderReturnDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupAdress;

  @NonNull
  public final LinearLayout groupExpress;

  @NonNull
  public final LinearLayout groupTips;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llNodata;

  /**
   * lvGroup is kept as a plain View, unlike the LinearLayout containers beside it, so only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View lvGroup;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDetailDesc;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvExpressCompany;

  @NonNull
  public final TextView tvExpressNo;

  @NonNull
  public final TextView tvOrderDetailAdressLbl;

  @NonNull
  public final TextView tvOrderDetailConsigee;

  @NonNull
  public final TextView tvOrderDetailConsigneePhone;

  @NonNull
  public final TextView tvOrderDetailDeleteButton;

  @NonNull
  public final TextView tvOrderDetailLeftButton;

  @NonNull
  public final TextView tvOrderDetailRightButton;

  @NonNull
  public final TextView tvTitleAdress;

  /**
   * Null until setListener runs; getListener returns whatever is stored, null included, and the
   * subclass reads it during its binding pass.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Each view is stored in the field at the same position. The thirteen TextView parameters share
   * a type, so swapping two of them would compile and silently bind the wrong views, which means a
   * subclass must keep this order exactly.
   */
  protected ActivityOrderReturnDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout groupAdress
      , LinearLayout groupExpress
      , LinearLayout groupTips
      , ImageView imgArrow
      , LinearLayout llNodata
      , View lvGroup
      , TextView tvActivityTitle
      , TextView tvCopy
      , TextView tvDetailDesc
      , TextView tvDetailTitle
      , TextView tvExpressCompany
      , TextView tvExpressNo
      , TextView tvOrderDetailAdressLbl
      , TextView tvOrderDetailConsigee
      , TextView tvOrderDetailConsigneePhone
      , TextView tvOrderDetailDeleteButton
      , TextView tvOrderDetailLeftButton
      , TextView tvOrderDetailRightButton
      , TextView tvTitleAdress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAdress = groupAdress;
    this.groupExpress = groupExpress;
    this.groupTips = groupTips;
    this.imgArrow = imgArrow;
    this.llNodata = llNodata;
    this.lvGroup = lvGroup;
    this.tvActivityTitle = tvActivityTitle;
    this.tvCopy = tvCopy;
    this.tvDetailDesc = tvDetailDesc;
    this.tvDetailTitle = tvDetailTitle;
    this.tvExpressCompany = tvExpressCompany;
    this.tvExpressNo = tvExpressNo;
    this.tvOrderDetailAdressLbl = tvOrderDetailAdressLbl;
    this.tvOrderDetailConsigee = tvOrderDetailConsigee;
    this.tvOrderDetailConsigneePhone = tvOrderDetailConsigneePhone;
    this.tvOrderDetailDeleteButton = tvOrderDetailDeleteButton;
    this.tvOrderDetailLeftButton = tvOrderDetailLeftButton;
    this.tvOrderDetailRightButton = tvOrderDetailRightButton;
    this.tvTitleAdress = tvTitleAdress;
  }

  /**
   * Callers go through this method rather than writing mListener, so the subclass can also mark
   * its binding dirty and schedule a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityOrderReturnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, keeping root and
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderReturnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params and the result comes back detached.
    return ViewDataBinding.<ActivityOrderReturnDetailBinding>inflateInternal(inflater, R.layout.activity_order_return_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderReturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderReturnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is returned detached and without parent-derived
    // layout params.
    return ViewDataBinding.<ActivityOrderReturnDetailBinding>inflateInternal(inflater, R.layout.activity_order_return_detail, null, false, component);
  }

  public static ActivityOrderReturnDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderReturnDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout id around the existing view, and the result
    // is then cast to this type.
    return (ActivityOrderReturnDetailBinding)bind(component, view, R.layout.activity_order_return_detail);
  }
}
