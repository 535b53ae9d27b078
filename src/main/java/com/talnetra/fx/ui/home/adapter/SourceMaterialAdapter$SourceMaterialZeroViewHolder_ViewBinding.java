/*
 * Root of the binding chain for every holder in the material list. The constructor looks up each
 * shared view by id in the item view and stores it on the holder, and unbind nulls the same
 * fields. Subclass bindings call this constructor first and this unbind last, so the shared fields
 * are set before their own fields and cleared after them.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class SourceMaterialAdapter$SourceMaterialZeroViewHolder_ViewBinding implements Unbinder {
  private SourceMaterialAdapter.SourceMaterialZeroViewHolder target;

  public SourceMaterialAdapter$SourceMaterialZeroViewHolder_ViewBinding(
      SourceMaterialAdapter.SourceMaterialZeroViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type makes construction fail.
    // Every item layout used with these holders must therefore contain all nine of these views.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.goods_list = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goods_list'", RecyclerView.class);
    target.tv_look = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tv_look'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
    target.tv_tag_0 = Utils.findRequiredViewAsType(source, R.id.tv_tag_0, "field 'tv_tag_0'", TextView.class);
    target.tv_tag_1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_1, "field 'tv_tag_1'", TextView.class);
    target.tv_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_tag_2, "field 'tv_tag_2'", TextView.class);
  }

  @Override
  public void unbind() {
    SourceMaterialAdapter.SourceMaterialZeroViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated call fail at the check above.
    this.target = null;

    target.tv_title = null;
    target.tv_desc = null;
    target.goods_list = null;
    target.tv_look = null;
    target.tv_share = null;
    target.ll_tag = null;
    target.tv_tag_0 = null;
    target.tv_tag_1 = null;
    target.tv_tag_2 = null;
  }
}
