/*
 * Fills and clears the three view fields of TeamCouponActivity, in the form of ButterKnife's
 * generated binders. The constructor looks up each view by id under the given root, or the
 * window's decor view by default, and fails if a view is missing or has the wrong type. unbind
 * nulls the same fields and may run only once.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class TeamCouponActivity_ViewBinding implements Unbinder {
  private TeamCouponActivity target;

  public TeamCouponActivity_ViewBinding(TeamCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamCouponActivity_ViewBinding(TeamCouponActivity target, View source) {
    this.target = target;

    target.mPulltorefreshlayout = Utils.findRequiredViewAsType(source, R.id.pulltorefreshlayout, "field 'mPulltorefreshlayout'", RefreshLayout.class);
    target.mIPullableRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_conpon, "field 'mIPullableRecyclerView'", IPullableRecyclerView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeamCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the null check above and
    // throws.
    this.target = null;

    target.mPulltorefreshlayout = null;
    target.mIPullableRecyclerView = null;
    target.tv_nodata = null;
  }
}
