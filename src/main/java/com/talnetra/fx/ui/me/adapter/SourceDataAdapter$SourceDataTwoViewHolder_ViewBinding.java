/*
 * Adds img_title_2 on top of the type-1 binding. Because super runs first, img_title_1 is already
 * set when this lookup runs. Unbind reverses that order by clearing img_title_2 before the
 * parent's fields.
 */
package com.talnetra.fx.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class SourceDataAdapter$SourceDataTwoViewHolder_ViewBinding extends SourceDataAdapter$SourceDataOneViewHolder_ViewBinding {
  private SourceDataAdapter.SourceDataTwoViewHolder target;

  public SourceDataAdapter$SourceDataTwoViewHolder_ViewBinding(SourceDataAdapter.SourceDataTwoViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Uses the same item view as the parent lookups, so the type-2 layout must also contain every
    // id the type-0 and type-1 bindings require.
    target.img_title_2 = Utils.findRequiredViewAsType(source, R.id.img_title_2, "field 'img_title_2'", ImageView.class);
  }

  @Override
  public void unbind() {
    SourceDataAdapter.SourceDataTwoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_title_2 = null;

    super.unbind();
  }
}
