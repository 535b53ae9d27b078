/*
 * Binds img_title_1 and img_start for the one-image holder. That holder extends the zero-image
 * holder directly rather than the shared one-image holder, so this binding also extends the
 * zero-image binding and repeats the img_title_1 lookup itself.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class SourceMaterialAdapter$SourceMaterialOneViewHolder_ViewBinding extends SourceMaterialAdapter$SourceMaterialZeroViewHolder_ViewBinding {
  private SourceMaterialAdapter.SourceMaterialOneViewHolder target;

  public SourceMaterialAdapter$SourceMaterialOneViewHolder_ViewBinding(SourceMaterialAdapter.SourceMaterialOneViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.img_title_1 = Utils.findRequiredViewAsType(source, R.id.img_title_1, "field 'img_title_1'", ImageView.class);
    // Each lookup fails if the layout lacks that id or the view found is not an ImageView.
    target.img_start = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'img_start'", ImageView.class);
  }

  @Override
  public void unbind() {
    SourceMaterialAdapter.SourceMaterialOneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_title_1 = null;
    target.img_start = null;

    super.unbind();
  }
}
