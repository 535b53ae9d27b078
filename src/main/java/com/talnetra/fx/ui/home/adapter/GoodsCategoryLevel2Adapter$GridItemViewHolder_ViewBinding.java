/*
 * Connects a GridItemViewHolder to its layout: the constructor finds the icon image and label text
 * views inside the source view and stores them in the holder's fields, and unbind later releases
 * them. unbind may run only once for each binding, after the constructor.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class GoodsCategoryLevel2Adapter$GridItemViewHolder_ViewBinding implements Unbinder {
  private GoodsCategoryLevel2Adapter.GridItemViewHolder target;

  public GoodsCategoryLevel2Adapter$GridItemViewHolder_ViewBinding(
      GoodsCategoryLevel2Adapter.GridItemViewHolder target, View source) {
    this.target = target;

    target.iv_category_level2_icon = Utils.findRequiredViewAsType(source, R.id.iv_category_level2_icon, "field 'iv_category_level2_icon'", ImageView.class);
    target.tv_category_level2_label = Utils.findRequiredViewAsType(source, R.id.tv_category_level2_label, "field 'tv_category_level2_label'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsCategoryLevel2Adapter.GridItemViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_category_level2_icon = null;
    target.tv_category_level2_label = null;
  }
}
