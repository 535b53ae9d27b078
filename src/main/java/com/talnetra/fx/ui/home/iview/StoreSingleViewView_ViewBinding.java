/*
 * Binds StoreSingleViewView's img_single field to the view with that id inside the target and
 * clears it on unbind. A missing or wrong-typed view makes the lookup fail, and a second unbind
 * throws IllegalStateException.
 */
package com.talnetra.fx.ui.home.iview;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class StoreSingleViewView_ViewBinding implements Unbinder {
  private StoreSingleViewView target;

  @UiThread
  public StoreSingleViewView_ViewBinding(StoreSingleViewView target) {
    this(target, target);
  }

  @UiThread
  public StoreSingleViewView_ViewBinding(StoreSingleViewView target, View source) {
    this.target = target;

    target.img_single = Utils.findRequiredViewAsType(source, R.id.img_single, "field 'img_single'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreSingleViewView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_single = null;
  }
}
