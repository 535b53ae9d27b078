/*
 * Connects each view field of a BottomItemNewAdapter.ItemHolder to its view in the item layout,
 * and later clears those fields again. The constructor looks up all eighteen views by resource id
 * inside source and stores each one on the holder. unbind() drops its holder reference first and
 * then sets every field back to null, so calling it a second time fails.
 */
package com.talnetra.fx.ui.details.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class BottomItemNewAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null in unbind(), and that null is how a repeated unbind() is
   * detected.
   */
  private BottomItemNewAdapter.ItemHolder target;

  public BottomItemNewAdapter$ItemHolder_ViewBinding(BottomItemNewAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class. The quoted
    // text names the field in the error raised when the view is absent, so the inflated layout
    // must contain every one of these ids.
    target.mIm = Utils.findRequiredViewAsType(source, R.id.im, "field 'mIm'", ImageView.class);
    target.iv_goods_foottag_rb = Utils.findRequiredViewAsType(source, R.id.iv_goods_foottag_rb, "field 'iv_goods_foottag_rb'", ImageView.class);
    target.iv_goods_foottag_rt = Utils.findRequiredViewAsType(source, R.id.iv_goods_foottag_rt, "field 'iv_goods_foottag_rt'", ImageView.class);
    target.iv_goods_foottag_lt = Utils.findRequiredViewAsType(source, R.id.iv_goods_foottag_lt, "field 'iv_goods_foottag_lt'", ImageView.class);
    target.iv_goods_foottag_lb = Utils.findRequiredViewAsType(source, R.id.iv_goods_foottag_lb, "field 'iv_goods_foottag_lb'", ImageView.class);
    target.iv_tag_fullscreen = Utils.findRequiredViewAsType(source, R.id.iv_tag_fullscreen, "field 'iv_tag_fullscreen'", ImageView.class);
    target.tv_fullscreen = Utils.findRequiredViewAsType(source, R.id.tv_fullscreen, "field 'tv_fullscreen'", TextView.class);
    target.img_nostock = Utils.findRequiredViewAsType(source, R.id.img_nostock, "field 'img_nostock'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.ll_promote = Utils.findRequiredViewAsType(source, R.id.ll_promote, "field 'll_promote'", LinearLayout.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.promote_1 = Utils.findRequiredViewAsType(source, R.id.promote_1, "field 'promote_1'", TextView.class);
    target.promote_2 = Utils.findRequiredViewAsType(source, R.id.promote_2, "field 'promote_2'", TextView.class);
    target.lin_share = Utils.findRequiredViewAsType(source, R.id.lin_share, "field 'lin_share'", LinearLayout.class);
    target.lin_share_nostock = Utils.findRequiredViewAsType(source, R.id.lin_share_nostock, "field 'lin_share_nostock'", LinearLayout.class);
    target.tv_share_price = Utils.findRequiredViewAsType(source, R.id.tv_share_price, "field 'tv_share_price'", TextView.class);
    target.tv_share_price_nostock = Utils.findRequiredViewAsType(source, R.id.tv_share_price_nostock, "field 'tv_share_price_nostock'", TextView.class);
    target.tv_item_bottom_discout_price = Utils.findRequiredViewAsType(source, R.id.tv_item_bottom_discout_price, "field 'tv_item_bottom_discout_price'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomItemNewAdapter.ItemHolder target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding object stops referring to the holder.
    this.target = null;

    // Nulling the fields releases the views, so the holder no longer refers to the item layout
    // after unbinding.
    target.mIm = null;
    target.iv_goods_foottag_rb = null;
    target.iv_goods_foottag_rt = null;
    target.iv_goods_foottag_lt = null;
    target.iv_goods_foottag_lb = null;
    target.iv_tag_fullscreen = null;
    target.tv_fullscreen = null;
    target.img_nostock = null;
    target.tv_product_name = null;
    target.ll_promote = null;
    target.tv_product_price = null;
    target.promote_1 = null;
    target.promote_2 = null;
    target.lin_share = null;
    target.lin_share_nostock = null;
    target.tv_share_price = null;
    target.tv_share_price_nostock = null;
    target.tv_item_bottom_discout_price = null;
  }
}
