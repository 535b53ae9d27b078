/*
 * Connects each view field of a SourceManageAdapter.ShowViewHolder to its child of the given root
 * view, and later clears those fields. The constructor looks up seven views by id. unbind nulls
 * the same seven fields so the holder no longer holds its views, and it may run only once per
 * binding.
 */
package com.talnetra.fx.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class SourceManageAdapter$ShowViewHolder_ViewBinding implements Unbinder {
  private SourceManageAdapter.ShowViewHolder target;

  public SourceManageAdapter$ShowViewHolder_ViewBinding(SourceManageAdapter.ShowViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is missing or the view has another type, Butter Knife
    // fails with an exception that names the quoted field.
    target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", ImageView.class);
    target.img_start = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'img_start'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.img_author = Utils.findRequiredViewAsType(source, R.id.img_author, "field 'img_author'", ImageView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.lin_delete = Utils.findRequiredViewAsType(source, R.id.lin_delete, "field 'lin_delete'", LinearLayout.class);
    target.img_auditing = Utils.findRequiredViewAsType(source, R.id.img_auditing, "field 'img_auditing'", ImageView.class);
  }

  @Override
  public void unbind() {
    SourceManageAdapter.ShowViewHolder target = this.target;
    // The first call sets target to null, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_title = null;
    target.img_start = null;
    target.name = null;
    target.img_author = null;
    target.tv_author = null;
    target.lin_delete = null;
    target.img_auditing = null;
  }
}
