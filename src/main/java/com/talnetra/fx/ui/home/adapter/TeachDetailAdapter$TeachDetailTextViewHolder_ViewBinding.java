/*
 * Looks up tv_desc in the source view and assigns it to a TeachDetailTextViewHolder, and clears it
 * again on unbind. The lookup fails if the view is missing or is not a TextView.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class TeachDetailAdapter$TeachDetailTextViewHolder_ViewBinding implements Unbinder {
  private TeachDetailAdapter.TeachDetailTextViewHolder target;

  public TeachDetailAdapter$TeachDetailTextViewHolder_ViewBinding(
      TeachDetailAdapter.TeachDetailTextViewHolder target, View source) {
    this.target = target;

    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachDetailAdapter.TeachDetailTextViewHolder target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_desc = null;
  }
}
