/*
 * Declares typed references to the views of the new search goods list title bar layout, plus the
 * static factories that inflate or bind activity_search_goods_list_title_new. A subclass finds the
 * views and passes them to the constructor, which stores them and does nothing else. The inflate
 * and bind overloads that take no component supply the default DataBindingComponent and delegate
 * to the overloads that do. In this document the title bar binding is created through the include
 * table of ActivitySearchGoodsListNewBindingImpl, which stores it in its goodsListTitlebar field.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

public abstract class ActivitySearchGoodsListTitleNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout editLayout;

  /**
   * A ConstraintLayout Guideline is never drawn. It only serves as a line that other views are
   * positioned against.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imgColumn;

  @NonNull
  public final ImageView ivFinishGoodsList;

  /**
   * Typed as ImageButton, unlike the other image fields, which are plain ImageViews.
   */
  @NonNull
  public final ImageButton searchImagebutton;

  @NonNull
  public final ImageView searchScan;

  @NonNull
  public final TextView tvGoodsListTitle;

  @NonNull
  public final TextView tvGoodsListTitleCommon;

  @NonNull
  public final TextView tvSearch;

  protected ActivitySearchGoodsListTitleNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout editLayout, Guideline guideLine, ImageView imgColumn,
      ImageView ivFinishGoodsList, ImageButton searchImagebutton, ImageView searchScan,
      TextView tvGoodsListTitle, TextView tvGoodsListTitleCommon, TextView tvSearch) {
    // Unlike the list bindings, this constructor registers no contained binding because it holds
    // no child binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.editLayout = editLayout;
    this.guideLine = guideLine;
    this.imgColumn = imgColumn;
    this.ivFinishGoodsList = ivFinishGoodsList;
    this.searchImagebutton = searchImagebutton;
    this.searchScan = searchScan;
    this.tvGoodsListTitle = tvGoodsListTitle;
    this.tvGoodsListTitleCommon = tvGoodsListTitleCommon;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchGoodsListTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGoodsListTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the title bar layout id so that ViewDataBinding builds the matching binding.
    return ViewDataBinding.<ActivitySearchGoodsListTitleNewBinding>inflateInternal(inflater, R.layout.activity_search_goods_list_title_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchGoodsListTitleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGoodsListTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchGoodsListTitleNewBinding>inflateInternal(inflater, R.layout.activity_search_goods_list_title_new, null, false, component);
  }

  public static ActivitySearchGoodsListTitleNewBinding bind(@NonNull View view) {
    // Uses the default component to bind a view hierarchy that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchGoodsListTitleNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from activity_search_goods_list_title_new,
    // because the result is cast to this type.
    return (ActivitySearchGoodsListTitleNewBinding)bind(component, view, R.layout.activity_search_goods_list_title_new);
  }
}
