/*
 * Wires the three view fields of DiscoveryFilterView to their views by resource id and sets them
 * back to null on unbind.
 */
package com.talnetra.fx.ui.home.iview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class DiscoveryFilterView_ViewBinding implements Unbinder {
  private DiscoveryFilterView target;

  @UiThread
  public DiscoveryFilterView_ViewBinding(DiscoveryFilterView target) {
    // The single-argument form uses the target itself as the root to search.
    this(target, target);
  }

  @UiThread
  public DiscoveryFilterView_ViewBinding(DiscoveryFilterView target, View source) {
    this.target = target;

    // Each lookup is required and typed. An absent id, or a view of another type, raises an
    // exception whose message carries the quoted field description.
    target.tabrecyclerview_sourcematerial = Utils.findRequiredViewAsType(source, R.id.tabrecyclerview_sourcematerial, "field 'tabrecyclerview_sourcematerial'", RecyclerView.class);
    target.tabrecyclerview_commissionproduct = Utils.findRequiredViewAsType(source, R.id.tabrecyclerview_commissionproduct, "field 'tabrecyclerview_commissionproduct'", RecyclerView.class);
    target.tv_cell = Utils.findRequiredViewAsType(source, R.id.tv_cell, "field 'tv_cell'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryFilterView target = this.target;
    // A second unbind fails fast. The target reference is cleared before the fields, so this
    // binder cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabrecyclerview_sourcematerial = null;
    target.tabrecyclerview_commissionproduct = null;
    target.tv_cell = null;
  }
}
