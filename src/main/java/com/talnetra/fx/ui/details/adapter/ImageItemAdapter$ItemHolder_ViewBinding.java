/*
 * Puts the single ImageView of ImageItemAdapter.ItemHolder into its mIm field, and nulls it again
 * on unbind.
 */
package com.talnetra.fx.ui.details.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class ImageItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ImageItemAdapter.ItemHolder target;

  public ImageItemAdapter$ItemHolder_ViewBinding(ImageItemAdapter.ItemHolder target, View source) {
    this.target = target;

    // The id must exist under source and be an ImageView, or binding throws IllegalStateException.
    target.mIm = Utils.findRequiredViewAsType(source, R.id.im_pic, "field 'mIm'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageItemAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIm = null;
  }
}
