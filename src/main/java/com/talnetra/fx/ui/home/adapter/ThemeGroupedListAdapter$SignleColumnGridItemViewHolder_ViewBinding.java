/*
 * Fills the single-column goods holder's view fields by looking up each required view by ID in the
 * row view and casting it to the declared widget type. On unbind it sets the same fields back to
 * null. The parent binding is built before these lookups and released after they are cleared, so
 * setup and teardown mirror each other. unbind works only once, and the binding holds the holder
 * only until then.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.home.viewholder.BaseFootTagViewHolderGroup_ViewBinding;

public class ThemeGroupedListAdapter$SignleColumnGridItemViewHolder_ViewBinding extends BaseFootTagViewHolderGroup_ViewBinding {
  private ThemeGroupedListAdapter.SignleColumnGridItemViewHolder target;

  public ThemeGroupedListAdapter$SignleColumnGridItemViewHolder_ViewBinding(
      ThemeGroupedListAdapter.SignleColumnGridItemViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup requires the ID to exist in source. The quoted field text labels the error
    // raised when it does not.
    target.rl_goods_layout = Utils.findRequiredViewAsType(source, R.id.rl_goods_layout, "field 'rl_goods_layout'", RelativeLayout.class);
    target.iv_goods_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'iv_goods_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.promote_1 = Utils.findRequiredViewAsType(source, R.id.promote_1, "field 'promote_1'", TextView.class);
    target.promote_2 = Utils.findRequiredViewAsType(source, R.id.promote_2, "field 'promote_2'", TextView.class);
    target.ll_promote = Utils.findRequiredViewAsType(source, R.id.ll_promote, "field 'll_promote'", LinearLayout.class);
    // tv_price is bound to the price_new ID, not to an ID named after the field.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.price_new, "field 'tv_price'", TextView.class);
    target.tv_share_nostock = Utils.findRequiredViewAsType(source, R.id.tv_share_nostock, "field 'tv_share_nostock'", TextView.class);
    target.img_nostock = Utils.findRequiredViewAsType(source, R.id.img_nostock, "field 'img_nostock'", ImageView.class);
  }

  @Override
  public void unbind() {
    ThemeGroupedListAdapter.SignleColumnGridItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_goods_layout = null;
    target.iv_goods_icon = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.tv_share = null;
    target.promote_1 = null;
    target.promote_2 = null;
    target.ll_promote = null;
    target.tv_price = null;
    target.tv_share_nostock = null;
    target.img_nostock = null;

    // Parent fields are released after this class's own, reversing the constructor's order.
    super.unbind();
  }
}
