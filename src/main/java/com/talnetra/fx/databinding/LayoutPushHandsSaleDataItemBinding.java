/*
 * Gives typed access to the eleven id-bearing views of layout_push_hands_sale_data_item: three
 * ImageViews, a LinearLayout, six TextViews and one plain View. Instances come from inflate, which
 * inflates that layout, or from bind on an already inflated tree. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * LayoutPushHandsSaleDataItemBindingImpl resolves the views and passes them once to the
 * constructor, so the fields stay fixed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of layout_push_hands_sale_data_item. */
public abstract class LayoutPushHandsSaleDataItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView im2;

  /**
   * Typed as a TextView despite the im prefix; it comes from slot 7, id im_num.
   */
  @NonNull
  public final TextView imNum;

  @NonNull
  public final ImageView imUpOrDown;

  @NonNull
  public final LinearLayout linExpand;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a plain View, so only View methods are available without a cast; it comes from
   * slot 6, id view_im.
   */
  @NonNull
  public final View viewIm;

  /**
   * Parameters run in alphabetical field order; the Impl passes bindings[4] as im1 first and
   * bindings[6] as viewIm last.
   */
  protected LayoutPushHandsSaleDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView im1
      , ImageView im2
      , TextView imNum
      , ImageView imUpOrDown
      , LinearLayout linExpand
      , TextView tvMore
      , TextView tvName
      , TextView tvOrderNo
      , TextView tvPrice
      , TextView tvTime
      , View viewIm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.im1 = im1;
    this.im2 = im2;
    this.imNum = imNum;
    this.imUpOrDown = imUpOrDown;
    this.linExpand = linExpand;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.viewIm = viewIm;
  }

  @NonNull
  public static LayoutPushHandsSaleDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPushHandsSaleDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the tree is not added
    // to it.
    return ViewDataBinding.<LayoutPushHandsSaleDataItemBinding>inflateInternal(inflater, R.layout.layout_push_hands_sale_data_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPushHandsSaleDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPushHandsSaleDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPushHandsSaleDataItemBinding>inflateInternal(inflater, R.layout.layout_push_hands_sale_data_item, null, false, component);
  }

  public static LayoutPushHandsSaleDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPushHandsSaleDataItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by this layout id, so the cast relies on view having been inflated from
    // layout_push_hands_sale_data_item.
    return (LayoutPushHandsSaleDataItemBinding)bind(component, view, R.layout.layout_push_hands_sale_data_item);
  }
}
