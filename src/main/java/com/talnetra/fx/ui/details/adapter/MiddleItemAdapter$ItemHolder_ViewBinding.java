/*
 * Binds the holder's im_pic field to the ImageView found inside the given item view, and unbind
 * drops that reference along with the held target.
 */
package com.talnetra.fx.ui.details.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class MiddleItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MiddleItemAdapter.ItemHolder target;

  public MiddleItemAdapter$ItemHolder_ViewBinding(MiddleItemAdapter.ItemHolder target, View source) {
    this.target = target;

    target.im_pic = Utils.findRequiredViewAsType(source, R.id.im_pic, "field 'im_pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    MiddleItemAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it on
    // the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_pic = null;
  }
}
