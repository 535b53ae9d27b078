/*
 * Holds typed references to the views of the activity_search_goods_list_new layout, including two
 * custom view types, a SmartRefreshLayout, a cart Group and the binding of the included title bar.
 * A subclass locates the views and hands them to the constructor. The constructor stores them and
 * registers the title bar as a contained binding so that its rebinds go through this object. The
 * static inflate and bind overloads supply the default DataBindingComponent when none is given and
 * call ViewDataBinding with this layout id.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;
import com.talnetra.fx.view.GoodsListFloatMenuView;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchGoodsListNewBinding extends ViewDataBinding {
  @NonNull
  public final Button backCartBtn;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * In ActivitySearchGoodsListNewBindingImpl this field receives slot 0, the layout's root view.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final FrameLayout flGobackContainer;

  /**
   * A custom view type, stored as it arrives from the subclass.
   */
  @NonNull
  public final GoodsListFloatMenuView floatMenu;

  @NonNull
  public final IPullableRecyclerView goodsList;

  /**
   * A child binding rather than a view. The title bar's own views are reached through its fields.
   */
  @NonNull
  public final ActivitySearchGoodsListTitleNewBinding goodsListTitlebar;

  /**
   * A ConstraintLayout Group, so setting its visibility also sets the visibility of every view it
   * references.
   */
  @NonNull
  public final Group groupCart;

  @NonNull
  public final ImageView ivBacktotop;

  @NonNull
  public final LinearLayout llCurShowItemNum;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView promotion;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvCurShowItemNum;

  @NonNull
  public final TextView tvItemCountNum;

  protected ActivitySearchGoodsListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backCartBtn, ConstraintLayout bottomLayout,
      ConstraintLayout drawerLayout, FrameLayout flGobackContainer,
      GoodsListFloatMenuView floatMenu, IPullableRecyclerView goodsList,
      ActivitySearchGoodsListTitleNewBinding goodsListTitlebar, Group groupCart,
      ImageView ivBacktotop, LinearLayout llCurShowItemNum, LinearLayout llFilter, TextView price,
      TextView promotion, SmartRefreshLayout refreshLayout, TextView tips,
      TextView tvCurShowItemNum, TextView tvItemCountNum) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 1 for
    // the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.backCartBtn = backCartBtn;
    this.bottomLayout = bottomLayout;
    this.drawerLayout = drawerLayout;
    this.flGobackContainer = flGobackContainer;
    this.floatMenu = floatMenu;
    this.goodsList = goodsList;
    this.goodsListTitlebar = goodsListTitlebar;
    // Without this registration, a rebind the title bar requests would not be routed through this
    // parent.
    setContainedBinding(this.goodsListTitlebar);
    this.groupCart = groupCart;
    this.ivBacktotop = ivBacktotop;
    this.llCurShowItemNum = llCurShowItemNum;
    this.llFilter = llFilter;
    this.price = price;
    this.promotion = promotion;
    this.refreshLayout = refreshLayout;
    this.tips = tips;
    this.tvCurShowItemNum = tvCurShowItemNum;
    this.tvItemCountNum = tvItemCountNum;
  }

  @NonNull
  public static ActivitySearchGoodsListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGoodsListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads pass the layout id so that ViewDataBinding creates the matching
    // concrete binding.
    return ViewDataBinding.<ActivitySearchGoodsListNewBinding>inflateInternal(inflater, R.layout.activity_search_goods_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchGoodsListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no parent layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGoodsListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchGoodsListNewBinding>inflateInternal(inflater, R.layout.activity_search_goods_list_new, null, false, component);
  }

  public static ActivitySearchGoodsListNewBinding bind(@NonNull View view) {
    // Binds a hierarchy that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchGoodsListNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from activity_search_goods_list_new,
    // because the result is cast to this type.
    return (ActivitySearchGoodsListNewBinding)bind(component, view, R.layout.activity_search_goods_list_new);
  }
}
