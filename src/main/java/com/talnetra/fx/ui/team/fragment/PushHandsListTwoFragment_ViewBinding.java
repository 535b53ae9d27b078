/*
 * Binds the six view fields of PushHandsListTwoFragment by id from an inflated view and clears
 * them on unbind. Each lookup uses findRequiredViewAsType, so a view that is absent or of the
 * wrong type fails at bind time. A binding can be unbound only once.
 */
package com.talnetra.fx.ui.team.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PushHandsListTwoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null to mark the binding as cleared.
   */
  private PushHandsListTwoFragment target;

  public PushHandsListTwoFragment_ViewBinding(PushHandsListTwoFragment target, View source) {
    this.target = target;

    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pulltorefreshlayout, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    target.layout_no_data = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layout_no_data'", ConstraintLayout.class);
    target.tv_nodata_flag = Utils.findRequiredViewAsType(source, R.id.tv_nodata_flag, "field 'tv_nodata_flag'", TextView.class);
    target.tv_nodata_flag2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_flag2, "field 'tv_nodata_flag2'", TextView.class);
    target.tv_to_invite = Utils.findRequiredViewAsType(source, R.id.tv_to_invite, "field 'tv_to_invite'", TextView.class);
  }

  @Override
  public void unbind() {
    PushHandsListTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so calling unbind again throws at the check above.
    this.target = null;

    // Nulling the fields drops the fragment's references to views from the old tree.
    target.recycle_view = null;
    target.mPullToRefreshLayout = null;
    target.layout_no_data = null;
    target.tv_nodata_flag = null;
    target.tv_nodata_flag2 = null;
    target.tv_to_invite = null;
  }
}
