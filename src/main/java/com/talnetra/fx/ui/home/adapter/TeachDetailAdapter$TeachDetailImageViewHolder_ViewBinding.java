/*
 * Looks up img_title in the source view and assigns it to a TeachDetailImageViewHolder, and clears
 * it again on unbind. The lookup fails if the view is missing or is not an ImageView.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class TeachDetailAdapter$TeachDetailImageViewHolder_ViewBinding implements Unbinder {
  private TeachDetailAdapter.TeachDetailImageViewHolder target;

  public TeachDetailAdapter$TeachDetailImageViewHolder_ViewBinding(
      TeachDetailAdapter.TeachDetailImageViewHolder target, View source) {
    this.target = target;

    target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeachDetailAdapter.TeachDetailImageViewHolder target = this.target;
    // A second call throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_title = null;
  }
}
