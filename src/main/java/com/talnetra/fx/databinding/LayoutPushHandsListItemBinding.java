/*
 * Gives typed access to the seventeen id-bearing views of layout_push_hands_list_item: two
 * LinearLayouts, one RoundedImageView, five ImageViews and nine TextViews. A caller gets an
 * instance through inflate, which inflates that layout with an optional parent, or through bind on
 * a tree already inflated from it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate. LayoutPushHandsListItemBindingImpl resolves
 * every view and passes them to the constructor once, so the fields stay fixed for the instance's
 * life and all point into the same root view.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;

/** Views of layout_push_hands_list_item. */
public abstract class LayoutPushHandsListItemBinding extends ViewDataBinding {
  /**
   * Comes from slot 8 of the Impl's table, id container; linLayout, from slot 7, is the other
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView imHeader;

  @NonNull
  public final ImageView imLevel;

  @NonNull
  public final ImageView imNewFlag;

  /**
   * imUp, imUp2 and imUp3 are separate ImageViews, taken from slots 10, 13 and 16.
   */
  @NonNull
  public final ImageView imUp;

  @NonNull
  public final ImageView imUp2;

  @NonNull
  public final ImageView imUp3;

  @NonNull
  public final LinearLayout linLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvCurPushHandsAddNum;

  @NonNull
  public final TextView tvCurSaleAddNum;

  @NonNull
  public final TextView tvCurSaleAddPrice;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvPushHandsNum;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvTagFlag;

  /**
   * Parameters follow alphabetical field order, so the seventeen arguments must line up by name.
   * For example, the Impl passes bindings[8] as container first and bindings[6] as tvTagFlag last.
   */
  protected LayoutPushHandsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout container
      , RoundedImageView imHeader
      , ImageView imLevel
      , ImageView imNewFlag
      , ImageView imUp
      , ImageView imUp2
      , ImageView imUp3
      , LinearLayout linLayout
      , TextView name
      , TextView tvCurPushHandsAddNum
      , TextView tvCurSaleAddNum
      , TextView tvCurSaleAddPrice
      , TextView tvFlag
      , TextView tvPushHandsNum
      , TextView tvSaleNum
      , TextView tvSalePrice
      , TextView tvTagFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imHeader = imHeader;
    this.imLevel = imLevel;
    this.imNewFlag = imNewFlag;
    this.imUp = imUp;
    this.imUp2 = imUp2;
    this.imUp3 = imUp3;
    this.linLayout = linLayout;
    this.name = name;
    this.tvCurPushHandsAddNum = tvCurPushHandsAddNum;
    this.tvCurSaleAddNum = tvCurSaleAddNum;
    this.tvCurSaleAddPrice = tvCurSaleAddPrice;
    this.tvFlag = tvFlag;
    this.tvPushHandsNum = tvPushHandsNum;
    this.tvSaleNum = tvSaleNum;
    this.tvSalePrice = tvSalePrice;
    this.tvTagFlag = tvTagFlag;
  }

  @NonNull
  public static LayoutPushHandsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPushHandsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<LayoutPushHandsListItemBinding>inflateInternal(inflater, R.layout.layout_push_hands_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPushHandsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPushHandsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root gets no layout parameters from a container during inflation.
    return ViewDataBinding.<LayoutPushHandsListItemBinding>inflateInternal(inflater, R.layout.layout_push_hands_list_item, null, false, component);
  }

  public static LayoutPushHandsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPushHandsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by this layout id, so the cast relies on view having been inflated from
    // layout_push_hands_list_item.
    return (LayoutPushHandsListItemBinding)bind(component, view, R.layout.layout_push_hands_list_item);
  }
}
