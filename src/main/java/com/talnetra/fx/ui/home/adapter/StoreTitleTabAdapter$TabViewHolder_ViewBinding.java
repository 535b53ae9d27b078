/*
 * Binds the title tab holder's image and text views from the inflated tab view, and clears them on
 * unbind. A second unbind throws, because the stored target is nulled before the fields.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class StoreTitleTabAdapter$TabViewHolder_ViewBinding implements Unbinder {
  private StoreTitleTabAdapter.TabViewHolder target;

  public StoreTitleTabAdapter$TabViewHolder_ViewBinding(StoreTitleTabAdapter.TabViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist with these view types, or the lookup throws with the field name.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreTitleTabAdapter.TabViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvDetail = null;
  }
}
