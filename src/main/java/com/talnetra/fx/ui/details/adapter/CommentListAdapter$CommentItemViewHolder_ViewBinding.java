/*
 * Connects a comment row's holder fields to the five views inside its item layout and later clears
 * them. The constructor finds each view by id under the given root view and stores it on the
 * holder; unbind empties those fields again and works only once per binding.
 */
package com.talnetra.fx.ui.details.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class CommentListAdapter$CommentItemViewHolder_ViewBinding implements Unbinder {
  private CommentListAdapter.CommentItemViewHolder target;

  public CommentListAdapter$CommentItemViewHolder_ViewBinding(
      CommentListAdapter.CommentItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout has no view with that id, or
    // the view is not of the expected type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.imgList = Utils.findRequiredViewAsType(source, R.id.imgList, "field 'imgList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentListAdapter.CommentItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a second unbind call fails at the null check
    // above instead of quietly running again.
    this.target = null;

    target.img = null;
    target.name = null;
    target.detail = null;
    target.comment = null;
    target.imgList = null;
  }
}
