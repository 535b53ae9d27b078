/*
 * Binds the views of a fragment's layout to that fragment's fields and sends clicks on a fixed set
 * of views to the fragment's single onClick method. The constructor looks up each view by id in
 * the source view, stores views that have a field on the target, and attaches a debouncing click
 * listener to each clickable view. Each clickable view is also kept in a field of this binder so
 * that unbind can later detach its listener. Binding happens once in the constructor; unbind
 * undoes it and may run only once.
 */
package com.talnetra.fx.ui.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;

/**
 * Holds the fragment being bound plus one field for each view that gets a click listener, since
 * those views must still be reachable after the fragment's own fields are cleared.
 */
public class MeFragmentNew_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that state to reject
   * a second call.
   */
  private MeFragmentNew target;

  /**
   * These 26 fields keep the clickable views, including the 19 that have no field on the target,
   * so unbind can remove their listeners.
   */
  private View tabIncomeManageView;
  private View linSettingView;
  private View profileImageView;
  private View tvCopyView;
  private View tvToDetailView;
  private View tvIncomeTipsView;
  private View imPushHandLevelView;
  private View linPersonalCouponView;
  private View tabDispatchCardView;
  private View linAboutView;
  private View linContactUsView;
  private View linTabAddMemberView;
  private View linSourceManageView;
  private View linUserGuideView;
  private View tabTeamView;
  private View linAddressManageView;
  private View llOrderView;
  private View llTabOrderBg1View;
  private View llTabOrderBg2View;
  private View llTabOrderBg3View;
  private View llTabOrderBg4View;
  private View llTabOrderBg5View;
  private View tvIncomeView;
  private View linCooperateView;
  private View imSettingView;
  private View imModifyNameView;

  /**
   * Looks up every id under source, so all of them must exist in the inflated layout. A missing id
   * or a view of the wrong type stops binding partway with an exception, leaving the fields bound
   * so far set on target and the rest unset.
   */
  public MeFragmentNew_ViewBinding(final MeFragmentNew target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method involved; it appears only in the exception
    // thrown when the id is not found in source.
    view = Utils.findRequiredView(source, R.id.tab_income_manage, "field 'mTab_income_manage' and method 'onClick'");
    // castView checks that the found view is a LinearLayout before the fragment field gets it, so
    // a layout change to another widget type fails here rather than later in the fragment.
    target.mTab_income_manage = Utils.castView(view, R.id.tab_income_manage, "field 'mTab_income_manage'", LinearLayout.class);
    // Kept separately from target.mTab_income_manage because unbind nulls the fragment field
    // before it detaches listeners.
    tabIncomeManageView = view;
    // DebouncingOnClickListener filters rapid repeat clicks and only then calls doClick, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view forwards to the same target.onClick with the clicked view itself.
        // The fragment must therefore tell the views apart, for example by view id: a tap on
        // lin_setting arrives as onClick with that LinearLayout.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_setting, "field 'mLin_setting' and method 'onClick'");
    target.mLin_setting = Utils.castView(view, R.id.lin_setting, "field 'mLin_setting'", LinearLayout.class);
    linSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'mProfile_image' and method 'onClick'");
    target.mProfile_image = Utils.castView(view, R.id.profile_image, "field 'mProfile_image'", RoundedImageView.class);
    profileImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These display-only views get a field but no listener, so the type check and lookup are done
    // in one call and nothing is kept in this binder.
    target.im_crown = Utils.findRequiredViewAsType(source, R.id.im_crown, "field 'im_crown'", ImageView.class);
    target.mTv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTv_name'", TextView.class);
    target.mTv_visit_code = Utils.findRequiredViewAsType(source, R.id.tv_visit_code, "field 'mTv_visit_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'mTv_copy' and method 'onClick'");
    target.mTv_copy = Utils.castView(view, R.id.tv_copy, "field 'mTv_copy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTv_price'", TextView.class);
    target.mTv_totalRebate = Utils.findRequiredViewAsType(source, R.id.tv_totalRebate, "field 'mTv_totalRebate'", TextView.class);
    target.mTv_frozenAmount = Utils.findRequiredViewAsType(source, R.id.tv_frozenAmount, "field 'mTv_frozenAmount'", TextView.class);
    // The field name here has no m prefix, unlike the earlier bound fields, but it is bound the
    // same way as a field with a click handler.
    view = Utils.findRequiredView(source, R.id.tv_to_detail, "field 'tv_to_detail' and method 'onClick'");
    target.tv_to_detail = Utils.castView(view, R.id.tv_to_detail, "field 'tv_to_detail'", TextView.class);
    tvToDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The five CardView fields are bound for display only; clicks on them are not routed to
    // onClick by this class.
    target.cv_one = Utils.findRequiredViewAsType(source, R.id.cv_one, "field 'cv_one'", CardView.class);
    target.cv_two = Utils.findRequiredViewAsType(source, R.id.cv_two, "field 'cv_two'", CardView.class);
    target.cv_three = Utils.findRequiredViewAsType(source, R.id.cv_three, "field 'cv_three'", CardView.class);
    target.cv_address = Utils.findRequiredViewAsType(source, R.id.cv_address, "field 'cv_address'", CardView.class);
    target.cv_team = Utils.findRequiredViewAsType(source, R.id.cv_team, "field 'cv_team'", CardView.class);
    target.tv_count_coupon = Utils.findRequiredViewAsType(source, R.id.tv_count_coupon, "field 'tv_count_coupon'", TextView.class);
    // tv_income_tips is both assigned to the fragment and made clickable, so it gets a field on
    // target and a saved view here.
    view = Utils.findRequiredView(source, R.id.tv_income_tips, "field 'tv_income_tips' and method 'onClick'");
    target.tv_income_tips = Utils.castView(view, R.id.tv_income_tips, "field 'tv_income_tips'", TextView.class);
    tvIncomeTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The level image is an ImageView on target and also one of the clickable views.
    view = Utils.findRequiredView(source, R.id.im_push_hand_level, "field 'im_push_hand_level' and method 'onClick'");
    target.im_push_hand_level = Utils.castView(view, R.id.im_push_hand_level, "field 'im_push_hand_level'", ImageView.class);
    imPushHandLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_level_info_flag = Utils.findRequiredViewAsType(source, R.id.tv_level_info_flag, "field 'tv_level_info_flag'", TextView.class);
    target.tv_cardLn_group_num = Utils.findRequiredViewAsType(source, R.id.tv_cardLn_group_num, "field 'tv_cardLn_group_num'", TextView.class);
    // Although named img_order_count_1 to _5, these are checked and cast as TextView; changing
    // them to ImageView in the layout would make binding throw here.
    target.img_order_count_1 = Utils.findRequiredViewAsType(source, R.id.img_order_count_1, "field 'img_order_count_1'", TextView.class);
    target.img_order_count_2 = Utils.findRequiredViewAsType(source, R.id.img_order_count_2, "field 'img_order_count_2'", TextView.class);
    target.img_order_count_3 = Utils.findRequiredViewAsType(source, R.id.img_order_count_3, "field 'img_order_count_3'", TextView.class);
    target.img_order_count_4 = Utils.findRequiredViewAsType(source, R.id.img_order_count_4, "field 'img_order_count_4'", TextView.class);
    target.img_order_count_5 = Utils.findRequiredViewAsType(source, R.id.img_order_count_5, "field 'img_order_count_5'", TextView.class);
    // From here on, views are only clickable: the fragment has no field for them, so the binder's
    // own field is the only reference kept for later cleanup.
    view = Utils.findRequiredView(source, R.id.lin_personal_coupon, "method 'onClick'");
    linPersonalCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Same pattern: required lookup, stored locally, listener forwarding to onClick.
    view = Utils.findRequiredView(source, R.id.tab_dispatch_card, "method 'onClick'");
    tabDispatchCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_about, "method 'onClick'");
    linAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_contact_us, "method 'onClick'");
    linContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tab_add_member, "method 'onClick'");
    linTabAddMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_source_manage, "method 'onClick'");
    linSourceManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_user_guide, "method 'onClick'");
    linUserGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_team, "method 'onClick'");
    tabTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_address_manage, "method 'onClick'");
    linAddressManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // ll_order and the five ll_tab_order_bg views below all forward to onClick; the fragment must
    // separate them by id to tell which order tab was tapped.
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onClick'");
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_order_bg_1, "method 'onClick'");
    llTabOrderBg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_order_bg_2, "method 'onClick'");
    llTabOrderBg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_order_bg_3, "method 'onClick'");
    llTabOrderBg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_order_bg_4, "method 'onClick'");
    llTabOrderBg4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_order_bg_5, "method 'onClick'");
    llTabOrderBg5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tv_income is clickable, but the price and rebate TextViews bound above are not.
    view = Utils.findRequiredView(source, R.id.tv_income, "method 'onClick'");
    tvIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_cooperate, "method 'onClick'");
    linCooperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // im_setting and lin_setting both reach onClick, so the handler sees two different ids for
    // what may be the same action.
    view = Utils.findRequiredView(source, R.id.im_setting, "method 'onClick'");
    imSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Last binding; if it throws, every earlier listener has already been attached.
    view = Utils.findRequiredView(source, R.id.im_modify_name, "method 'onClick'");
    imModifyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the instance field can be cleared first while the fragment's fields are
    // still reachable below.
    MeFragmentNew target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work, so even if a later step throws, a retry fails fast
    // instead of running twice.
    this.target = null;

    // Nulls all 26 fields set in the constructor, so the fragment drops its references to the
    // layout's views.
    target.mTab_income_manage = null;
    target.mLin_setting = null;
    target.mProfile_image = null;
    target.im_crown = null;
    target.mTv_name = null;
    target.mTv_visit_code = null;
    target.mTv_copy = null;
    target.mTv_price = null;
    target.mTv_totalRebate = null;
    target.mTv_frozenAmount = null;
    target.tv_to_detail = null;
    target.cv_one = null;
    target.cv_two = null;
    target.cv_three = null;
    target.cv_address = null;
    target.cv_team = null;
    target.tv_count_coupon = null;
    target.tv_income_tips = null;
    target.im_push_hand_level = null;
    target.tv_level_info_flag = null;
    target.tv_cardLn_group_num = null;
    target.img_order_count_1 = null;
    target.img_order_count_2 = null;
    target.img_order_count_3 = null;
    target.img_order_count_4 = null;
    target.img_order_count_5 = null;

    // Each listener holds the final target reference, so it is removed before its view reference
    // is dropped; otherwise a later click could still reach the unbound fragment.
    tabIncomeManageView.setOnClickListener(null);
    tabIncomeManageView = null;
    linSettingView.setOnClickListener(null);
    linSettingView = null;
    profileImageView.setOnClickListener(null);
    profileImageView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvToDetailView.setOnClickListener(null);
    tvToDetailView = null;
    tvIncomeTipsView.setOnClickListener(null);
    tvIncomeTipsView = null;
    imPushHandLevelView.setOnClickListener(null);
    imPushHandLevelView = null;
    linPersonalCouponView.setOnClickListener(null);
    linPersonalCouponView = null;
    tabDispatchCardView.setOnClickListener(null);
    tabDispatchCardView = null;
    linAboutView.setOnClickListener(null);
    linAboutView = null;
    linContactUsView.setOnClickListener(null);
    linContactUsView = null;
    linTabAddMemberView.setOnClickListener(null);
    linTabAddMemberView = null;
    linSourceManageView.setOnClickListener(null);
    linSourceManageView = null;
    linUserGuideView.setOnClickListener(null);
    linUserGuideView = null;
    tabTeamView.setOnClickListener(null);
    tabTeamView = null;
    linAddressManageView.setOnClickListener(null);
    linAddressManageView = null;
    // The order row and its five tab backgrounds are detached in the same order they were bound.
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llTabOrderBg1View.setOnClickListener(null);
    llTabOrderBg1View = null;
    llTabOrderBg2View.setOnClickListener(null);
    llTabOrderBg2View = null;
    llTabOrderBg3View.setOnClickListener(null);
    llTabOrderBg3View = null;
    llTabOrderBg4View.setOnClickListener(null);
    llTabOrderBg4View = null;
    llTabOrderBg5View.setOnClickListener(null);
    llTabOrderBg5View = null;
    tvIncomeView.setOnClickListener(null);
    tvIncomeView = null;
    linCooperateView.setOnClickListener(null);
    linCooperateView = null;
    imSettingView.setOnClickListener(null);
    imSettingView = null;
    // After this point every binder field is null, and only a new binder can bind the fragment
    // again.
    imModifyNameView.setOnClickListener(null);
    imModifyNameView = null;
  }
}
