/*
 * Assigns the three bound fields of DiscoveryTitleView from views found by id under a source view.
 * On unbind it clears those fields and its own target reference.
 */
package com.talnetra.fx.ui.home.iview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class DiscoveryTitleView_ViewBinding implements Unbinder {
  private DiscoveryTitleView target;

  @UiThread
  public DiscoveryTitleView_ViewBinding(DiscoveryTitleView target) {
    // Searches the target's own subtree.
    this(target, target);
  }

  @UiThread
  public DiscoveryTitleView_ViewBinding(DiscoveryTitleView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view has another type, and the quoted field
    // name goes into the message.
    target.fl_channel = Utils.findRequiredViewAsType(source, R.id.fl_channel, "field 'fl_channel'", FrameLayout.class);
    target.edit_search_layout = Utils.findRequiredViewAsType(source, R.id.edit_search_layout, "field 'edit_search_layout'", LinearLayout.class);
    target.edit_search_view = Utils.findRequiredViewAsType(source, R.id.edit_search_view, "field 'edit_search_view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryTitleView target = this.target;
    // Guards against a second unbind. The target is cleared first, so a repeated call always
    // reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_channel = null;
    target.edit_search_layout = null;
    target.edit_search_view = null;
  }
}
