/*
 * Looks up the five views of one filter row in the given root view and stores them in the holder's
 * fields, then unbind clears those fields and drops the holder. findRequiredViewAsType fails with
 * the quoted field name in its message when an id is missing or has another type. The constructor
 * must run before unbind, and unbind may run only once.
 */
package com.talnetra.fx.ui.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.view.NoScrollGridView;

public class GoodsFilterAdapter$FilterItemViewHolder_ViewBinding implements Unbinder {
  private GoodsFilterAdapter.FilterItemViewHolder target;

  public GoodsFilterAdapter$FilterItemViewHolder_ViewBinding(GoodsFilterAdapter.FilterItemViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_ctrl = Utils.findRequiredViewAsType(source, R.id.tv_ctrl, "field 'tv_ctrl'", TextView.class);
    target.img_arrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'img_arrow'", ImageView.class);
    target.griview = Utils.findRequiredViewAsType(source, R.id.griview, "field 'griview'", NoScrollGridView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsFilterAdapter.FilterItemViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_ctrl = null;
    target.img_arrow = null;
    target.griview = null;
    target.rl_top = null;
  }
}
