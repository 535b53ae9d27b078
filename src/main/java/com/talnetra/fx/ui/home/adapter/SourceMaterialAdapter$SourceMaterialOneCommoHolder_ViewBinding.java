/*
 * Binds img_title_1 for the one-image holder that the two-, three- and four-image holders extend,
 * after the parent binding has filled the shared text, list and tag views.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class SourceMaterialAdapter$SourceMaterialOneCommoHolder_ViewBinding extends SourceMaterialAdapter$SourceMaterialZeroViewHolder_ViewBinding {
  private SourceMaterialAdapter.SourceMaterialOneCommoHolder target;

  public SourceMaterialAdapter$SourceMaterialOneCommoHolder_ViewBinding(SourceMaterialAdapter.SourceMaterialOneCommoHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.img_title_1 = Utils.findRequiredViewAsType(source, R.id.img_title_1, "field 'img_title_1'", ImageView.class);
  }

  @Override
  public void unbind() {
    SourceMaterialAdapter.SourceMaterialOneCommoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_title_1 = null;

    // Delegates to the parent so the shared fields are cleared after img_title_1; without this
    // call they would stay set on the holder.
    super.unbind();
  }
}
