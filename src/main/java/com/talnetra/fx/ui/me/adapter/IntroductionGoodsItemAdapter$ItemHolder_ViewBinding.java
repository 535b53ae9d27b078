package com.talnetra.fx.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

/**
 * Butter Knife binding for ItemHolder. Each view is looked up by id, and findRequiredViewAsType
 * throws naming the field if the id is missing or has another view type.
 */
public class IntroductionGoodsItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  private IntroductionGoodsItemAdapter.ItemHolder target;

  public IntroductionGoodsItemAdapter$ItemHolder_ViewBinding(
      IntroductionGoodsItemAdapter.ItemHolder target, View source) {
    // The target is kept only so unbind can clear its fields later.
    this.target = target;

    target.rl_goods_layout = Utils.findRequiredViewAsType(source, R.id.rl_goods_layout, "field 'rl_goods_layout'", RelativeLayout.class);
    target.iv_goods_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'iv_goods_icon'", ImageView.class);
    target.iv_goods_foottag_rb = Utils.findRequiredViewAsType(source, R.id.iv_goods_foottag_rb, "field 'iv_goods_foottag_rb'", ImageView.class);
    target.iv_goods_foottag_rt = Utils.findRequiredViewAsType(source, R.id.iv_goods_foottag_rt, "field 'iv_goods_foottag_rt'", ImageView.class);
    target.iv_goods_foottag_lt = Utils.findRequiredViewAsType(source, R.id.iv_goods_foottag_lt, "field 'iv_goods_foottag_lt'", ImageView.class);
    target.iv_goods_foottag_lb = Utils.findRequiredViewAsType(source, R.id.iv_goods_foottag_lb, "field 'iv_goods_foottag_lb'", ImageView.class);
    target.iv_tag_fullscreen = Utils.findRequiredViewAsType(source, R.id.iv_tag_fullscreen, "field 'iv_tag_fullscreen'", ImageView.class);
    target.tv_fullscreen = Utils.findRequiredViewAsType(source, R.id.tv_fullscreen, "field 'tv_fullscreen'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.promote_1 = Utils.findRequiredViewAsType(source, R.id.promote_1, "field 'promote_1'", TextView.class);
    target.promote_2 = Utils.findRequiredViewAsType(source, R.id.promote_2, "field 'promote_2'", TextView.class);
    target.ll_promote = Utils.findRequiredViewAsType(source, R.id.ll_promote, "field 'll_promote'", LinearLayout.class);
    target.price_new = Utils.findRequiredViewAsType(source, R.id.price_new, "field 'price_new'", TextView.class);
    target.price_old = Utils.findRequiredViewAsType(source, R.id.price_old, "field 'price_old'", TextView.class);
    target.tv_share_nostock = Utils.findRequiredViewAsType(source, R.id.tv_share_nostock, "field 'tv_share_nostock'", TextView.class);
    target.img_nostock = Utils.findRequiredViewAsType(source, R.id.img_nostock, "field 'img_nostock'", ImageView.class);
  }

  @Override
  public void unbind() {
    IntroductionGoodsItemAdapter.ItemHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a failure partway through still leaves this binding marked as
    // used.
    this.target = null;

    // Nulls every bound field so the holder stops referencing the view tree.
    target.rl_goods_layout = null;
    target.iv_goods_icon = null;
    target.iv_goods_foottag_rb = null;
    target.iv_goods_foottag_rt = null;
    target.iv_goods_foottag_lt = null;
    target.iv_goods_foottag_lb = null;
    target.iv_tag_fullscreen = null;
    target.tv_fullscreen = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.tv_share = null;
    target.promote_1 = null;
    target.promote_2 = null;
    target.ll_promote = null;
    target.price_new = null;
    target.price_old = null;
    target.tv_share_nostock = null;
    target.img_nostock = null;
  }
}
