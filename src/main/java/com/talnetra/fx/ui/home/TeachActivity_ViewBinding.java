/*
 * Finds the five annotated views by id, under the given root or under the window's decor view for
 * the one-argument constructor, and stores them in the activity's fields. unbind nulls them all
 * and throws if it is run twice. fl_finish is looked up without a type check because its field is
 * a plain View.
 */
package com.talnetra.fx.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TeachActivity_ViewBinding implements Unbinder {
  private TeachActivity target;

  public TeachActivity_ViewBinding(TeachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeachActivity_ViewBinding(TeachActivity target, View source) {
    this.target = target;

    target.fl_finish = Utils.findRequiredView(source, R.id.fl_finish, "field 'fl_finish'");
    target.tv_head_title = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tv_head_title'", TextView.class);
    target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TeachActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not use any of these views.
    target.fl_finish = null;
    target.tv_head_title = null;
    target.img_title = null;
    target.indicator = null;
    target.viewpager = null;
  }
}
