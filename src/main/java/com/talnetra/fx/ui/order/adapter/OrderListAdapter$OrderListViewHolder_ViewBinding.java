/*
 * Binds the ten view fields of an order-list row holder to the views found by id in the row's
 * layout, and clears them again on unbind. The constructor fills every field at once, so the
 * holder can use them as soon as this binding is built. unbind nulls each field and drops the
 * holder reference, so it can run only once per binding.
 */
package com.talnetra.fx.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.view.NoScrollListView;

public class OrderListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it is set to null by unbind, which marks the binding as
   * already cleared.
   */
  private OrderListAdapter.OrderListViewHolder target;

  public OrderListAdapter$OrderListViewHolder_ViewBinding(OrderListAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the view is missing from source
    // or is not of the given class.
    target.tv_order_item_time = Utils.findRequiredViewAsType(source, R.id.tv_order_item_time, "field 'tv_order_item_time'", TextView.class);
    target.tv_order_item_state = Utils.findRequiredViewAsType(source, R.id.tv_order_item_state, "field 'tv_order_item_state'", TextView.class);
    target.list_goods = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'list_goods'", NoScrollListView.class);
    target.tv_order_item_total_price = Utils.findRequiredViewAsType(source, R.id.tv_order_item_total_price, "field 'tv_order_item_total_price'", TextView.class);
    target.btn_order_item_action = Utils.findRequiredViewAsType(source, R.id.btn_order_item_action, "field 'btn_order_item_action'", TextView.class);
    target.btn_order_item_detail = Utils.findRequiredViewAsType(source, R.id.btn_order_item_detail, "field 'btn_order_item_detail'", TextView.class);
    target.btn_etc = Utils.findRequiredViewAsType(source, R.id.btn_etc, "field 'btn_etc'", ImageView.class);
    target.cl_left = Utils.findRequiredViewAsType(source, R.id.cl_left, "field 'cl_left'", ConstraintLayout.class);
    target.img_left = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'img_left'", ImageView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.OrderListViewHolder target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails at the check above.
    this.target = null;

    target.tv_order_item_time = null;
    target.tv_order_item_state = null;
    target.list_goods = null;
    target.tv_order_item_total_price = null;
    target.btn_order_item_action = null;
    target.btn_order_item_detail = null;
    target.btn_etc = null;
    target.cl_left = null;
    target.img_left = null;
    target.tv_left = null;
  }
}
