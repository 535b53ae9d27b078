/*
 * Attaches a tab's title text and underline image to a TabViewHolder's public fields, then clears
 * them on unbind. Lookup fails if either id is missing or has the wrong type. The binding may be
 * unbound only once.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class ThemeTabAdapter$TabViewHolder_ViewBinding implements Unbinder {
  private ThemeTabAdapter.TabViewHolder target;

  public ThemeTabAdapter$TabViewHolder_ViewBinding(ThemeTabAdapter.TabViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
  }

  @Override
  public void unbind() {
    ThemeTabAdapter.TabViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because target was set to null by the first call.
    this.target = null;

    target.name = null;
    target.line = null;
  }
}
