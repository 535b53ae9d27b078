/*
 * Declares typed references to the search goods list screen's views, plus static factories that
 * inflate or bind the activity_search_goods_list layout. The constructor receives each view
 * already located by a subclass, stores it, and registers the included title bar binding as a
 * child. The inflate and bind overloads that take no component pass the default
 * DataBindingComponent to the overloads that take one. Those overloads get the concrete binding
 * from ViewDataBinding for this layout id.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGobackContainer;

  @NonNull
  public final FrameLayout flGoodsListContainer;

  /**
   * Typed only as View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View floatMenuGoodslist;

  @NonNull
  public final RecyclerView goodsList;

  /**
   * A binding rather than a view. The views of the included title bar are reached through this
   * object's own fields.
   */
  @NonNull
  public final ActivitySearchGoodsListTitlebarBinding goodsListTitlebar;

  @NonNull
  public final ImageView ivBacktotop;

  @NonNull
  public final LinearLayout llCurShowItemNum;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlRightDrawer;

  @NonNull
  public final TextView tvCurShowItemNum;

  @NonNull
  public final TextView tvItemCountNum;

  protected ActivitySearchGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flGobackContainer, FrameLayout flGoodsListContainer,
      View floatMenuGoodslist, RecyclerView goodsList,
      ActivitySearchGoodsListTitlebarBinding goodsListTitlebar, ImageView ivBacktotop,
      LinearLayout llCurShowItemNum, SmartRefreshLayout refreshLayout, LinearLayout rlRightDrawer,
      TextView tvCurShowItemNum, TextView tvItemCountNum) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes the
    // number of fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.flGobackContainer = flGobackContainer;
    this.flGoodsListContainer = flGoodsListContainer;
    this.floatMenuGoodslist = floatMenuGoodslist;
    this.goodsList = goodsList;
    this.goodsListTitlebar = goodsListTitlebar;
    // Makes this binding the title bar's container, so a rebind the title bar requests is routed
    // through this parent.
    setContainedBinding(this.goodsListTitlebar);
    this.ivBacktotop = ivBacktotop;
    this.llCurShowItemNum = llCurShowItemNum;
    this.refreshLayout = refreshLayout;
    this.rlRightDrawer = rlRightDrawer;
    this.tvCurShowItemNum = tvCurShowItemNum;
    this.tvItemCountNum = tvItemCountNum;
  }

  @NonNull
  public static ActivitySearchGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchGoodsListBinding>inflateInternal(inflater, R.layout.activity_search_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchGoodsListBinding>inflateInternal(inflater, R.layout.activity_search_goods_list, null, false, component);
  }

  public static ActivitySearchGoodsListBinding bind(@NonNull View view) {
    // Wraps a view hierarchy that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from activity_search_goods_list, because
    // the result is cast to this type.
    return (ActivitySearchGoodsListBinding)bind(component, view, R.layout.activity_search_goods_list);
  }
}
