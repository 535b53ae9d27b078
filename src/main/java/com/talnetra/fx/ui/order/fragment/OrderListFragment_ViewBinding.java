/*
 * Binds the five view fields of OrderListFragment from an inflated view and clears them again.
 * Utils.findRequiredViewAsType throws when an id is absent or the view has another type, and its
 * error message names the quoted field. unbind works once: it nulls target first, so a second call
 * throws IllegalStateException. After unbind, the fragment's view fields are null.
 */
package com.talnetra.fx.ui.order.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this marks the bindings as cleared.
   */
  private OrderListFragment target;

  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    target.fl_order_list_container = Utils.findRequiredViewAsType(source, R.id.fl_order_list_container, "field 'fl_order_list_container'", FrameLayout.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    target.orderList = Utils.findRequiredViewAsType(source, R.id.orderList, "field 'orderList'", RecyclerView.class);
    target.nullOrderList = Utils.findRequiredViewAsType(source, R.id.nullOrderList, "field 'nullOrderList'", RelativeLayout.class);
    target.noOrderText = Utils.findRequiredViewAsType(source, R.id.noOrderText, "field 'noOrderText'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_order_list_container = null;
    target.mPullToRefreshLayout = null;
    target.orderList = null;
    target.nullOrderList = null;
    target.noOrderText = null;
  }
}
