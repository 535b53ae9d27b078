/*
 * Fills and clears the annotated view fields of StoreBrandSixView. The constructor looks up each
 * image and the title by id in a source view and casts it. unbind nulls those fields again so the
 * views are no longer held, and it may run only once per binding.
 */
package com.talnetra.fx.ui.home.iview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class StoreBrandSixView_ViewBinding implements Unbinder {
  private StoreBrandSixView target;

  /**
   * Uses the target itself as the view to search, which is the case when binding from within the
   * view.
   */
  public StoreBrandSixView_ViewBinding(StoreBrandSixView target) {
    this(target, target);
  }

  public StoreBrandSixView_ViewBinding(StoreBrandSixView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, so the
    // layout must contain all seven ids.
    target.img_lefttop = Utils.findRequiredViewAsType(source, R.id.img_lefttop, "field 'img_lefttop'", ImageView.class);
    target.img_leftbottom = Utils.findRequiredViewAsType(source, R.id.img_leftbottom, "field 'img_leftbottom'", ImageView.class);
    target.img_center_top = Utils.findRequiredViewAsType(source, R.id.img_center_top, "field 'img_center_top'", ImageView.class);
    target.img_center_bottom = Utils.findRequiredViewAsType(source, R.id.img_center_bottom, "field 'img_center_bottom'", ImageView.class);
    target.img_righttop = Utils.findRequiredViewAsType(source, R.id.img_righttop, "field 'img_righttop'", ImageView.class);
    target.img_rightbottom = Utils.findRequiredViewAsType(source, R.id.img_rightbottom, "field 'img_rightbottom'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreBrandSixView target = this.target;
    // Clearing the target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_lefttop = null;
    target.img_leftbottom = null;
    target.img_center_top = null;
    target.img_center_bottom = null;
    target.img_righttop = null;
    target.img_rightbottom = null;
    target.title = null;
  }
}
