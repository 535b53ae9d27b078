/*
 * Generated ButterKnife binder that assigns the fragment's eleven view fields from the inflated
 * layout and nulls them all again on unbind. It sets no listeners, because the fragment attaches
 * its own in initData.
 */
package com.talnetra.fx.ui.team.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.me.widget.PushHandsDateItemView;

public class PushHandsDataFragment_ViewBinding implements Unbinder {
  private PushHandsDataFragment target;

  /**
   * Each lookup finds the view by id and casts it to the field's type. A missing id or a
   * mismatched type throws, so the layout must contain all eleven views with these types.
   */
  public PushHandsDataFragment_ViewBinding(PushHandsDataFragment target, View source) {
    this.target = target;

    target.container_header = Utils.findRequiredViewAsType(source, R.id.container_header, "field 'container_header'", ConstraintLayout.class);
    target.pushHandsItemOne = Utils.findRequiredViewAsType(source, R.id.pushHandsItemOne, "field 'pushHandsItemOne'", PushHandsDateItemView.class);
    target.pushHandsItemTwo = Utils.findRequiredViewAsType(source, R.id.pushHandsItemTwo, "field 'pushHandsItemTwo'", PushHandsDateItemView.class);
    target.tv_push_name = Utils.findRequiredViewAsType(source, R.id.tv_push_name, "field 'tv_push_name'", TextView.class);
    target.tv_wx_code = Utils.findRequiredViewAsType(source, R.id.tv_wx_code, "field 'tv_wx_code'", TextView.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    target.im_level = Utils.findRequiredViewAsType(source, R.id.im_level, "field 'im_level'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.im_header = Utils.findRequiredViewAsType(source, R.id.im_header, "field 'im_header'", ImageView.class);
    target.im_push_header = Utils.findRequiredViewAsType(source, R.id.im_push_header, "field 'im_push_header'", ImageView.class);
    target.tv_my_details = Utils.findRequiredViewAsType(source, R.id.tv_my_details, "field 'tv_my_details'", TextView.class);
  }

  /**
   * Clearing target first makes a second unbind call throw. Nulling every field keeps the fragment
   * from holding views after its layout is gone.
   */
  @Override
  public void unbind() {
    PushHandsDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container_header = null;
    target.pushHandsItemOne = null;
    target.pushHandsItemTwo = null;
    target.tv_push_name = null;
    target.tv_wx_code = null;
    target.tv_copy = null;
    target.im_level = null;
    target.name = null;
    target.im_header = null;
    target.im_push_header = null;
    target.tv_my_details = null;
  }
}
