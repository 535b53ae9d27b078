/*
 * Binds the views of an IncomeManageActivity layout into that activity's fields and sends taps on
 * five of them to its onClick method. The constructor looks up each id under the source view,
 * casting when the field has a narrower type, and keeps its own references to the clickable views
 * so unbind can detach their listeners later. unbind clears every bound field and listener, and it
 * can run only once: a second call throws.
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

public class IncomeManageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private IncomeManageActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The four view fields below follow
   * the same pattern.
   */
  private View linSelectDataView;

  private View tvTab1View;

  private View tvTab2View;

  private View tvTab3View;

  private View tvWithdrawToWxView;

  public IncomeManageActivity_ViewBinding(IncomeManageActivity target) {
    // With no explicit root, lookups search the window's decor view, so the activity's content
    // view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public IncomeManageActivity_ViewBinding(final IncomeManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found. The description string names the field and
    // method, and it is used in that error message.
    view = Utils.findRequiredView(source, R.id.lin_select_data, "field 'mLin_select_data' and method 'onClick'");
    target.mLin_select_data = Utils.castView(view, R.id.lin_select_data, "field 'mLin_select_data'", LinearLayout.class);
    linSelectDataView = view;
    // DebouncingOnClickListener drops a tap that comes too close after one it is still handling,
    // and otherwise forwards the tap to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding are looked up and cast in one step, so no separate reference
    // is kept for them.
    target.mFlowlayout_date = Utils.findRequiredViewAsType(source, R.id.flowlayout_date, "field 'mFlowlayout_date'", FlowLayout.class);
    target.mIm_flag = Utils.findRequiredViewAsType(source, R.id.im_flag, "field 'mIm_flag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'mTv_tab1' and method 'onClick'");
    target.mTv_tab1 = Utils.castView(view, R.id.tv_tab1, "field 'mTv_tab1'", TextView.class);
    tvTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'mTv_tab2' and method 'onClick'");
    target.mTv_tab2 = Utils.castView(view, R.id.tv_tab2, "field 'mTv_tab2'", TextView.class);
    tvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab3, "field 'mTv_tab3' and method 'onClick'");
    target.mTv_tab3 = Utils.castView(view, R.id.tv_tab3, "field 'mTv_tab3'", TextView.class);
    tvTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mView_line1 = Utils.findRequiredView(source, R.id.view_line1, "field 'mView_line1'");
    target.mView_line2 = Utils.findRequiredView(source, R.id.view_line2, "field 'mView_line2'");
    target.mView_line3 = Utils.findRequiredView(source, R.id.view_line3, "field 'mView_line3'");
    target.mRecycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycle_view'", IPullableRecyclerView.class);
    target.mTv_date_flag_value = Utils.findRequiredViewAsType(source, R.id.tv_date_flag_value, "field 'mTv_date_flag_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_to_wx, "field 'mTv_withdraw_to_wx' and method 'onClick'");
    target.mTv_withdraw_to_wx = Utils.castView(view, R.id.tv_withdraw_to_wx, "field 'mTv_withdraw_to_wx'", TextView.class);
    tvWithdrawToWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_totol_sales = Utils.findRequiredViewAsType(source, R.id.tv_totol_sales, "field 'tv_totol_sales'", TextView.class);
    target.tv_frozenAmount = Utils.findRequiredViewAsType(source, R.id.tv_frozenAmount, "field 'tv_frozenAmount'", TextView.class);
    target.mTv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'mTv_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeManageActivity target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.mTv_date_flag_value = null;
    target.mTv_withdraw_to_wx = null;
    target.tv_balance = null;
    target.tv_totol_sales = null;
    target.tv_frozenAmount = null;
    target.mTv_nodata = null;

    // Listeners are detached before the references are dropped, so the views can no longer call
    // back into an unbound activity.
    linSelectDataView.setOnClickListener(null);
    linSelectDataView = null;
    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;
    tvTab3View.setOnClickListener(null);
    tvTab3View = null;
    tvWithdrawToWxView.setOnClickListener(null);
    tvWithdrawToWxView = null;
  }
}
