/*
 * Connects each view field of a TeamCouponItemAdapter.ItemHolder to its child of the given root
 * view, and later clears those fields. The constructor looks up thirteen views by id. unbind nulls
 * the same fields so the holder no longer holds its views, and it may run only once per binding.
 */
package com.talnetra.fx.ui.me.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class TeamCouponItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  private TeamCouponItemAdapter.ItemHolder target;

  public TeamCouponItemAdapter$ItemHolder_ViewBinding(TeamCouponItemAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is missing or the view has another type, Butter Knife
    // fails with an exception that names the quoted field.
    target.lin_tv_scope_flag = Utils.findRequiredViewAsType(source, R.id.lin_tv_scope_flag, "field 'lin_tv_scope_flag'", LinearLayout.class);
    target.tv_scope_flag = Utils.findRequiredViewAsType(source, R.id.tv_scope_flag, "field 'tv_scope_flag'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_flag = Utils.findRequiredViewAsType(source, R.id.tv_price_flag, "field 'tv_price_flag'", TextView.class);
    // v_line is declared as a plain View, so it uses findRequiredView with no type cast.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_scope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'tv_scope'", TextView.class);
    target.lin_coupon_pic = Utils.findRequiredViewAsType(source, R.id.lin_coupon_pic, "field 'lin_coupon_pic'", LinearLayout.class);
    target.tv_use_or_no = Utils.findRequiredViewAsType(source, R.id.tv_use_or_no, "field 'tv_use_or_no'", TextView.class);
    target.tv_bottom_tips = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tips, "field 'tv_bottom_tips'", TextView.class);
    target.tv_expiry = Utils.findRequiredViewAsType(source, R.id.tv_expiry, "field 'tv_expiry'", TextView.class);
    target.tv_expire_time = Utils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'tv_expire_time'", TextView.class);
    target.rl_tips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rl_tips'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TeamCouponItemAdapter.ItemHolder target = this.target;
    // The first call sets target to null, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_tv_scope_flag = null;
    target.tv_scope_flag = null;
    target.tv_price = null;
    target.tv_price_flag = null;
    target.v_line = null;
    target.tv_discount = null;
    target.tv_scope = null;
    target.lin_coupon_pic = null;
    target.tv_use_or_no = null;
    target.tv_bottom_tips = null;
    target.tv_expiry = null;
    target.tv_expire_time = null;
    target.rl_tips = null;
  }
}
