/*
 * Gives typed access to the order-detail screen of activity_order_detail: consignee fields, price
 * lines, order number and time, action buttons and the scroll container. It also holds one
 * bindable click listener. The concrete binding attaches that listener to only four of these
 * views: btnPay, imgArrow, tvCopy and tvOrderDetailDeleteButton. The others, including the left,
 * left-left and right buttons, get no listener from the binding and must be wired by the code that
 * uses them. Every inflate and bind overload passes R.layout.activity_order_detail to a
 * ViewDataBinding helper, which returns the concrete subclass.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of activity_order_detail and its listener. */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * The concrete binding attaches the shared listener to this button.
   */
  @NonNull
  public final Button btnPay;

  /**
   * Declared as a LinearLayout even though its name suggests another layout type. Any cast must
   * follow the declared type.
   */
  @NonNull
  public final LinearLayout clBottom;

  /**
   * This image receives the bound click listener, so taps on it reach the same handler as the
   * other bound views.
   */
  @NonNull
  public final ImageView imgArrow;

  /**
   * A container that is located by id and has no binding behaviour attached.
   */
  @NonNull
  public final LinearLayout llNodata;

  /**
   * A LinearLayout that holds the package goods rows. It is located by id only.
   */
  @NonNull
  public final LinearLayout llOrderDetailPackageGoodsLayout;

  /**
   * The NestedScrollView that wraps the detail content.
   */
  @NonNull
  public final NestedScrollView orderDetailScrollview;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvActivityTitleMoney;

  /**
   * One of the four views that receive the bound listener.
   */
  @NonNull
  public final TextView tvCopy;

  /**
   * The misspelling Consigee is part of the field name and of its view id, so renaming it requires
   * changing both.
   */
  @NonNull
  public final TextView tvOrderDetailConsigee;

  @NonNull
  public final TextView tvOrderDetailConsigeeAddress;

  /**
   * Spelled Consignee, unlike the two Consigee fields beside it. Its view id follows the same
   * spelling.
   */
  @NonNull
  public final TextView tvOrderDetailConsigneePhone;

  @NonNull
  public final TextView tvOrderDetailCouponPrice;

  /**
   * The delete action, which receives the bound listener.
   */
  @NonNull
  public final TextView tvOrderDetailDeleteButton;

  @NonNull
  public final TextView tvOrderDetailGoodsTotalPrice;

  /**
   * Gets no listener from the binding. Click handling for this view must be set on it directly.
   */
  @NonNull
  public final TextView tvOrderDetailLeftButton;

  /**
   * Like the other left and right buttons, this view is only mapped by id and gets no bound
   * listener.
   */
  @NonNull
  public final TextView tvOrderDetailLeftLeftButton;

  @NonNull
  public final TextView tvOrderDetailOrdersn;

  @NonNull
  public final TextView tvOrderDetailOrdertime;

  @NonNull
  public final TextView tvOrderDetailPackagePrice;

  /**
   * Mapped by id only. The binding never attaches a listener to it.
   */
  @NonNull
  public final TextView tvOrderDetailRightButton;

  @NonNull
  public final TextView tvOrderDetailShipping;

  @NonNull
  public final TextView tvOrderDetailShippingPrice;

  @NonNull
  public final TextView tvOrderTotalPackagePrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found by id; the binding applies nothing to it.
   */
  @NonNull
  public final TextView tvTitleHide;

  @NonNull
  public final TextView tvTotalPayPrice;

  /**
   * An observable property that holds the one listener shared by the four bound views. It is null
   * until setListener stores a value.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnPay
      , LinearLayout clBottom
      , ImageView imgArrow
      , LinearLayout llNodata
      , LinearLayout llOrderDetailPackageGoodsLayout
      , NestedScrollView orderDetailScrollview
      , TextView tvActivityTitle
      , TextView tvActivityTitleMoney
      , TextView tvCopy
      , TextView tvOrderDetailConsigee
      , TextView tvOrderDetailConsigeeAddress
      , TextView tvOrderDetailConsigneePhone
      , TextView tvOrderDetailCouponPrice
      , TextView tvOrderDetailDeleteButton
      , TextView tvOrderDetailGoodsTotalPrice
      , TextView tvOrderDetailLeftButton
      , TextView tvOrderDetailLeftLeftButton
      , TextView tvOrderDetailOrdersn
      , TextView tvOrderDetailOrdertime
      , TextView tvOrderDetailPackagePrice
      , TextView tvOrderDetailRightButton
      , TextView tvOrderDetailShipping
      , TextView tvOrderDetailShippingPrice
      , TextView tvOrderTotalPackagePrice
      , TextView tvTitle
      , TextView tvTitleHide
      , TextView tvTotalPayPrice) {
    // Receives 0 observed local fields from the subclass. The 27 view arguments are then stored
    // one to one in the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.clBottom = clBottom;
    this.imgArrow = imgArrow;
    this.llNodata = llNodata;
    this.llOrderDetailPackageGoodsLayout = llOrderDetailPackageGoodsLayout;
    this.orderDetailScrollview = orderDetailScrollview;
    this.tvActivityTitle = tvActivityTitle;
    this.tvActivityTitleMoney = tvActivityTitleMoney;
    this.tvCopy = tvCopy;
    this.tvOrderDetailConsigee = tvOrderDetailConsigee;
    this.tvOrderDetailConsigeeAddress = tvOrderDetailConsigeeAddress;
    this.tvOrderDetailConsigneePhone = tvOrderDetailConsigneePhone;
    this.tvOrderDetailCouponPrice = tvOrderDetailCouponPrice;
    this.tvOrderDetailDeleteButton = tvOrderDetailDeleteButton;
    this.tvOrderDetailGoodsTotalPrice = tvOrderDetailGoodsTotalPrice;
    this.tvOrderDetailLeftButton = tvOrderDetailLeftButton;
    this.tvOrderDetailLeftLeftButton = tvOrderDetailLeftLeftButton;
    this.tvOrderDetailOrdersn = tvOrderDetailOrdersn;
    this.tvOrderDetailOrdertime = tvOrderDetailOrdertime;
    this.tvOrderDetailPackagePrice = tvOrderDetailPackagePrice;
    this.tvOrderDetailRightButton = tvOrderDetailRightButton;
    this.tvOrderDetailShipping = tvOrderDetailShipping;
    this.tvOrderDetailShippingPrice = tvOrderDetailShippingPrice;
    this.tvOrderTotalPackagePrice = tvOrderTotalPackagePrice;
    this.tvTitle = tvTitle;
    this.tvTitleHide = tvTitleHide;
    this.tvTotalPayPrice = tvTotalPayPrice;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, so the views are
   * updated on the next binding pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last stored listener, or null if none has been set.
    return mListener;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is returned
    // detached.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view tree is inflated with no parent and returned unattached.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Looks up the binding for an already inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the activity_order_detail layout id, so view must be that layout's
    // root.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
