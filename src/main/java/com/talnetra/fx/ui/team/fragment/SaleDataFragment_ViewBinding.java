/*
 * ButterKnife binder for SaleDataFragment. The constructor looks up the list and two layouts by id
 * and assigns them to the fragment's package-private fields; unbind sets them to null and drops
 * its reference to the fragment, so a second call throws.
 */
package com.talnetra.fx.ui.team.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class SaleDataFragment_ViewBinding implements Unbinder {
  /**
   * A null value means the bindings have already been cleared.
   */
  private SaleDataFragment target;

  @UiThread
  public SaleDataFragment_ViewBinding(SaleDataFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the quoted field if the id is missing or the view has another
    // type.
    target.mRecycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycle_view'", RecyclerView.class);
    target.lin_no_data = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'lin_no_data'", LinearLayout.class);
    target.lin_tab = Utils.findRequiredViewAsType(source, R.id.lin_tab, "field 'lin_tab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleDataFragment target = this.target;
    // Stops a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle_view = null;
    target.lin_no_data = null;
    target.lin_tab = null;
  }
}
