/*
 * ButterKnife binder for PushHandsSourceDataFragment. The constructor finds three views by id in
 * the inflated layout and assigns them to the fragment's package-private fields; the refresh
 * layout goes into mPulltorefreshlayout. unbind nulls those fields and drops its own reference to
 * the fragment, so calling it twice throws.
 */
package com.talnetra.fx.ui.team.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PushHandsSourceDataFragment_ViewBinding implements Unbinder {
  /**
   * A null value means unbind has already run.
   */
  private PushHandsSourceDataFragment target;

  @UiThread
  public PushHandsSourceDataFragment_ViewBinding(PushHandsSourceDataFragment target,
      View source) {
    this.target = target;

    // Throws if the id is not in the layout or the view has another type; the quoted name is used
    // in that message.
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.mPulltorefreshlayout = Utils.findRequiredViewAsType(source, R.id.pulltorefreshlayout, "field 'mPulltorefreshlayout'", SmartRefreshLayout.class);
    target.container_no_data = Utils.findRequiredViewAsType(source, R.id.container_no_data, "field 'container_no_data'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushHandsSourceDataFragment target = this.target;
    // Refuses a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected while the fragment object remains.
    target.recycle_view = null;
    target.mPulltorefreshlayout = null;
    target.container_no_data = null;
  }
}
