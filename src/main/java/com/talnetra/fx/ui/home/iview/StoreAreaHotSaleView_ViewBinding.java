/*
 * Binds the hot-sale floor's title, tab strip and goods grid by id onto the view's fields, and
 * clears them again on unbind.
 */
package com.talnetra.fx.ui.home.iview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class StoreAreaHotSaleView_ViewBinding implements Unbinder {
  private StoreAreaHotSaleView target;

  public StoreAreaHotSaleView_ViewBinding(StoreAreaHotSaleView target) {
    // The view itself is the root that is searched for its child views.
    this(target, target);
  }

  public StoreAreaHotSaleView_ViewBinding(StoreAreaHotSaleView target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or belongs to a view of another type, so a layout
    // without these views fails here rather than later.
    target.tabrecyclerview = Utils.findRequiredViewAsType(source, R.id.tabrecyclerview, "field 'tabrecyclerview'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreAreaHotSaleView target = this.target;
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabrecyclerview = null;
    target.recyclerview = null;
    target.title = null;
  }
}
