/*
 * Binds the middle section of a GoodsDetailAdapter.MiddleItemHodler. The constructor stores a
 * LinearLayout and an image RecyclerView found under source, and unbind clears both and detaches
 * the holder.
 */
package com.talnetra.fx.ui.details.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class GoodsDetailAdapter$MiddleItemHodler_ViewBinding implements Unbinder {
  private GoodsDetailAdapter.MiddleItemHodler target;

  public GoodsDetailAdapter$MiddleItemHodler_ViewBinding(
      GoodsDetailAdapter.MiddleItemHodler target, View source) {
    this.target = target;

    target.mLin_middle = Utils.findRequiredViewAsType(source, R.id.lin_middle, "field 'mLin_middle'", LinearLayout.class);
    target.rv_item_image = Utils.findRequiredViewAsType(source, R.id.rv_item_image, "field 'rv_item_image'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailAdapter.MiddleItemHodler target = this.target;
    // If target is null here, the bindings were already cleared, and the call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLin_middle = null;
    target.rv_item_image = null;
  }
}
