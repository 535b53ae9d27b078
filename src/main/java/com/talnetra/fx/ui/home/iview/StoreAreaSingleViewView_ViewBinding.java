/*
 * Binds the single-row floor's goods list by id onto the view's field and clears it on unbind.
 */
package com.talnetra.fx.ui.home.iview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class StoreAreaSingleViewView_ViewBinding implements Unbinder {
  private StoreAreaSingleViewView target;

  public StoreAreaSingleViewView_ViewBinding(StoreAreaSingleViewView target) {
    this(target, target);
  }

  public StoreAreaSingleViewView_ViewBinding(StoreAreaSingleViewView target, View source) {
    this.target = target;

    // Throws if the inflated layout has no RecyclerView with this id, so a wrong layout fails at
    // bind time.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreAreaSingleViewView target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
