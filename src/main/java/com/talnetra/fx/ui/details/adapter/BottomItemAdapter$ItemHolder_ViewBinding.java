/*
 * Connects the views of one inflated list row to the fields of a BottomItemAdapter.ItemHolder and
 * later clears them. The constructor looks up each view by its resource id inside the given source
 * view and stores it on the holder. unbind drops every one of those references and may be called
 * only once.
 */
package com.talnetra.fx.ui.details.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class BottomItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private BottomItemAdapter.ItemHolder target;

  /**
   * source must contain every listed id with a view of the stated type. findRequiredViewAsType
   * reports a missing or wrongly typed view with an exception, and the quoted field name is used
   * in that message.
   */
  public BottomItemAdapter$ItemHolder_ViewBinding(BottomItemAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.mIm = Utils.findRequiredViewAsType(source, R.id.im, "field 'mIm'", ImageView.class);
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
    BottomItemAdapter.ItemHolder target = this.target;
    // A second call finds target already null and throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object no longer refers to the holder.
    this.target = null;

    // Nulling each field lets the holder release its views, and any later read of these fields in
    // the holder sees null.
    target.mIm = null;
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
