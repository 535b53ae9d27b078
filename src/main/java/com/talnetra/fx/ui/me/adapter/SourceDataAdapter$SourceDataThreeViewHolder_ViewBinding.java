/*
 * Adds img_title_3 on top of the type-2 binding, so a type-3 holder ends with title images 1 to 3
 * plus the type-0 fields. Unbind clears this field first and then walks up the parent bindings.
 */
package com.talnetra.fx.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class SourceDataAdapter$SourceDataThreeViewHolder_ViewBinding extends SourceDataAdapter$SourceDataTwoViewHolder_ViewBinding {
  private SourceDataAdapter.SourceDataThreeViewHolder target;

  public SourceDataAdapter$SourceDataThreeViewHolder_ViewBinding(SourceDataAdapter.SourceDataThreeViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.img_title_3 = Utils.findRequiredViewAsType(source, R.id.img_title_3, "field 'img_title_3'", ImageView.class);
  }

  @Override
  public void unbind() {
    SourceDataAdapter.SourceDataThreeViewHolder target = this.target;
    // Nulling target before clearing means a repeated unbind throws rather than clearing the
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_title_3 = null;

    super.unbind();
  }
}
