/*
 * Declares a binding for the shopping_goods_item_layout layout. It exposes nineteen of the
 * layout's views as final fields and holds a click listener and a long-click listener as bindable
 * properties. Callers get an instance through the static inflate or bind methods, which hand the
 * fixed layout id to the ViewDataBinding machinery. The concrete subclass implements the two
 * setters: each stores a listener and schedules it onto the views. The getters return the
 * protected fields directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

import me.codeboy.android.aligntextview.AlignTextView;

public abstract class ShoppingGoodsItemLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and never reassigned, so a holder can
   * cache them for the life of the binding.
   */
  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView cut;

  @NonNull
  public final TextView discountCoupon;

  @NonNull
  public final TextView discountCouponsContent;

  @NonNull
  public final ConstraintLayout discountLayout;

  @NonNull
  public final ConstraintLayout functionLayout;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView promotion;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView tip;

  @NonNull
  public final AlignTextView title;

  @NonNull
  public final TextView view;

  /**
   * The subclass setter writes this before it marks the binding dirty, so getListener can return a
   * listener that the pending rebind has not yet attached to any view.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Follows the same pattern as mListener, but for long presses.
   */
  @Bindable
  protected View.OnLongClickListener mLongClickListener;

  /**
   * _localFieldCount passes straight through to ViewDataBinding. The view arguments are
   * positional, so the subclass must cast its bindings array entries in exactly this order.
   */
  protected ShoppingGoodsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, ImageView check, TextView content, TextView count, ImageView cut,
      TextView discountCoupon, TextView discountCouponsContent, ConstraintLayout discountLayout,
      ConstraintLayout functionLayout, LinearLayout giftLayout, Guideline guideLine,
      Guideline guideLine1, ImageView image, TextView price, TextView promotion, ImageView status,
      TextView tip, AlignTextView title, TextView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.check = check;
    this.content = content;
    this.count = count;
    this.cut = cut;
    this.discountCoupon = discountCoupon;
    this.discountCouponsContent = discountCouponsContent;
    this.discountLayout = discountLayout;
    this.functionLayout = functionLayout;
    this.giftLayout = giftLayout;
    this.guideLine = guideLine;
    this.guideLine1 = guideLine1;
    this.image = image;
    this.price = price;
    this.promotion = promotion;
    this.status = status;
    this.tip = tip;
    this.title = title;
    this.view = view;
  }

  /**
   * The subclass stores the listener, sets a dirty bit and requests a rebind. Null is accepted; at
   * the next rebind it removes click handling from the bound views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Works like setListener but for long clicks. It has its own dirty bit, so changing it does not
   * reapply the click listener.
   */
  public abstract void setLongClickListener(
      @Nullable View.OnLongClickListener longClickListener);

  @Nullable
  public View.OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  /**
   * Uses the default DataBindingComponent. With attachToParent false, root only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static ShoppingGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument variant, which passes the fixed layout id
   * to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ShoppingGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ShoppingGoodsItemLayoutBinding>inflateInternal(inflater, R.layout.shopping_goods_item_layout, root, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * parameters yet.
   */
  @NonNull
  public static ShoppingGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShoppingGoodsItemLayoutBinding>inflateInternal(inflater, R.layout.shopping_goods_item_layout, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one, and uses
   * the default component.
   */
  public static ShoppingGoodsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingGoodsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ShoppingGoodsItemLayoutBinding)bind(component, view, R.layout.shopping_goods_item_layout);
  }
}
