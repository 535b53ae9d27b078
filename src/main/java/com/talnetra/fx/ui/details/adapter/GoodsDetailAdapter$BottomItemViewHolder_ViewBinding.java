/*
 * Finds the two views of a GoodsDetailAdapter.BottomItemViewHolder inside its item view and stores
 * them in the holder's fields. Calling unbind later sets those fields back to null.
 */
package com.talnetra.fx.ui.details.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class GoodsDetailAdapter$BottomItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that receives the views. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private GoodsDetailAdapter.BottomItemViewHolder target;

  public GoodsDetailAdapter$BottomItemViewHolder_ViewBinding(
      GoodsDetailAdapter.BottomItemViewHolder target, View source) {
    this.target = target;

    target.mRv_item_bottom = Utils.findRequiredViewAsType(source, R.id.rv_item_bottom, "field 'mRv_item_bottom'", RecyclerView.class);
    target.tv_bottom_flag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_flag, "field 'tv_bottom_flag'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailAdapter.BottomItemViewHolder target = this.target;
    // Because this.target is cleared before the fields, the binder works once: a second unbind
    // finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_item_bottom = null;
    target.tv_bottom_flag = null;
  }
}
