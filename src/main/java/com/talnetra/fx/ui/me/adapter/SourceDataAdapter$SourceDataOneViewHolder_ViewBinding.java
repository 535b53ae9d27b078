/*
 * Adds img_title_1 to the fields the type-0 binding fills from the item view. On unbind it clears
 * img_title_1 and then lets the type-0 binding clear the shared text, tag and list fields.
 */
package com.talnetra.fx.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class SourceDataAdapter$SourceDataOneViewHolder_ViewBinding extends SourceDataAdapter$SourceDataZeroViewHolder_ViewBinding {
  private SourceDataAdapter.SourceDataOneViewHolder target;

  public SourceDataAdapter$SourceDataOneViewHolder_ViewBinding(SourceDataAdapter.SourceDataOneViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id or the view there is not an ImageView; the quoted field
    // text goes into that error.
    target.img_title_1 = Utils.findRequiredViewAsType(source, R.id.img_title_1, "field 'img_title_1'", ImageView.class);
  }

  @Override
  public void unbind() {
    SourceDataAdapter.SourceDataOneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_title_1 = null;

    super.unbind();
  }
}
