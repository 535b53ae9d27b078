/*
 * Exposes the thirteen views of layout_dialog_custom_buy and the static ways to get a binding for
 * that layout. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.layout_dialog_custom_buy and differ only in parent, attachToRoot and component. The
 * bind overloads wrap a view that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent, and a concrete subclass supplies the views through the
 * protected constructor.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.details.widget.CustomIntEditView;

/** Views of layout_dialog_custom_buy. */
public abstract class LayoutDialogCustomBuyBinding extends ViewDataBinding {
  /**
   * cusAddNum is a CustomIntEditView, so its API is that class's own rather than a standard
   * widget's.
   */
  @NonNull
  public final CustomIntEditView cusAddNum;

  @NonNull
  public final ImageView imProductPic;

  /**
   * linOne, linSpecs and linStyle are LinearLayouts, while rlNumLayout below is a RelativeLayout.
   * These types are fixed here, so changing a container's type in the layout requires changing the
   * field type too.
   */
  @NonNull
  public final LinearLayout linOne;

  @NonNull
  public final LinearLayout linSpecs;

  @NonNull
  public final LinearLayout linStyle;

  @NonNull
  public final RelativeLayout rlNumLayout;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyForSeckill;

  @NonNull
  public final TextView tvLimitNumFlag;

  @NonNull
  public final TextView tvPopBrand;

  @NonNull
  public final TextView tvPopPrice;

  @NonNull
  public final TextView tvPopTitle;

  /**
   * Thirteen views in alphabetical field order. The subclass maps layout slots onto this order,
   * for example cusAddNum from slot 10 first.
   */
  protected LayoutDialogCustomBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomIntEditView cusAddNum
      , ImageView imProductPic
      , LinearLayout linOne
      , LinearLayout linSpecs
      , LinearLayout linStyle
      , RelativeLayout rlNumLayout
      , TextView tvAddCart
      , TextView tvBuy
      , TextView tvBuyForSeckill
      , TextView tvLimitNumFlag
      , TextView tvPopBrand
      , TextView tvPopPrice
      , TextView tvPopTitle) {
    // _localFieldCount is the number of observables ViewDataBinding tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cusAddNum = cusAddNum;
    this.imProductPic = imProductPic;
    this.linOne = linOne;
    this.linSpecs = linSpecs;
    this.linStyle = linStyle;
    this.rlNumLayout = rlNumLayout;
    this.tvAddCart = tvAddCart;
    this.tvBuy = tvBuy;
    this.tvBuyForSeckill = tvBuyForSeckill;
    this.tvLimitNumFlag = tvLimitNumFlag;
    this.tvPopBrand = tvPopBrand;
    this.tvPopPrice = tvPopPrice;
    this.tvPopTitle = tvPopTitle;
  }

  @NonNull
  public static LayoutDialogCustomBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCustomBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Creates the tree and its binding together; the root view is available through getRoot.
    return ViewDataBinding.<LayoutDialogCustomBuyBinding>inflateInternal(inflater, R.layout.layout_dialog_custom_buy, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogCustomBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, like passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCustomBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<LayoutDialogCustomBuyBinding>inflateInternal(inflater, R.layout.layout_dialog_custom_buy, null, false, component);
  }

  public static LayoutDialogCustomBuyBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogCustomBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_dialog_custom_buy.
    return (LayoutDialogCustomBuyBinding)bind(component, view, R.layout.layout_dialog_custom_buy);
  }
}
