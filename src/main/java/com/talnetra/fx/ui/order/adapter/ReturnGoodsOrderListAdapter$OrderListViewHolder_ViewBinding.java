/*
 * Serves as the ButterKnife view binding for ReturnGoodsOrderListAdapter.OrderListViewHolder. The
 * constructor looks up each of the holder's thirteen view fields by id in the row view and assigns
 * them. unbind() later sets them all back to null. A binding is meant to be unbound at most once.
 */
package com.talnetra.fx.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;

/**
 * Holds the holder it filled so that unbind() can clear the same fields later; it is null once
 * unbind() has run.
 */
public class ReturnGoodsOrderListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private ReturnGoodsOrderListAdapter.OrderListViewHolder target;

  /**
   * Each lookup must find a view with the given id in source, and that view must be of the stated
   * class. Otherwise ButterKnife throws, and the quoted field name in the description identifies
   * which field failed.
   */
  public ReturnGoodsOrderListAdapter$OrderListViewHolder_ViewBinding(
      ReturnGoodsOrderListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    target.tv_order_item_time = Utils.findRequiredViewAsType(source, R.id.tv_order_item_time, "field 'tv_order_item_time'", TextView.class);
    target.tv_order_item_state = Utils.findRequiredViewAsType(source, R.id.tv_order_item_state, "field 'tv_order_item_state'", TextView.class);
    // The layout's view for this id must really be a RoundedImageView, because the holder field is
    // declared with that type.
    target.iv_goods_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'iv_goods_icon'", RoundedImageView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.tv_order_item_good_name = Utils.findRequiredViewAsType(source, R.id.tv_order_item_good_name, "field 'tv_order_item_good_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_order_item_good_price = Utils.findRequiredViewAsType(source, R.id.tv_order_item_good_price, "field 'tv_order_item_good_price'", TextView.class);
    target.tv_order_item_total_number = Utils.findRequiredViewAsType(source, R.id.tv_order_item_total_number, "field 'tv_order_item_total_number'", TextView.class);
    target.btn_order_item_action = Utils.findRequiredViewAsType(source, R.id.btn_order_item_action, "field 'btn_order_item_action'", TextView.class);
    target.btn_order_item_detail = Utils.findRequiredViewAsType(source, R.id.btn_order_item_detail, "field 'btn_order_item_detail'", TextView.class);
    target.btn_order_item_left = Utils.findRequiredViewAsType(source, R.id.btn_order_item_left, "field 'btn_order_item_left'", TextView.class);
    target.tvReturnStatus = Utils.findRequiredViewAsType(source, R.id.tvReturnStatus, "field 'tvReturnStatus'", TextView.class);
    target.img_present = Utils.findRequiredViewAsType(source, R.id.img_present, "field 'img_present'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled. A
    // second unbind() therefore finds null and throws, instead of silently running again.
    ReturnGoodsOrderListAdapter.OrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.tv_order_item_time = null;
    target.tv_order_item_state = null;
    target.iv_goods_icon = null;
    target.img_status = null;
    target.tv_order_item_good_name = null;
    target.tv_desc = null;
    target.tv_order_item_good_price = null;
    target.tv_order_item_total_number = null;
    target.btn_order_item_action = null;
    target.btn_order_item_detail = null;
    target.btn_order_item_left = null;
    target.tvReturnStatus = null;
    target.img_present = null;
  }
}
