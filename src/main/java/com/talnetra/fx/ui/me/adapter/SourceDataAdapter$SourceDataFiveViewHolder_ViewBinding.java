/*
 * Fills the type-5 holder's own recyclerview field on top of everything the type-0 binding fills.
 * On unbind it clears that field and then hands the remaining fields to the parent binding.
 */
package com.talnetra.fx.ui.me.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class SourceDataAdapter$SourceDataFiveViewHolder_ViewBinding extends SourceDataAdapter$SourceDataZeroViewHolder_ViewBinding {
  private SourceDataAdapter.SourceDataFiveViewHolder target;

  public SourceDataAdapter$SourceDataFiveViewHolder_ViewBinding(SourceDataAdapter.SourceDataFiveViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // The holder declares a second recyclerview field that hides the inherited one; the parent
    // constructor fills the inherited field, and this line fills the holder's own from the same
    // id.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SourceDataAdapter.SourceDataFiveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    super.unbind();
  }
}
