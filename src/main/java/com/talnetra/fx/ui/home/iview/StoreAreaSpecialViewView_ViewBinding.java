/*
 * Binds the special floor's banner image and goods list by id onto the view's fields, and clears
 * both on unbind.
 */
package com.talnetra.fx.ui.home.iview;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class StoreAreaSpecialViewView_ViewBinding implements Unbinder {
  private StoreAreaSpecialViewView target;

  public StoreAreaSpecialViewView_ViewBinding(StoreAreaSpecialViewView target) {
    // Uses the view as its own root when searching for children.
    this(target, target);
  }

  public StoreAreaSpecialViewView_ViewBinding(StoreAreaSpecialViewView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or names a view of another type, so a bad layout
    // fails at bind time.
    target.img_single = Utils.findRequiredViewAsType(source, R.id.img_single, "field 'img_single'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreAreaSpecialViewView target = this.target;
    // A repeated unbind throws, because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_single = null;
    target.recyclerview = null;
  }
}
