/*
 * Adds img_title_3 on top of the two-image binding, which in turn binds img_title_1, img_title_2
 * and the shared fields. Unbind clears this level, then walks back up the chain.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class SourceMaterialAdapter$SourceMaterialThreeViewHolder_ViewBinding extends SourceMaterialAdapter$SourceMaterialTwoViewHolder_ViewBinding {
  private SourceMaterialAdapter.SourceMaterialThreeViewHolder target;

  public SourceMaterialAdapter$SourceMaterialThreeViewHolder_ViewBinding(SourceMaterialAdapter.SourceMaterialThreeViewHolder target,
      View source) {
    // super binds every field of the lower levels first, so all parent views are already set when
    // img_title_3 is looked up.
    super(target, source);

    this.target = target;

    target.img_title_3 = Utils.findRequiredViewAsType(source, R.id.img_title_3, "field 'img_title_3'", ImageView.class);
  }

  @Override
  public void unbind() {
    SourceMaterialAdapter.SourceMaterialThreeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_title_3 = null;

    super.unbind();
  }
}
