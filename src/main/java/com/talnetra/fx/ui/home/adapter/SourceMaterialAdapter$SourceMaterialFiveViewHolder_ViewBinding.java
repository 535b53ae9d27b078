/*
 * Binds the five-type holder's recyclerview to a view found in the item layout, on top of the
 * shared fields its superclass binds, and clears it again on unbind.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class SourceMaterialAdapter$SourceMaterialFiveViewHolder_ViewBinding extends SourceMaterialAdapter$SourceMaterialZeroViewHolder_ViewBinding {
  private SourceMaterialAdapter.SourceMaterialFiveViewHolder target;

  public SourceMaterialAdapter$SourceMaterialFiveViewHolder_ViewBinding(SourceMaterialAdapter.SourceMaterialFiveViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Runs after super has bound the shared fields, and fails if the layout has no view with this
    // id of type RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SourceMaterialAdapter.SourceMaterialFiveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    super.unbind();
  }
}
