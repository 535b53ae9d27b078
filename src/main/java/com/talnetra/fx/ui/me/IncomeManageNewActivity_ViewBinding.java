/*
 * Binds the views of IncomeManageNewActivity's layout into the activity's fields, wires its click
 * handlers, and undoes both in unbind. The constructor looks up each required view under the given
 * root and casts it where the field needs a type. For the six clickable views it also keeps its
 * own reference in a view-number field, so each listener can be removed later. Every click, on any
 * of those views, goes to the activity's single onClick, which has to tell the views apart by id.
 * unbind may run once: it nulls the activity's fields, detaches the six listeners, and throws if
 * called a second time.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.view.FlowLayout;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class IncomeManageNewActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null here marks the bindings as already cleared, which makes a
   * second unbind throw.
   */
  private IncomeManageNewActivity target;

  /**
   * Each viewNNN field keeps a clickable view whose listener this binding set. The reference is
   * needed because unbind nulls the activity's fields before removing listeners, and tv_tips has
   * no activity field at all.
   */
  private View view2131230889;

  private View view2131230897;

  private View view2131230941;

  private View view2131230942;

  private View view2131230940;

  private View view2131230980;

  /**
   * Searches from the window's decor view, so the activity's content must already be in place.
   * Otherwise each required lookup fails with an exception.
   */
  public IncomeManageNewActivity_ViewBinding(IncomeManageNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomeManageNewActivity_ViewBinding(final IncomeManageNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the tree, and the description string goes
    // into the error message. The same view is then cast to LinearLayout for the field and also
    // kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.lin_select_data, "field 'mLin_select_data' and method 'onClick'");
    target.mLin_select_data = Utils.castView(view, R.id.lin_select_data, "field 'mLin_select_data'", LinearLayout.class);
    view2131230889 = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFlowlayout_date = Utils.findRequiredViewAsType(source, R.id.flowlayout_date, "field 'mFlowlayout_date'", FlowLayout.class);
    target.mIm_flag = Utils.findRequiredViewAsType(source, R.id.im_flag, "field 'mIm_flag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'mTv_tab1' and method 'onClick'");
    target.mTv_tab1 = Utils.castView(view, R.id.tv_tab1, "field 'mTv_tab1'", TextView.class);
    view2131230940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'mTv_tab2' and method 'onClick'");
    target.mTv_tab2 = Utils.castView(view, R.id.tv_tab2, "field 'mTv_tab2'", TextView.class);
    view2131230941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab3, "field 'mTv_tab3' and method 'onClick'");
    target.mTv_tab3 = Utils.castView(view, R.id.tv_tab3, "field 'mTv_tab3'", TextView.class);
    view2131230942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three line views are stored as plain View, with no cast and no listener.
    target.mView_line1 = Utils.findRequiredView(source, R.id.view_line1, "field 'mView_line1'");
    target.mView_line2 = Utils.findRequiredView(source, R.id.view_line2, "field 'mView_line2'");
    target.mView_line3 = Utils.findRequiredView(source, R.id.view_line3, "field 'mView_line3'");
    target.mRecycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycle_view'", IPullableRecyclerView.class);
    target.mPulltorefreshlayout = Utils.findRequiredViewAsType(source, R.id.pulltorefreshlayout, "field 'mPulltorefreshlayout'", RefreshLayout.class);
    target.mTv_date_flag_value = Utils.findRequiredViewAsType(source, R.id.tv_date_flag_value, "field 'mTv_date_flag_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_to_wx, "field 'mTv_withdraw_to_wx' and method 'onClick'");
    target.mTv_withdraw_to_wx = Utils.castView(view, R.id.tv_withdraw_to_wx, "field 'mTv_withdraw_to_wx'", TextView.class);
    view2131230980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_totol_sales = Utils.findRequiredViewAsType(source, R.id.tv_totol_sales, "field 'tv_totol_sales'", TextView.class);
    target.tv_frozenAmount = Utils.findRequiredViewAsType(source, R.id.tv_frozenAmount, "field 'tv_frozenAmount'", TextView.class);
    // The cast requires a LinearLayout, or a subclass of it, under tv_nodata. Any other view type
    // makes the lookup throw.
    target.mTv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'mTv_nodata'", LinearLayout.class);
    // Only a listener is bound here and no activity field is set, so view2131230897 is the sole
    // handle for clearing this listener later.
    view = Utils.findRequiredView(source, R.id.tv_tips, "method 'onClick'");
    view2131230897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncomeManageNewActivity target = this.target;
    // Because target is nulled on the first call, any later call fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on every later call.
    this.target = null;

    target.mLin_select_data = null;
    target.mFlowlayout_date = null;
    target.mIm_flag = null;
    target.mTv_tab1 = null;
    target.mTv_tab2 = null;
    target.mTv_tab3 = null;
    target.mView_line1 = null;
    target.mView_line2 = null;
    target.mView_line3 = null;
    target.mRecycle_view = null;
    target.mPulltorefreshlayout = null;
    target.mTv_date_flag_value = null;
    target.mTv_withdraw_to_wx = null;
    target.tv_balance = null;
    target.tv_totol_sales = null;
    target.tv_frozenAmount = null;
    target.mTv_nodata = null;

    // Listeners are removed through this binding's own references, because the activity's fields
    // were just nulled. Each reference is then dropped so the binding no longer holds the view.
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
    view2131230942.setOnClickListener(null);
    view2131230942 = null;
    view2131230980.setOnClickListener(null);
    view2131230980 = null;
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
  }
}
