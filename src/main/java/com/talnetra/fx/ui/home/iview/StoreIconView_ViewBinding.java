/*
 * Fills StoreIconView's ll_root field by id from a source view, throwing if it is missing or not a
 * LinearLayout. unbind nulls the field and throws if run a second time.
 */
package com.talnetra.fx.ui.home.iview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class StoreIconView_ViewBinding implements Unbinder {
  private StoreIconView target;

  /**
   * The target is also the view searched.
   */
  public StoreIconView_ViewBinding(StoreIconView target) {
    this(target, target);
  }

  public StoreIconView_ViewBinding(StoreIconView target, View source) {
    this.target = target;

    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreIconView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
  }
}
