/*
 * Binds the filter holder's single container field to the ll_fliter view in the row and clears it
 * on unbind. Unlike the goods bindings there is no parent binding, and a second unbind throws.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class ThemeGroupedListAdapter$ThemeFilterViewHolder_ViewBinding implements Unbinder {
  private ThemeGroupedListAdapter.ThemeFilterViewHolder target;

  public ThemeGroupedListAdapter$ThemeFilterViewHolder_ViewBinding(
      ThemeGroupedListAdapter.ThemeFilterViewHolder target, View source) {
    this.target = target;

    target.ll_fliter = Utils.findRequiredViewAsType(source, R.id.ll_fliter, "field 'll_fliter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ThemeGroupedListAdapter.ThemeFilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_fliter = null;
  }
}
