/*
 * Gives typed access to four views of shopping_promotion_goods_layout (goodsLayout, group,
 * promoContent and promoTitle) and carries one bindable click listener. inflate builds the views
 * from the layout resource, and bind wraps an existing view tree. Either way ViewDataBinding
 * returns the concrete subclass, whose constructor passes the views here. Nothing in this class
 * applies the listener to a view; the concrete setListener and its binding pass do that.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of shopping_promotion_goods_layout and its listener. */
public abstract class ShoppingPromotionGoodsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView promoContent;

  @NonNull
  public final TextView promoTitle;

  /**
   * Null until a listener is set; getListener returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The field values are fixed here, and the views are not looked up again later.
   */
  protected ShoppingPromotionGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout goodsLayout
      , LinearLayout group
      , TextView promoContent
      , TextView promoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsLayout = goodsLayout;
    this.group = group;
    this.promoContent = promoContent;
    this.promoTitle = promoTitle;
  }

  /**
   * getListener returns mListener, so an implementation that does not write that field leaves the
   * getter returning the old value.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ShoppingPromotionGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingPromotionGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingPromotionGoodsLayoutBinding>inflateInternal(inflater, R.layout.shopping_promotion_goods_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingPromotionGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingPromotionGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShoppingPromotionGoodsLayoutBinding>inflateInternal(inflater, R.layout.shopping_promotion_goods_layout, null, false, component);
  }

  public static ShoppingPromotionGoodsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated shopping_promotion_goods_layout; the cast narrows the
   * library's general result.
   */
  @Deprecated
  public static ShoppingPromotionGoodsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShoppingPromotionGoodsLayoutBinding)bind(component, view, R.layout.shopping_promotion_goods_layout);
  }
}
