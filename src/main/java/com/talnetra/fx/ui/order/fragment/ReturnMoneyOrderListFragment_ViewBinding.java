/*
 * Binds the views of ReturnMoneyOrderListFragment for ButterKnife: the constructor looks up each
 * required view by id in the inflated layout and assigns it to the matching fragment field, and
 * unbind clears those same fields. It keeps the target so that unbind can clear the fields only
 * once.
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

public class ReturnMoneyOrderListFragment_ViewBinding implements Unbinder {
  private ReturnMoneyOrderListFragment target;

  /**
   * findRequiredViewAsType throws an exception naming the field when an id is missing from source
   * or has another view type, so a layout mismatch fails at bind time.
   */
  public ReturnMoneyOrderListFragment_ViewBinding(ReturnMoneyOrderListFragment target, View source) {
    this.target = target;

    target.fl_apply_return_order_list_container = Utils.findRequiredViewAsType(source, R.id.fl_apply_return_order_list_container, "field 'fl_apply_return_order_list_container'", FrameLayout.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pulltorefreshlayout, "field 'mPullToRefreshLayout'", RefreshLayout.class);
    target.apply_for_return_goods_orderList = Utils.findRequiredViewAsType(source, R.id.apply_for_return_goods_orderList, "field 'apply_for_return_goods_orderList'", RecyclerView.class);
    target.no_apply_for_return_goods_order_list = Utils.findRequiredViewAsType(source, R.id.no_apply_for_return_goods_order_list, "field 'no_apply_for_return_goods_order_list'", RelativeLayout.class);
    target.ll_filter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'll_filter'", ViewGroup.class);
    target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnMoneyOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw, and nulling the fields drops the
    // fragment's references to the views of a destroyed layout.
    this.target = null;

    target.fl_apply_return_order_list_container = null;
    target.mPullToRefreshLayout = null;
    target.apply_for_return_goods_orderList = null;
    target.no_apply_for_return_goods_order_list = null;
    target.ll_filter = null;
    target.tv_order_type = null;
  }
}
