/*
 * Attaches the thumbnail, play marker, title and view-count views of a TeachViewHolder to its
 * public fields, then clears them. The constructor's lookups fail when an id is missing from the
 * source view or has the wrong view type. unbind releases the target and the views, and it may run
 * only once for each binding instance.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class TeachFragmentAdapter$TeachViewHolder_ViewBinding implements Unbinder {
  private TeachFragmentAdapter.TeachViewHolder target;

  public TeachFragmentAdapter$TeachViewHolder_ViewBinding(TeachFragmentAdapter.TeachViewHolder target,
      View source) {
    this.target = target;

    target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", ImageView.class);
    target.img_start = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'img_start'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_look = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tv_look'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachFragmentAdapter.TeachViewHolder target = this.target;
    // This throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_title = null;
    target.img_start = null;
    target.tv_title = null;
    target.tv_look = null;
  }
}
