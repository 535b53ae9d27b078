/*
 * Looks up the bottom filter holder's two buttons by resource id and stores them into its fields,
 * then nulls them again in unbind.
 */
package com.talnetra.fx.ui.search.viewholder;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class GoodsFilterBottomViewHolder_ViewBinding implements Unbinder {
  private GoodsFilterBottomViewHolder target;

  public GoodsFilterBottomViewHolder_ViewBinding(GoodsFilterBottomViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view is not a Button, so the layout must hold both.
    target.tv_filter_options_sure = Utils.findRequiredViewAsType(source, R.id.tv_filter_options_sure, "field 'tv_filter_options_sure'", Button.class);
    target.tv_filter_options_clearn = Utils.findRequiredViewAsType(source, R.id.tv_filter_options_clearn, "field 'tv_filter_options_clearn'", Button.class);
  }

  @Override
  public void unbind() {
    GoodsFilterBottomViewHolder target = this.target;
    // A second unbind call ends here, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_filter_options_sure = null;
    target.tv_filter_options_clearn = null;
  }
}
