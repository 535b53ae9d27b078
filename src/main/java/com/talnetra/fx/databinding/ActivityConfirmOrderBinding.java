/*
 * Declares the view fields and click listener for the order-confirmation layout, and the static
 * ways to obtain a binding. inflate builds a new tree from R.layout.activity_confirm_order, while
 * bind attaches to a tree that is already inflated. Both end in a subclass that fills the final
 * fields through the protected constructor. The one bindable value, an OnClickListener, goes
 * through the abstract setListener, which the implementation uses to wire several clickable views
 * at once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/**
 * Abstract so that a subclass supplies the mapping from view slots to these fields and applies the
 * listener.
 */
public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
   * references together.
   */
  @NonNull
  public final Group addressGroup;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView chooseInvoice;

  @NonNull
  public final TextView chooseShip;

  @NonNull
  public final TextView commodityPrice;

  @NonNull
  public final TextView commodityPriceMoney;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Group defaultChoose;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View deliver;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final TextView freeShippingCoupon;

  @NonNull
  public final TextView freight;

  @NonNull
  public final TextView freightMoney;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final ConstraintLayout invoiceLayout;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noAddress;

  @NonNull
  public final ImageView orderBg;

  @NonNull
  public final TextView orderDetails;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView redEnvelope;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView useRedEnvelope;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameters and assignments follow alphabetical field order, and the subclass must pass its
   * views in that same order. _localFieldCount goes to the parent to size its observable-field
   * tracking.
   */
  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, Group addressGroup, ImageView arrow, ConstraintLayout bottomLayout,
      Button button, TextView chooseInvoice, TextView chooseShip, TextView commodityPrice,
      TextView commodityPriceMoney, LinearLayout contentLayout, Group defaultChoose, View deliver,
      ConstraintLayout detailLayout, TextView freeShippingCoupon, TextView freight,
      TextView freightMoney, TextView hint, TextView invoice, ConstraintLayout invoiceLayout,
      ConstraintLayout messageLayout, TextView name, TextView noAddress, ImageView orderBg,
      TextView orderDetails, TextView phone, TextView price, TextView redEnvelope,
      NestedScrollView scrollView, TextView total, TextView totalMoney, TextView useRedEnvelope) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressGroup = addressGroup;
    this.arrow = arrow;
    this.bottomLayout = bottomLayout;
    this.button = button;
    this.chooseInvoice = chooseInvoice;
    this.chooseShip = chooseShip;
    this.commodityPrice = commodityPrice;
    this.commodityPriceMoney = commodityPriceMoney;
    this.contentLayout = contentLayout;
    this.defaultChoose = defaultChoose;
    this.deliver = deliver;
    this.detailLayout = detailLayout;
    this.freeShippingCoupon = freeShippingCoupon;
    this.freight = freight;
    this.freightMoney = freightMoney;
    this.hint = hint;
    this.invoice = invoice;
    this.invoiceLayout = invoiceLayout;
    this.messageLayout = messageLayout;
    this.name = name;
    this.noAddress = noAddress;
    this.orderBg = orderBg;
    this.orderDetails = orderDetails;
    this.phone = phone;
    this.price = price;
    this.redEnvelope = redEnvelope;
    this.scrollView = scrollView;
    this.total = total;
    this.totalMoney = totalMoney;
    this.useRedEnvelope = useRedEnvelope;
  }

  /**
   * Implementations store the listener and schedule a rebind so the clickable views pick it up.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns null until a listener has been set.
    return mListener;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied and the caller must
    // attach the returned root itself.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing tree: for the cast to hold, the view must be the root of an inflated
    // activity_confirm_order layout.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
