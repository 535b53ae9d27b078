/*
 * Adds img_title_4 to the image views the three-image binding chain has already bound. On unbind
 * it clears img_title_4 first, then hands off to the parent unbind so the whole chain is released.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class SourceMaterialAdapter$SourceMaterialFourViewHolder_ViewBinding extends SourceMaterialAdapter$SourceMaterialThreeViewHolder_ViewBinding {
  private SourceMaterialAdapter.SourceMaterialFourViewHolder target;

  public SourceMaterialAdapter$SourceMaterialFourViewHolder_ViewBinding(SourceMaterialAdapter.SourceMaterialFourViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.img_title_4 = Utils.findRequiredViewAsType(source, R.id.img_title_4, "field 'img_title_4'", ImageView.class);
  }

  @Override
  public void unbind() {
    SourceMaterialAdapter.SourceMaterialFourViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this level's target first makes a second unbind throw instead of clearing twice.
    this.target = null;

    target.img_title_4 = null;

    super.unbind();
  }
}
