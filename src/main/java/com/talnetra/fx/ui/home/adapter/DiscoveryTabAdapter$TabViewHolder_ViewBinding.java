/*
 * Connects the tv_item text view of a discovery tab holder to its field, and clears it once on
 * unbind. After the first unbind the target is null, so a second call throws.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class DiscoveryTabAdapter$TabViewHolder_ViewBinding implements Unbinder {
  private DiscoveryTabAdapter.TabViewHolder target;

  @UiThread
  public DiscoveryTabAdapter$TabViewHolder_ViewBinding(DiscoveryTabAdapter.TabViewHolder target, View source) {
    this.target = target;

    target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryTabAdapter.TabViewHolder target = this.target;
    // The guard runs before the field is cleared, so a repeated unbind changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item = null;
  }
}
