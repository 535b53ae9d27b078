/*
 * Finds the views of a ThemeActivity's layout by resource id, stores them in the activity's
 * fields, and sends clicks on five of them to the activity's onClick through ButterKnife's
 * debouncing listeners. The one-argument constructor searches the window's decor view, so the
 * activity's content view must already be set; findRequiredView throws when an id is missing. The
 * clickable views are also kept in this object's own fields, so unbind can remove their listeners
 * after it nulls every bound field.
 */
package com.talnetra.fx.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ThemeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and a second unbind call detects that
   * null.
   */
  private ThemeActivity target;

  /**
   * This field and the four like it hold the views that got click listeners, so unbind can detach
   * the listeners later.
   */
  private View view2131296317;

  private View view2131296405;

  private View view2131296420;

  private View view2131296435;

  private View view2131296645;

  public ThemeActivity_ViewBinding(ThemeActivity target) {
    // The decor view is the root of the whole window, so any id inside the activity's layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ThemeActivity_ViewBinding(final ThemeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is first looked up as a plain View so it can take a
    // listener, then cast to the field's type, with the field named in any failure message.
    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'fl_back' and method 'onClick'");
    target.fl_back = Utils.castView(view, R.id.fl_back, "field 'fl_back'", ViewGroup.class);
    view2131296317 = view;
    // Every listener calls the same target.onClick with the clicked view, so onClick must tell the
    // views apart, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onClick'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clkf, "field 'clkf' and method 'onClick'");
    target.clkf = Utils.castView(view, R.id.clkf, "field 'clkf'", ViewGroup.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clTop, "field 'clTop' and method 'onClick'");
    target.clTop = Utils.castView(view, R.id.clTop, "field 'clTop'", ViewGroup.class);
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tv_reload' and method 'onClick'");
    target.tv_reload = Utils.castView(view, R.id.tv_reload, "field 'tv_reload'", TextView.class);
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_nodata is bound but gets no click listener, so unbind has nothing to detach for it.
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ThemeActivity target = this.target;
    // Makes unbind a one-time call: a second call throws instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.fl_back = null;
    target.refreshLayout = null;
    target.list = null;
    target.imgShare = null;
    target.clkf = null;
    target.clTop = null;
    target.tv_reload = null;
    target.ll_nodata = null;

    // Removing the listeners drops the anonymous listeners, and with them their reference to the
    // activity.
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
