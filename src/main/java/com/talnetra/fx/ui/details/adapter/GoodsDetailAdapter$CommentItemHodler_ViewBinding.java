/*
 * Binds the comment section of a GoodsDetailAdapter.CommentItemHodler. The constructor looks up
 * two text views and a RecyclerView under source and writes them into the holder. unbind nulls the
 * same three fields, so the holder stops referencing those views.
 */
package com.talnetra.fx.ui.details.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class GoodsDetailAdapter$CommentItemHodler_ViewBinding implements Unbinder {
  private GoodsDetailAdapter.CommentItemHodler target;

  public GoodsDetailAdapter$CommentItemHodler_ViewBinding(
      GoodsDetailAdapter.CommentItemHodler target, View source) {
    this.target = target;

    // Each ButterKnife lookup throws IllegalStateException, naming the quoted field, if the id is
    // absent under source or the view cannot be cast to the given class.
    target.tv_comment_flag = Utils.findRequiredViewAsType(source, R.id.tv_comment_flag, "field 'tv_comment_flag'", TextView.class);
    target.tv_comment_more = Utils.findRequiredViewAsType(source, R.id.tv_comment_more, "field 'tv_comment_more'", TextView.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailAdapter.CommentItemHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_comment_flag = null;
    target.tv_comment_more = null;
    target.rv_comment = null;
  }
}
