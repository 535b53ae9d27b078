/*
 * Wires each view field of a StoreAreaHotSaleAdapter.AreaViewHolder to the child of the item view
 * with the matching resource id, and clears those fields again on unbind. The constructor looks up
 * all sixteen ids under source with Utils.findRequiredViewAsType, which fails if a view is missing
 * or has another type, so the item layout must contain every one of them. A binding can be unbound
 * only once: a second unbind call finds target already null and throws IllegalStateException.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class StoreAreaHotSaleAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null to mark the binding as cleared.
   */
  private StoreAreaHotSaleAdapter.AreaViewHolder target;

  public StoreAreaHotSaleAdapter$AreaViewHolder_ViewBinding(
      StoreAreaHotSaleAdapter.AreaViewHolder target, View source) {
    this.target = target;

    // The quoted description names the field in the error raised when the id is absent or the view
    // has the wrong class.
    target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", ImageView.class);
    target.iv_goods_foottag_rb = Utils.findRequiredViewAsType(source, R.id.iv_goods_foottag_rb, "field 'iv_goods_foottag_rb'", ImageView.class);
    target.iv_goods_foottag_rt = Utils.findRequiredViewAsType(source, R.id.iv_goods_foottag_rt, "field 'iv_goods_foottag_rt'", ImageView.class);
    target.iv_goods_foottag_lt = Utils.findRequiredViewAsType(source, R.id.iv_goods_foottag_lt, "field 'iv_goods_foottag_lt'", ImageView.class);
    target.iv_goods_foottag_lb = Utils.findRequiredViewAsType(source, R.id.iv_goods_foottag_lb, "field 'iv_goods_foottag_lb'", ImageView.class);
    target.iv_tag_fullscreen = Utils.findRequiredViewAsType(source, R.id.iv_tag_fullscreen, "field 'iv_tag_fullscreen'", ImageView.class);
    target.tv_fullscreen = Utils.findRequiredViewAsType(source, R.id.tv_fullscreen, "field 'tv_fullscreen'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price_new = Utils.findRequiredViewAsType(source, R.id.price_new, "field 'price_new'", TextView.class);
    target.price_old = Utils.findRequiredViewAsType(source, R.id.price_old, "field 'price_old'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.promote_1 = Utils.findRequiredViewAsType(source, R.id.promote_1, "field 'promote_1'", TextView.class);
    target.promote_2 = Utils.findRequiredViewAsType(source, R.id.promote_2, "field 'promote_2'", TextView.class);
    target.ll_promote = Utils.findRequiredViewAsType(source, R.id.ll_promote, "field 'll_promote'", LinearLayout.class);
    target.money_nostock = Utils.findRequiredViewAsType(source, R.id.money_nostock, "field 'money_nostock'", TextView.class);
    target.img_nostock = Utils.findRequiredViewAsType(source, R.id.img_nostock, "field 'img_nostock'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreAreaHotSaleAdapter.AreaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails at the check above rather
    // than nulling the fields twice.
    this.target = null;

    // Nulling each field drops the holder's references to the item's views.
    target.img_title = null;
    target.iv_goods_foottag_rb = null;
    target.iv_goods_foottag_rt = null;
    target.iv_goods_foottag_lt = null;
    target.iv_goods_foottag_lb = null;
    target.iv_tag_fullscreen = null;
    target.tv_fullscreen = null;
    target.name = null;
    target.price_new = null;
    target.price_old = null;
    target.money = null;
    target.promote_1 = null;
    target.promote_2 = null;
    target.ll_promote = null;
    target.money_nostock = null;
    target.img_nostock = null;
  }
}
