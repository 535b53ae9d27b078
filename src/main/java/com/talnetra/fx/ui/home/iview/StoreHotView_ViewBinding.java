/*
 * Fills StoreHotView's three image fields by id from a source view, throwing if one is missing or
 * of another type. unbind nulls those fields again.
 */
package com.talnetra.fx.ui.home.iview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class StoreHotView_ViewBinding implements Unbinder {
  private StoreHotView target;

  /**
   * Uses the target as the view to search.
   */
  public StoreHotView_ViewBinding(StoreHotView target) {
    this(target, target);
  }

  public StoreHotView_ViewBinding(StoreHotView target, View source) {
    this.target = target;

    target.img_left = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'img_left'", ImageView.class);
    target.img_center = Utils.findRequiredViewAsType(source, R.id.img_center, "field 'img_center'", ImageView.class);
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreHotView target = this.target;
    // Clearing the target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_left = null;
    target.img_center = null;
    target.img_right = null;
  }
}
