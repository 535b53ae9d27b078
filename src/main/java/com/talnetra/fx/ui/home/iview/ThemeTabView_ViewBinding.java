/*
 * Binds ThemeTabView's RecyclerView field to the view with the tabrecyclerview id and sets it to
 * null on unbind. Calling unbind a second time throws, because the first call drops the target.
 */
package com.talnetra.fx.ui.home.iview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class ThemeTabView_ViewBinding implements Unbinder {
  private ThemeTabView target;

  public ThemeTabView_ViewBinding(ThemeTabView target) {
    this(target, target);
  }

  public ThemeTabView_ViewBinding(ThemeTabView target, View source) {
    this.target = target;

    // Throws if that id is missing from the source tree or its view is not a RecyclerView.
    target.tabrecyclerview = Utils.findRequiredViewAsType(source, R.id.tabrecyclerview, "field 'tabrecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThemeTabView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabrecyclerview = null;
  }
}
