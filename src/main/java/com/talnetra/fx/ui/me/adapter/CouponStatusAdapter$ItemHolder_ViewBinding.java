/*
 * Wires the twelve view fields of a coupon row holder to views in the row layout, and releases
 * them again. The constructor looks up each id under the given source view through ButterKnife's
 * Utils helpers, which throw when a required view is absent or has the wrong type, and then stores
 * the holder as target. unbind clears the target reference first and then nulls every field, so a
 * second call finds no target and throws.
 */
package com.talnetra.fx.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class CouponStatusAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CouponStatusAdapter.ItemHolder target;

  public CouponStatusAdapter$ItemHolder_ViewBinding(CouponStatusAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tv_scope_flag = Utils.findRequiredViewAsType(source, R.id.tv_scope_flag, "field 'tv_scope_flag'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_flag = Utils.findRequiredViewAsType(source, R.id.tv_price_flag, "field 'tv_price_flag'", TextView.class);
    // v_line is looked up without a type cast because the holder declares it as a plain View.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_scope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'tv_scope'", TextView.class);
    target.tv_expiry = Utils.findRequiredViewAsType(source, R.id.tv_expiry, "field 'tv_expiry'", TextView.class);
    target.lin_coupon_pic = Utils.findRequiredViewAsType(source, R.id.lin_coupon_pic, "field 'lin_coupon_pic'", LinearLayout.class);
    target.tv_use_or_no = Utils.findRequiredViewAsType(source, R.id.tv_use_or_no, "field 'tv_use_or_no'", TextView.class);
    target.tv_bottom_tips = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tips, "field 'tv_bottom_tips'", TextView.class);
    target.im_is_used_flag = Utils.findRequiredViewAsType(source, R.id.im_is_used_flag, "field 'im_is_used_flag'", ImageView.class);
    target.rl_tips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rl_tips'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CouponStatusAdapter.ItemHolder target = this.target;
    // A null target means unbind has already run, so a repeated call fails with
    // IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the check above catches any later call.
    this.target = null;

    target.tv_scope_flag = null;
    target.tv_price = null;
    target.tv_price_flag = null;
    target.v_line = null;
    target.tv_discount = null;
    target.tv_scope = null;
    target.tv_expiry = null;
    target.lin_coupon_pic = null;
    target.tv_use_or_no = null;
    target.tv_bottom_tips = null;
    target.im_is_used_flag = null;
    target.rl_tips = null;
  }
}
