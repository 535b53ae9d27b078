/*
 * Extends the type-3 binding by looking up img_title_4 in the item view. The parent constructor
 * runs first, so the fields for types 0 through 3 are filled before this one. Unbind clears this
 * field before the parents clear theirs.
 */
package com.talnetra.fx.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class SourceDataAdapter$SourceDataFourViewHolder_ViewBinding extends SourceDataAdapter$SourceDataThreeViewHolder_ViewBinding {
  private SourceDataAdapter.SourceDataFourViewHolder target;

  public SourceDataAdapter$SourceDataFourViewHolder_ViewBinding(SourceDataAdapter.SourceDataFourViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.img_title_4 = Utils.findRequiredViewAsType(source, R.id.img_title_4, "field 'img_title_4'", ImageView.class);
  }

  @Override
  public void unbind() {
    SourceDataAdapter.SourceDataFourViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_title_4 = null;

    super.unbind();
  }
}
