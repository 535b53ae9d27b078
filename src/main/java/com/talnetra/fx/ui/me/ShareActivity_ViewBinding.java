/*
 * Connects ShareActivity's annotated fields to views by id and routes clicks on four of them to
 * its onClick through debouncing listeners. unbind undoes both steps by clearing the fields and
 * detaching the listeners. The target is held only between construction and unbind.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.view.ListViewPager;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * These four fields keep the views that got click listeners, so unbind can detach them later.
   */
  private View view7f0906bd;

  private View view7f0907f4;

  private View view7f090367;

  private View view7f090368;

  public ShareActivity_ViewBinding(ShareActivity target) {
    // The single-argument form looks up every view under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has the wrong type, so the layout
    // must contain every bound id.
    target.mTv_tab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'mTv_tab1'", TextView.class);
    target.mTv_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'mTv_tab2'", TextView.class);
    target.mView_line1 = Utils.findRequiredView(source, R.id.view_line1, "field 'mView_line1'");
    target.mView_line2 = Utils.findRequiredView(source, R.id.view_line2, "field 'mView_line2'");
    target.lin_layout_one = Utils.findRequiredViewAsType(source, R.id.lin_layout_one, "field 'lin_layout_one'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // tv_copy is both a bound field and a click source: it is looked up once, cast for the field
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'onClick'");
    target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    view7f0906bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lin_layout_two = Utils.findRequiredViewAsType(source, R.id.lin_layout_two, "field 'lin_layout_two'", LinearLayout.class);
    target.mLvp_layout = Utils.findRequiredViewAsType(source, R.id.lvp_layout, "field 'mLvp_layout'", ListViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view7f0907f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab containers get only a click listener and no field on the activity.
    view = Utils.findRequiredView(source, R.id.lin_tab1, "method 'onClick'");
    view7f090367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tab2, "method 'onClick'");
    view7f090368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // A second call throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_tab1 = null;
    target.mTv_tab2 = null;
    target.mView_line1 = null;
    target.mView_line2 = null;
    target.lin_layout_one = null;
    target.tv_content = null;
    target.tv_copy = null;
    target.lin_layout_two = null;
    target.mLvp_layout = null;
    target.tv_sure = null;

    // The listeners are removed so the views no longer point back to the activity through onClick.
    view7f0906bd.setOnClickListener(null);
    view7f0906bd = null;
    view7f0907f4.setOnClickListener(null);
    view7f0907f4 = null;
    view7f090367.setOnClickListener(null);
    view7f090367 = null;
    view7f090368.setOnClickListener(null);
    view7f090368 = null;
  }
}
