/*
 * Binds StoreSingleVedioView's img_single and img_start fields to the views with those ids and
 * clears them again on unbind. The one-argument constructor searches the target view itself.
 * findRequiredViewAsType fails when an id is missing or has another type.
 */
package com.talnetra.fx.ui.home.iview;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class StoreSingleVedioView_ViewBinding implements Unbinder {
  private StoreSingleVedioView target;

  @UiThread
  public StoreSingleVedioView_ViewBinding(StoreSingleVedioView target) {
    this(target, target);
  }

  @UiThread
  public StoreSingleVedioView_ViewBinding(StoreSingleVedioView target, View source) {
    this.target = target;

    target.img_single = Utils.findRequiredViewAsType(source, R.id.img_single, "field 'img_single'", ImageView.class);
    target.img_start = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'img_start'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreSingleVedioView target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_single = null;
    target.img_start = null;
  }
}
