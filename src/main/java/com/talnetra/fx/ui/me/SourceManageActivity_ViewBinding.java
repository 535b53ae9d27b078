/*
 * Connects SourceManageActivity's three view fields to views found by id under the given root, or
 * under the window's decor view when only the activity is passed. unbind nulls the same fields. A
 * missing view, or one of the wrong type, makes the lookup throw, and the field name string is
 * used in its message.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SourceManageActivity_ViewBinding implements Unbinder {
  private SourceManageActivity target;

  public SourceManageActivity_ViewBinding(SourceManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SourceManageActivity_ViewBinding(SourceManageActivity target, View source) {
    this.target = target;

    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pulltorefreshlayout_show, "field 'mPullToRefreshLayout'", RefreshLayout.class);
    target.recyclerview_show = Utils.findRequiredViewAsType(source, R.id.recyclerview_show, "field 'recyclerview_show'", RecyclerView.class);
    target.lin_no_data = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'lin_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SourceManageActivity target = this.target;
    // unbind works only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefreshLayout = null;
    target.recyclerview_show = null;
    target.lin_no_data = null;
  }
}
