/*
 * Binds the views of a PushHandActivity layout into the activity's fields and sends clicks on the
 * sale and source text views to the activity's onClick. The constructor looks up each required
 * view by id and casts it to its field type. It also keeps the two clickable views, so that unbind
 * can later null every bound field and remove both click listeners.
 */
package com.talnetra.fx.ui.team;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;

public class PushHandActivity_ViewBinding implements Unbinder {
  private PushHandActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the tv_sale_data view.
   */
  private View viewSaleData;

  private View viewSourceData;

  public PushHandActivity_ViewBinding(PushHandActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PushHandActivity_ViewBinding(final PushHandActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_sale_data, "field 'tv_sale_data' and method 'onClick'");
    target.tv_sale_data = Utils.castView(view, R.id.tv_sale_data, "field 'tv_sale_data'", TextView.class);
    viewSaleData = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks that arrive before the current
    // one is handled, so rapid taps reach target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_source_data, "field 'tv_source_data' and method 'onClick'");
    target.tv_source_data = Utils.castView(view, R.id.tv_source_data, "field 'tv_source_data'", TextView.class);
    viewSourceData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views take no click handling, so only their fields are set and no view reference is
    // kept for unbind.
    target.rl_one = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    target.lin_two = Utils.findRequiredViewAsType(source, R.id.lin_two, "field 'lin_two'", LinearLayout.class);
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    target.civ_header_pic = Utils.findRequiredViewAsType(source, R.id.civ_header_pic, "field 'civ_header_pic'", RoundedImageView.class);
    target.tv_header_name = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'tv_header_name'", TextView.class);
    target.im_level = Utils.findRequiredViewAsType(source, R.id.im_level, "field 'im_level'", ImageView.class);
    target.tv_login_time = Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'tv_login_time'", TextView.class);
    target.tv_login_date_flag = Utils.findRequiredViewAsType(source, R.id.tv_login_date_flag, "field 'tv_login_date_flag'", TextView.class);
  }

  @Override
  public void unbind() {
    PushHandActivity target = this.target;
    // A second call to unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sale_data = null;
    target.tv_source_data = null;
    target.rl_one = null;
    target.lin_two = null;
    target.fl_container = null;
    target.civ_header_pic = null;
    target.tv_header_name = null;
    target.im_level = null;
    target.tv_login_time = null;
    target.tv_login_date_flag = null;

    // Detaching the listeners releases the anonymous classes that hold a reference to the
    // activity.
    viewSaleData.setOnClickListener(null);
    viewSaleData = null;
    viewSourceData.setOnClickListener(null);
    viewSourceData = null;
  }
}
