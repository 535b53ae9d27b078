/*
 * Gives typed access to the five id-bearing views of layout_push_hands_sale_data_item_goods_item:
 * an ImageView, three TextViews and one plain View. The inflate overloads inflate that layout,
 * optionally under a parent, and bind wraps a tree already inflated from it. The overloads without
 * a component fetch DataBindingUtil.getDefaultComponent() and hand it to the deprecated ones,
 * which pass the layout id to ViewDataBinding. A subclass supplies the views through the protected
 * constructor, after which the final fields never change.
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

/** Views of layout_push_hands_sale_data_item_goods_item. */
public abstract class LayoutPushHandsSaleDataItemGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imHeader;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  /**
   * Declared as a plain View rather than a widget type, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass each view by name, not by
   * its position in the layout.
   */
  protected LayoutPushHandsSaleDataItemGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imHeader
      , TextView tvNum
      , TextView tvPrice
      , TextView tvProductName
      , View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imHeader = imHeader;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static LayoutPushHandsSaleDataItemGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPushHandsSaleDataItemGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the tree is not added
    // to it.
    return ViewDataBinding.<LayoutPushHandsSaleDataItemGoodsItemBinding>inflateInternal(inflater, R.layout.layout_push_hands_sale_data_item_goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPushHandsSaleDataItemGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPushHandsSaleDataItemGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPushHandsSaleDataItemGoodsItemBinding>inflateInternal(inflater, R.layout.layout_push_hands_sale_data_item_goods_item, null, false, component);
  }

  public static LayoutPushHandsSaleDataItemGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPushHandsSaleDataItemGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by this layout id, so the cast relies on view having been inflated from
    // layout_push_hands_sale_data_item_goods_item.
    return (LayoutPushHandsSaleDataItemGoodsItemBinding)bind(component, view, R.layout.layout_push_hands_sale_data_item_goods_item);
  }
}
