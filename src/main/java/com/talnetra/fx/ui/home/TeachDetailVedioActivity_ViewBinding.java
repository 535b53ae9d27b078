/*
 * Binds TeachDetailVedioActivity's eight view fields to layout ids and clears them. Each lookup
 * throws an exception naming the field when its view is missing or is not of the requested class,
 * so the layout must contain all eight. The activity constructor searches the decor view, while
 * the two-argument form accepts any root view. unbind drops its target before nulling the fields,
 * so a repeated call throws IllegalStateException. Afterwards view_mv is null, which the
 * activity's null checks in onBackPressed and onDestroy guard against.
 */
package com.talnetra.fx.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.details.MediaPlayer.MVPViewNoCtroll;

public class TeachDetailVedioActivity_ViewBinding implements Unbinder {
  private TeachDetailVedioActivity target;

  public TeachDetailVedioActivity_ViewBinding(TeachDetailVedioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeachDetailVedioActivity_ViewBinding(TeachDetailVedioActivity target, View source) {
    this.target = target;

    // The player view must be an MVPViewNoCtroll or a subclass of it, or this lookup fails.
    target.view_mv = Utils.findRequiredViewAsType(source, R.id.view_mv, "field 'view_mv'", MVPViewNoCtroll.class);
    target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageView.class);
    target.rl_detail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rl_detail'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TeachDetailVedioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, lifecycle code without a null check on view_mv would throw.
    target.view_mv = null;
    target.img_title = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_desc = null;
    target.tv_title = null;
    target.btn_back = null;
    target.rl_detail = null;
  }
}
