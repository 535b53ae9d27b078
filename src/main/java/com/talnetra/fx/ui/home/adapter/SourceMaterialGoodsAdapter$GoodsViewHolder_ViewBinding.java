/*
 * Binds the goods holder's single img_good ImageView from the item view by id and clears it on
 * unbind. A second unbind throws, because the first one nulls the target.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class SourceMaterialGoodsAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  private SourceMaterialGoodsAdapter.GoodsViewHolder target;

  public SourceMaterialGoodsAdapter$GoodsViewHolder_ViewBinding(
      SourceMaterialGoodsAdapter.GoodsViewHolder target, View source) {
    this.target = target;

    // Fails if the item layout has no ImageView with id img_good.
    target.img_good = Utils.findRequiredViewAsType(source, R.id.img_good, "field 'img_good'", ImageView.class);
  }

  @Override
  public void unbind() {
    SourceMaterialGoodsAdapter.GoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_good = null;
  }
}
