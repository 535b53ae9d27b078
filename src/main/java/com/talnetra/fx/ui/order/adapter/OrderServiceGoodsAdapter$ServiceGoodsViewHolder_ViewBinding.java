/*
 * Binds the nine view fields of an OrderServiceGoodsAdapter.ServiceGoodsViewHolder to the views
 * found by id under a row's root view, and releases them again. The constructor fills every field
 * once. unbind detaches the holder and nulls each field, and may run only once per binding.
 */
package com.talnetra.fx.ui.order.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;

public class OrderServiceGoodsAdapter$ServiceGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. It is null afterwards, which is how a second unbind is
   * detected.
   */
  private OrderServiceGoodsAdapter.ServiceGoodsViewHolder target;

  public OrderServiceGoodsAdapter$ServiceGoodsViewHolder_ViewBinding(
      OrderServiceGoodsAdapter.ServiceGoodsViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. ButterKnife's
    // Utils throws an IllegalStateException naming the field when the view is absent or has
    // another type, so the inflated layout must contain all nine ids.
    target.rl_goods_layout = Utils.findRequiredViewAsType(source, R.id.rl_goods_layout, "field 'rl_goods_layout'", ViewGroup.class);
    target.iv_goods_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'iv_goods_icon'", RoundedImageView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.tv_order_item_good_name = Utils.findRequiredViewAsType(source, R.id.tv_order_item_good_name, "field 'tv_order_item_good_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_order_item_good_price = Utils.findRequiredViewAsType(source, R.id.tv_order_item_good_price, "field 'tv_order_item_good_price'", TextView.class);
    target.tv_order_item_total_number = Utils.findRequiredViewAsType(source, R.id.tv_order_item_total_number, "field 'tv_order_item_total_number'", TextView.class);
    target.btn_drawback = Utils.findRequiredViewAsType(source, R.id.btn_drawback, "field 'btn_drawback'", TextView.class);
    target.img_present = Utils.findRequiredViewAsType(source, R.id.img_present, "field 'img_present'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderServiceGoodsAdapter.ServiceGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails on the check above instead of running
    // again on a released holder.
    this.target = null;

    target.rl_goods_layout = null;
    target.iv_goods_icon = null;
    target.img_status = null;
    target.tv_order_item_good_name = null;
    target.tv_desc = null;
    target.tv_order_item_good_price = null;
    target.tv_order_item_total_number = null;
    target.btn_drawback = null;
    target.img_present = null;
  }
}
