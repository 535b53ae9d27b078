/*
 * Binds the tab holder's name text and underline image from the inflated tab view, and clears them
 * on unbind. unbind throws if called a second time, because the stored target is nulled first.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class StoreTabAdapter$TabViewHolder_ViewBinding implements Unbinder {
  private StoreTabAdapter.TabViewHolder target;

  public StoreTabAdapter$TabViewHolder_ViewBinding(StoreTabAdapter.TabViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks either id or has a different view type there.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreTabAdapter.TabViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.line = null;
  }
}
