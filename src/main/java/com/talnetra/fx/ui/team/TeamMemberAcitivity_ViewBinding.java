/*
 * Connects each view field of TeamMemberAcitivity to the view with the matching id inside a source
 * view, and clears those fields again on unbind. A second unbind throws.
 */
package com.talnetra.fx.ui.team;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.team.widget.SidebarView;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;
import com.talnetra.fx.view.refreshview.PullToRefreshLayout;

public class TeamMemberAcitivity_ViewBinding implements Unbinder {
  private TeamMemberAcitivity target;

  public TeamMemberAcitivity_ViewBinding(TeamMemberAcitivity target) {
    // With no explicit source view, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TeamMemberAcitivity_ViewBinding(TeamMemberAcitivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name identifies the field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.myrecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'myrecyclerview'", IPullableRecyclerView.class);
    target.pulltorefreshlayout = Utils.findRequiredViewAsType(source, R.id.pulltorefreshlayout, "field 'pulltorefreshlayout'", PullToRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.sidebarView_main = Utils.findRequiredViewAsType(source, R.id.sidebarView_main, "field 'sidebarView_main'", SidebarView.class);
    target.textView_dialog = Utils.findRequiredViewAsType(source, R.id.textView_dialog, "field 'textView_dialog'", TextView.class);
    target.lin_header_layout = Utils.findRequiredViewAsType(source, R.id.lin_header_layout, "field 'lin_header_layout'", ViewGroup.class);
    // line is a plain View, so it is looked up without a type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    TeamMemberAcitivity target = this.target;
    // target is nulled on the first call, so any later unbind hits this exception instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.myrecyclerview = null;
    target.pulltorefreshlayout = null;
    target.ll_empty = null;
    target.sidebarView_main = null;
    target.textView_dialog = null;
    target.lin_header_layout = null;
    target.line = null;
  }
}
