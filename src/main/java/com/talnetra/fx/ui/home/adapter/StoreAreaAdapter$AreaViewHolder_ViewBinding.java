/*
 * Generated ButterKnife binding for StoreAreaAdapter.AreaViewHolder. The constructor finds
 * thirteen child views of the item view by id and assigns them to the holder's fields, and unbind
 * sets the same fields back to null. Construction must come before the adapter reads any of these
 * fields, and a second unbind call fails.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class StoreAreaAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  private StoreAreaAdapter.AreaViewHolder target;

  public StoreAreaAdapter$AreaViewHolder_ViewBinding(StoreAreaAdapter.AreaViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException that names the quoted field when the id is
    // absent or the view is not of the requested class. The item layout must therefore contain all
    // thirteen ids.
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
    target.img_nostock = Utils.findRequiredViewAsType(source, R.id.img_nostock, "field 'img_nostock'", ImageView.class);
    target.money_nostock = Utils.findRequiredViewAsType(source, R.id.money_nostock, "field 'money_nostock'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreAreaAdapter.AreaViewHolder target = this.target;
    // target also marks whether the binding is live. It is cleared before the fields, so a
    // repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.img_nostock = null;
    target.money_nostock = null;
  }
}
