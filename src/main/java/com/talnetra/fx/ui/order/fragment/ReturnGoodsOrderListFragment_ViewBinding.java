/*
 * Connects ReturnGoodsOrderListFragment's bound view fields to views in the inflated layout and
 * later releases them. The constructor looks up each of the seven ids in source and casts the view
 * to the field's type, failing if an id is absent or has the wrong type. unbind nulls the same
 * fields and drops the target, so the fragment must not use them afterwards.
 */
package com.talnetra.fx.ui.order.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ReturnGoodsOrderListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks the bindings as already cleared.
   */
  private ReturnGoodsOrderListFragment target;

  public ReturnGoodsOrderListFragment_ViewBinding(ReturnGoodsOrderListFragment target,
      View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the view is absent or of the wrong
    // type.
    target.fl_apply_return_order_list_container = Utils.findRequiredViewAsType(source, R.id.fl_apply_return_order_list_container, "field 'fl_apply_return_order_list_container'", FrameLayout.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pulltorefreshlayout, "field 'mPullToRefreshLayout'", RefreshLayout.class);
    target.apply_for_return_goods_orderList = Utils.findRequiredViewAsType(source, R.id.apply_for_return_goods_orderList, "field 'apply_for_return_goods_orderList'", RecyclerView.class);
    target.no_apply_for_return_goods_order_list = Utils.findRequiredViewAsType(source, R.id.no_apply_for_return_goods_order_list, "field 'no_apply_for_return_goods_order_list'", RelativeLayout.class);
    target.ll_filter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'll_filter'", ViewGroup.class);
    target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
    target.tv_title_left = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tv_title_left'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnGoodsOrderListFragment target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so the fragment no longer holds these views once they are unbound.
    target.fl_apply_return_order_list_container = null;
    target.mPullToRefreshLayout = null;
    target.apply_for_return_goods_orderList = null;
    target.no_apply_for_return_goods_order_list = null;
    target.ll_filter = null;
    target.tv_order_type = null;
    target.tv_title_left = null;
  }
}
