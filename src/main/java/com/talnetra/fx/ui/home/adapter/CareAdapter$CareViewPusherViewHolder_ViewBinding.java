/*
 * Fills the five view fields of a CareAdapter pusher row from its inflated item view and clears
 * them on unbind. Any missing or mistyped id makes the lookup throw, so the pusher row layout must
 * define img_top, tv_count, img_icon, tv_name and tv_sale.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;

public class CareAdapter$CareViewPusherViewHolder_ViewBinding implements Unbinder {
  private CareAdapter.CareViewPusherViewHolder target;

  /**
   * Looks up the views only under source, the row's root, so each holder gets its own views.
   */
  public CareAdapter$CareViewPusherViewHolder_ViewBinding(
      CareAdapter.CareViewPusherViewHolder target, View source) {
    this.target = target;

    target.img_top = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'img_top'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tv_sale'", TextView.class);
  }

  @Override
  public void unbind() {
    CareAdapter.CareViewPusherViewHolder target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_top = null;
    target.tv_count = null;
    target.img_icon = null;
    target.tv_name = null;
    target.tv_sale = null;
  }
}
