/*
 * Connects CommissionProductActivity's view fields to their layout views by ID, and clears them
 * again. The one-argument constructor searches the window's decor view, while the two-argument one
 * searches whatever root it is given. unbind drops the target link and sets every bound field to
 * null, so a second call throws.
 */
package com.talnetra.fx.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;
import com.talnetra.fx.view.refreshview.PullToRefreshLayout;

public class CommissionProductActivity_ViewBinding implements Unbinder {
  private CommissionProductActivity target;

  public CommissionProductActivity_ViewBinding(CommissionProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommissionProductActivity_ViewBinding(CommissionProductActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by its ID and checks its type. If the view is missing or has the
    // wrong type, the lookup fails with the quoted field name in the message.
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pulltorefreshlayout_show, "field 'mPullToRefreshLayout'", PullToRefreshLayout.class);
    target.recyclerview_show = Utils.findRequiredViewAsType(source, R.id.recyclerview_show, "field 'recyclerview_show'", IPullableRecyclerView.class);
    target.tv_head_title = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tv_head_title'", TextView.class);
    // fl_finish is declared as a plain View, so it is looked up without a type check.
    target.fl_finish = Utils.findRequiredView(source, R.id.fl_finish, "field 'fl_finish'");
    target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommissionProductActivity target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefreshLayout = null;
    target.recyclerview_show = null;
    target.tv_head_title = null;
    target.fl_finish = null;
    target.img_title = null;
  }
}
