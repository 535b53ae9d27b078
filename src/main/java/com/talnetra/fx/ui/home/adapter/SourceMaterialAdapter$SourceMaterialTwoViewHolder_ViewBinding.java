/*
 * Binds img_title_2 on top of the one-image binding, so a two-image holder ends up with both title
 * images plus the shared text, list and tag views.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class SourceMaterialAdapter$SourceMaterialTwoViewHolder_ViewBinding extends SourceMaterialAdapter$SourceMaterialOneCommoHolder_ViewBinding {
  private SourceMaterialAdapter.SourceMaterialTwoViewHolder target;

  public SourceMaterialAdapter$SourceMaterialTwoViewHolder_ViewBinding(SourceMaterialAdapter.SourceMaterialTwoViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.img_title_2 = Utils.findRequiredViewAsType(source, R.id.img_title_2, "field 'img_title_2'", ImageView.class);
  }

  @Override
  public void unbind() {
    SourceMaterialAdapter.SourceMaterialTwoViewHolder target = this.target;
    // A null target means unbind already ran; throwing here stops the parent chain from being
    // unbound a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_title_2 = null;

    super.unbind();
  }
}
