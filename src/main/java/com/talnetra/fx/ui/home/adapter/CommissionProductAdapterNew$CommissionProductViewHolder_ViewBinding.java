/*
 * Connects the eleven widget fields of a commission product row holder to the views with matching
 * ids inside that row's layout, and later clears them. The constructor runs each lookup once
 * against the inflated row, and unbind drops every reference again so the views can be released.
 * The holder may be unbound only once, because the stored target is the only record that binding
 * is still active.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

/**
 * Pairs one holder with its views; each instance serves exactly one holder and is useless after
 * unbind.
 */
public class CommissionProductAdapterNew$CommissionProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind, and null afterwards; unbind uses this to
   * detect a second call.
   */
  private CommissionProductAdapterNew.CommissionProductViewHolder target;

  /**
   * Expects source to be the inflated row layout; any id not found there makes the required lookup
   * fail at once instead of leaving a null field.
   */
  @UiThread
  public CommissionProductAdapterNew$CommissionProductViewHolder_ViewBinding(
      CommissionProductAdapterNew.CommissionProductViewHolder target, View source) {
    this.target = target;

    // The quoted text names the holder field and is used only in the failure message when the id
    // is missing or has the wrong widget type.
    target.iv_goods_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'iv_goods_icon'", ImageView.class);
    target.img_nostock = Utils.findRequiredViewAsType(source, R.id.img_nostock, "field 'img_nostock'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.tv_share_nostock = Utils.findRequiredViewAsType(source, R.id.tv_share_nostock, "field 'tv_share_nostock'", TextView.class);
    target.promote_1 = Utils.findRequiredViewAsType(source, R.id.promote_1, "field 'promote_1'", TextView.class);
    target.promote_2 = Utils.findRequiredViewAsType(source, R.id.promote_2, "field 'promote_2'", TextView.class);
    target.ll_promote = Utils.findRequiredViewAsType(source, R.id.ll_promote, "field 'll_promote'", LinearLayout.class);
    target.price_new = Utils.findRequiredViewAsType(source, R.id.price_new, "field 'price_new'", TextView.class);
    target.price_old = Utils.findRequiredViewAsType(source, R.id.price_old, "field 'price_old'", TextView.class);
  }

  /**
   * Must be called on a holder that is still bound; the binding clears its own target first, then
   * every view field it set.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommissionProductAdapterNew.CommissionProductViewHolder target = this.target;
    // A second unbind reaches this point with a null target and fails loudly rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the holder even though the local
    // copy is still used below.
    this.target = null;

    target.iv_goods_icon = null;
    target.img_nostock = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.tv_share = null;
    target.tv_share_nostock = null;
    target.promote_1 = null;
    target.promote_2 = null;
    target.ll_promote = null;
    target.price_new = null;
    target.price_old = null;
  }
}
