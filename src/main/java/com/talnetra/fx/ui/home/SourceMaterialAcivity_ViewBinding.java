/*
 * Looks up each annotated view of the activity by id under a given root view and stores it in the
 * matching field, then clears them all in unbind. The one-argument constructor uses the window's
 * decor view as that root, so it must run after the content view is set.
 * Utils.findRequiredViewAsType throws with the quoted field name when a view is missing or has
 * another type.
 */
package com.talnetra.fx.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;
import com.talnetra.fx.view.refreshview.PullToRefreshLayout;

public class SourceMaterialAcivity_ViewBinding implements Unbinder {
  private SourceMaterialAcivity target;

  public SourceMaterialAcivity_ViewBinding(SourceMaterialAcivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SourceMaterialAcivity_ViewBinding(SourceMaterialAcivity target, View source) {
    this.target = target;

    target.fl_finish = Utils.findRequiredViewAsType(source, R.id.fl_finish, "field 'fl_finish'", FrameLayout.class);
    target.edit_search_view = Utils.findRequiredViewAsType(source, R.id.edit_search_view, "field 'edit_search_view'", TextView.class);
    target.edit_layout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'edit_layout'", RelativeLayout.class);
    target.fl_search_imagebutton = Utils.findRequiredViewAsType(source, R.id.fl_search_imagebutton, "field 'fl_search_imagebutton'", FrameLayout.class);
    target.ll_filter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    target.img_filter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'img_filter'", ImageView.class);
    target.tabrecyclerview = Utils.findRequiredViewAsType(source, R.id.tabrecyclerview, "field 'tabrecyclerview'", RecyclerView.class);
    // The id recyclerview fills the field recyclerView, typed as the pullable subclass.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", IPullableRecyclerView.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pulltorefreshlayout, "field 'mPullToRefreshLayout'", PullToRefreshLayout.class);
    target.title_default = Utils.findRequiredViewAsType(source, R.id.title_default, "field 'title_default'", FrameLayout.class);
    target.title_from_good_detail = Utils.findRequiredViewAsType(source, R.id.title_from_good_detail, "field 'title_from_good_detail'", FrameLayout.class);
    target.ll_noresource = Utils.findRequiredViewAsType(source, R.id.ll_noresource, "field 'll_noresource'", LinearLayout.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SourceMaterialAcivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so any later unbind sees the bindings as already cleared.
    this.target = null;

    // Nulling the fields releases the views; the activity must not touch them after this.
    target.fl_finish = null;
    target.edit_search_view = null;
    target.edit_layout = null;
    target.fl_search_imagebutton = null;
    target.ll_filter = null;
    target.tv_filter = null;
    target.img_filter = null;
    target.tabrecyclerview = null;
    target.recyclerView = null;
    target.mPullToRefreshLayout = null;
    target.title_default = null;
    target.title_from_good_detail = null;
    target.ll_noresource = null;
    target.ll_search = null;
  }
}
