/*
 * Attaches the four views of a TeachDetailHeadViewHolder to its public fields, then detaches them.
 * The constructor finds each id in the source view through Utils.findRequiredViewAsType, which
 * fails when a view is missing or has the wrong type. unbind clears the target and its fields and
 * may run only once per binding.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;

public class TeachDetailAdapter$TeachDetailHeadViewHolder_ViewBinding implements Unbinder {
  private TeachDetailAdapter.TeachDetailHeadViewHolder target;

  public TeachDetailAdapter$TeachDetailHeadViewHolder_ViewBinding(
      TeachDetailAdapter.TeachDetailHeadViewHolder target, View source) {
    this.target = target;

    target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", RoundedImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachDetailAdapter.TeachDetailHeadViewHolder target = this.target;
    // Setting target to null before the fields are cleared makes a second unbind call throw
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_title = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_time = null;
  }
}
