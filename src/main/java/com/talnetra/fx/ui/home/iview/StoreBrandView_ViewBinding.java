/*
 * Fills the six annotated fields of StoreBrandView by id from a source view and casts each to its
 * type. unbind nulls them again and may run only once per binding.
 */
package com.talnetra.fx.ui.home.iview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class StoreBrandView_ViewBinding implements Unbinder {
  private StoreBrandView target;

  /**
   * Searches the target's own children, as when binding from within the view.
   */
  public StoreBrandView_ViewBinding(StoreBrandView target) {
    this(target, target);
  }

  public StoreBrandView_ViewBinding(StoreBrandView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // type.
    target.img_lefttop = Utils.findRequiredViewAsType(source, R.id.img_lefttop, "field 'img_lefttop'", ImageView.class);
    target.img_leftbottom = Utils.findRequiredViewAsType(source, R.id.img_leftbottom, "field 'img_leftbottom'", ImageView.class);
    target.img_center = Utils.findRequiredViewAsType(source, R.id.img_center, "field 'img_center'", ImageView.class);
    target.img_righttop = Utils.findRequiredViewAsType(source, R.id.img_righttop, "field 'img_righttop'", ImageView.class);
    target.img_rightbottom = Utils.findRequiredViewAsType(source, R.id.img_rightbottom, "field 'img_rightbottom'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreBrandView target = this.target;
    // Clearing the target first makes a second unbind throw rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_lefttop = null;
    target.img_leftbottom = null;
    target.img_center = null;
    target.img_righttop = null;
    target.img_rightbottom = null;
    target.title = null;
  }
}
