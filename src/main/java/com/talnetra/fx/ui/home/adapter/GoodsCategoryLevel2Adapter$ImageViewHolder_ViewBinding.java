/*
 * Fills the single image field of an ImageViewHolder from the source view in the constructor, and
 * nulls it again in unbind, which is allowed only once for each binding.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class GoodsCategoryLevel2Adapter$ImageViewHolder_ViewBinding implements Unbinder {
  private GoodsCategoryLevel2Adapter.ImageViewHolder target;

  public GoodsCategoryLevel2Adapter$ImageViewHolder_ViewBinding(
      GoodsCategoryLevel2Adapter.ImageViewHolder target, View source) {
    this.target = target;

    target.iv_category_level2_img = Utils.findRequiredViewAsType(source, R.id.iv_category_level2_img, "field 'iv_category_level2_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsCategoryLevel2Adapter.ImageViewHolder target = this.target;
    // target is cleared before the field, so a repeated unbind throws here instead of touching a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_category_level2_img = null;
  }
}
