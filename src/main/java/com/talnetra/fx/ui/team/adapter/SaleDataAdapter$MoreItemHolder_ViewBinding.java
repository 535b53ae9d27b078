/*
 * Looks up the footer's tv_more_data TextView for SaleDataAdapter.MoreItemHolder and releases it
 * in unbind.
 */
package com.talnetra.fx.ui.team.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class SaleDataAdapter$MoreItemHolder_ViewBinding implements Unbinder {
  private SaleDataAdapter.MoreItemHolder target;

  public SaleDataAdapter$MoreItemHolder_ViewBinding(SaleDataAdapter.MoreItemHolder target,
      View source) {
    this.target = target;

    // Throws if the footer layout has no tv_more_data TextView.
    target.tv_more_data = Utils.findRequiredViewAsType(source, R.id.tv_more_data, "field 'tv_more_data'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleDataAdapter.MoreItemHolder target = this.target;
    // target is nulled before the field, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_more_data = null;
  }
}
