/*
 * Connects the fragment's view fields to the views in its inflated layout by id, and disconnects
 * them again. The constructor looks up each id under the given root and casts the view, failing if
 * a view is missing or of the wrong type. unbind nulls every field and may be called only once.
 */
package com.talnetra.fx.ui.team.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.team.widget.SidebarView;

public class TeamMemberFragment_ViewBinding implements Unbinder {
  private TeamMemberFragment target;

  public TeamMemberFragment_ViewBinding(TeamMemberFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the error message when the id is not found.
    target.listView_users = Utils.findRequiredViewAsType(source, R.id.listView_users, "field 'listView_users'", ListView.class);
    target.sidebarView_main = Utils.findRequiredViewAsType(source, R.id.sidebarView_main, "field 'sidebarView_main'", SidebarView.class);
    target.textView_dialog = Utils.findRequiredViewAsType(source, R.id.textView_dialog, "field 'textView_dialog'", TextView.class);
    target.lin_header_layout = Utils.findRequiredViewAsType(source, R.id.lin_header_layout, "field 'lin_header_layout'", LinearLayout.class);
    // line is a plain View, so no type check or cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.lin_no_data = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'lin_no_data'", LinearLayout.class);
    target.tv_add_member = Utils.findRequiredViewAsType(source, R.id.tv_add_member, "field 'tv_add_member'", TextView.class);
    target.civ_header_pic = Utils.findRequiredViewAsType(source, R.id.civ_header_pic, "field 'civ_header_pic'", RoundedImageView.class);
    target.tv_myself_name = Utils.findRequiredViewAsType(source, R.id.tv_myself_name, "field 'tv_myself_name'", TextView.class);
    target.tv_show_myself = Utils.findRequiredViewAsType(source, R.id.tv_show_myself, "field 'tv_show_myself'", TextView.class);
    target.lin_myself = Utils.findRequiredViewAsType(source, R.id.lin_myself, "field 'lin_myself'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeamMemberFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this object no longer holds the fragment after unbinding.
    this.target = null;

    target.listView_users = null;
    target.sidebarView_main = null;
    target.textView_dialog = null;
    target.lin_header_layout = null;
    target.line = null;
    target.lin_no_data = null;
    target.tv_add_member = null;
    target.civ_header_pic = null;
    target.tv_myself_name = null;
    target.tv_show_myself = null;
    target.lin_myself = null;
  }
}
