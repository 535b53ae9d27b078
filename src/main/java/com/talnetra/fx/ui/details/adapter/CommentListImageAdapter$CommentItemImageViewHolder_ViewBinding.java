package com.talnetra.fx.ui.details.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

/**
 * Binds the thumbnail. The lookup throws if the layout has no view with that id or the view is not
 * an ImageView.
 */
public class CommentListImageAdapter$CommentItemImageViewHolder_ViewBinding implements Unbinder {
  private CommentListImageAdapter.CommentItemImageViewHolder target;

  public CommentListImageAdapter$CommentItemImageViewHolder_ViewBinding(
      CommentListImageAdapter.CommentItemImageViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentListImageAdapter.CommentItemImageViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
