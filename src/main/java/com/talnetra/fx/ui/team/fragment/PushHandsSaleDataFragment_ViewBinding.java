/*
 * ButterKnife binder for PushHandsSaleDataFragment. The constructor finds three views by id inside
 * the inflated layout and writes them into the fragment's package-private fields. unbind sets
 * those fields back to null and drops its reference to the fragment, so a second unbind call
 * fails.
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

public class PushHandsSaleDataFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binder as already used up.
   */
  private PushHandsSaleDataFragment target;

  @UiThread
  public PushHandsSaleDataFragment_ViewBinding(PushHandsSaleDataFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name appears in
    // that error message.
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.container_no_data = Utils.findRequiredViewAsType(source, R.id.container_no_data, "field 'container_no_data'", ConstraintLayout.class);
    target.pulltorefreshlayout = Utils.findRequiredViewAsType(source, R.id.pulltorefreshlayout, "field 'pulltorefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushHandsSaleDataFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment object lives on.
    target.recycle_view = null;
    target.container_no_data = null;
    target.pulltorefreshlayout = null;
  }
}
