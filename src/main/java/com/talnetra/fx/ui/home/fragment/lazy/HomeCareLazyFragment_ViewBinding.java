/*
 * Binds each annotated view field of HomeCareLazyFragment by looking up its id in the source view
 * with a type check, and sets all of those fields back to null on unbind.
 */
package com.talnetra.fx.ui.home.fragment.lazy;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.view.JudgeNestedHeightScrollView;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;
import com.talnetra.fx.view.refreshview.PullToRefreshLayout;

public class HomeCareLazyFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null afterwards marks the bindings as
   * cleared.
   */
  private HomeCareLazyFragment target;

  public HomeCareLazyFragment_ViewBinding(HomeCareLazyFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given id and type; the quoted field name
    // only goes into the exception thrown when it does not.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", JudgeNestedHeightScrollView.class);
    target.pulltorefreshlayout = Utils.findRequiredViewAsType(source, R.id.pulltorefreshlayout, "field 'pulltorefreshlayout'", PullToRefreshLayout.class);
    target.myrecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'myrecyclerview'", IPullableRecyclerView.class);
    target.rl_pusher = Utils.findRequiredViewAsType(source, R.id.rl_pusher, "field 'rl_pusher'", RelativeLayout.class);
    target.rl_customer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rl_customer'", RelativeLayout.class);
    target.fl_list = Utils.findRequiredViewAsType(source, R.id.fl_list, "field 'fl_list'", FrameLayout.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_care_share = Utils.findRequiredViewAsType(source, R.id.tv_care_share, "field 'tv_care_share'", TextView.class);
    target.tv_teach = Utils.findRequiredViewAsType(source, R.id.tv_teach, "field 'tv_teach'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.img_type = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'img_type'", ImageView.class);
    target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeCareLazyFragment target = this.target;
    // A second call to unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the binding holds no reference to the fragment
    // after this call.
    this.target = null;

    // Every bound field is set to null so the fragment keeps no views after unbinding; a field
    // added to the constructor needs a matching line here.
    target.scroll_view = null;
    target.pulltorefreshlayout = null;
    target.myrecyclerview = null;
    target.rl_pusher = null;
    target.rl_customer = null;
    target.fl_list = null;
    target.tv_all = null;
    target.tv_day = null;
    target.tv_week = null;
    target.tv_month = null;
    target.ll_empty = null;
    target.tv_care_share = null;
    target.tv_teach = null;
    target.tv_type = null;
    target.img_type = null;
    target.img_title = null;
  }
}
