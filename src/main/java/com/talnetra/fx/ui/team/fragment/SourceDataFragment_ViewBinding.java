/*
 * Butter Knife binding for SourceDataFragment. The constructor looks up the three annotated views
 * in the inflated layout by id and assigns them to the fragment's fields, and it fails if any view
 * is missing or has another type. unbind nulls those fields again.
 */
package com.talnetra.fx.ui.team.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SourceDataFragment_ViewBinding implements Unbinder {
  private SourceDataFragment target;

  public SourceDataFragment_ViewBinding(SourceDataFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.lin_no_data = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'lin_no_data'", LinearLayout.class);
    target.mPulltorefreshlayout = Utils.findRequiredViewAsType(source, R.id.pulltorefreshlayout, "field 'mPulltorefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SourceDataFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lin_no_data = null;
    target.mPulltorefreshlayout = null;
  }
}
