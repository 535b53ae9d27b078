/*
 * Looks up the seven image views of the seven-image brand view by id and assigns them to its
 * public fields, then clears them on unbind. Each lookup requires a view with the given id and
 * ImageView type in the source and otherwise fails with a message naming the field. The target's
 * image array is not touched here; that view's own setup builds it from these fields afterwards.
 * Unbind clears the stored target first, so a second call throws.
 */
package com.talnetra.fx.ui.home.iview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class StoreBrandSevenView_ViewBinding implements Unbinder {
  private StoreBrandSevenView target;

  public StoreBrandSevenView_ViewBinding(StoreBrandSevenView target) {
    this(target, target);
  }

  public StoreBrandSevenView_ViewBinding(StoreBrandSevenView target, View source) {
    this.target = target;

    // All seven fields must be set before the target builds its image array, which reads them in
    // its own order.
    target.img_left = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'img_left'", ImageView.class);
    target.img_lefttop = Utils.findRequiredViewAsType(source, R.id.img_lefttop, "field 'img_lefttop'", ImageView.class);
    target.img_leftbottom = Utils.findRequiredViewAsType(source, R.id.img_leftbottom, "field 'img_leftbottom'", ImageView.class);
    target.img_center_top = Utils.findRequiredViewAsType(source, R.id.img_center_top, "field 'img_center_top'", ImageView.class);
    target.img_center_bottom = Utils.findRequiredViewAsType(source, R.id.img_center_bottom, "field 'img_center_bottom'", ImageView.class);
    target.img_righttop = Utils.findRequiredViewAsType(source, R.id.img_righttop, "field 'img_righttop'", ImageView.class);
    target.img_rightbottom = Utils.findRequiredViewAsType(source, R.id.img_rightbottom, "field 'img_rightbottom'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreBrandSevenView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seven fields are cleared; the image array built from them keeps its references.
    target.img_left = null;
    target.img_lefttop = null;
    target.img_leftbottom = null;
    target.img_center_top = null;
    target.img_center_bottom = null;
    target.img_righttop = null;
    target.img_rightbottom = null;
  }
}
