/*
 * Declares the binding type for the level-detail layout. It holds forty-three final view
 * references covering containers, three guidelines, a tab indicator with a pager, images, a
 * recycler list, a scroll view and many text views. The protected constructor stores each
 * reference once. The static inflate overloads fill in DataBindingUtil's default component where
 * none is given, then call inflateInternal with R.layout.activity_level_detail_new. The bind pair
 * wraps a view that was already inflated. No code here sets text, images or adapters; callers do
 * that through these public fields.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.me.widget.SlidingTabLayout;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;

public abstract class ActivityLevelDetailNewBinding extends ViewDataBinding {
  /**
   * All fields are public, final and set only in the constructor. They follow the alphabetical
   * order of their names, and the constructor parameters use the same order.
   */
  @NonNull
  public final ConstraintLayout containerLeft;

  @NonNull
  public final ConstraintLayout containerPusherRights;

  @NonNull
  public final ConstraintLayout containerRight;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final ConstraintLayout containerUpdate;

  /**
   * Guideline is a ConstraintLayout helper that is not drawn. Holding it here only gives code a
   * handle for reading or moving its position.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLine3;

  /**
   * The indicator and the pager are held as separate fields. Nothing in this type connects one to
   * the other.
   */
  @NonNull
  public final SlidingTabLayout idIndicator;

  @NonNull
  public final ViewPager idVp;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final ImageView imChecked1;

  @NonNull
  public final ImageView imChecked2;

  @NonNull
  public final ImageView imChecked3;

  @NonNull
  public final ImageView imCrown;

  @NonNull
  public final ImageView imLevel;

  @NonNull
  public final ImageView imShareRights;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout linTop;

  @NonNull
  public final LinearLayout linUpdataGoodsFlag;

  /**
   * The avatar uses RoundedImageView from the shapeimageview library rather than a plain
   * ImageView, so callers must treat it as that type.
   */
  @NonNull
  public final RoundedImageView profileImage;

  /**
   * Only the list view itself is held here; no adapter or layout manager is set in this type.
   */
  @NonNull
  public final IPullableRecyclerView recyclerviewGoodsList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionA;

  @NonNull
  public final TextView tvCommissionB;

  @NonNull
  public final TextView tvCommissionFlag;

  @NonNull
  public final TextView tvDaysRemaining;

  @NonNull
  public final TextView tvFirstCommissionRatio;

  @NonNull
  public final TextView tvFirstCommissionRatioFlag;

  @NonNull
  public final TextView tvLevelTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPusher;

  @NonNull
  public final TextView tvPusherFlag;

  @NonNull
  public final TextView tvPusherNum;

  @NonNull
  public final TextView tvPusherRightsFlag;

  @NonNull
  public final TextView tvSecondCommissionRatio;

  @NonNull
  public final TextView tvSecondCommissionRatioFlag;

  @NonNull
  public final TextView tvShareRightsFlag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdataFlag;

  @NonNull
  public final TextView tvUpdataGoodsFlag;

  @NonNull
  public final TextView tvUpdataTaskTips;

  /**
   * The arguments must come in exactly this order. Several neighbouring parameters share a type,
   * such as the five ConstraintLayouts or the many TextViews. Passing two of them swapped would
   * compile but attach the wrong view to a field.
   */
  protected ActivityLevelDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerLeft,
      ConstraintLayout containerPusherRights, ConstraintLayout containerRight,
      ConstraintLayout containerTop, ConstraintLayout containerUpdate, Guideline guideLine1,
      Guideline guideLine2, Guideline guideLine3, SlidingTabLayout idIndicator, ViewPager idVp,
      ImageView imBg, ImageView imChecked1, ImageView imChecked2, ImageView imChecked3,
      ImageView imCrown, ImageView imLevel, ImageView imShareRights, ImageView ivBack,
      RelativeLayout linTop, LinearLayout linUpdataGoodsFlag, RoundedImageView profileImage,
      IPullableRecyclerView recyclerviewGoodsList, NestedScrollView scrollView, TextView tvCommission,
      TextView tvCommissionA, TextView tvCommissionB, TextView tvCommissionFlag,
      TextView tvDaysRemaining, TextView tvFirstCommissionRatio,
      TextView tvFirstCommissionRatioFlag, TextView tvLevelTips, TextView tvName, TextView tvPusher,
      TextView tvPusherFlag, TextView tvPusherNum, TextView tvPusherRightsFlag,
      TextView tvSecondCommissionRatio, TextView tvSecondCommissionRatioFlag,
      TextView tvShareRightsFlag, TextView tvTitle, TextView tvUpdataFlag,
      TextView tvUpdataGoodsFlag, TextView tvUpdataTaskTips) {
    // The super call must come first. _localFieldCount is 0 from the Impl, so the base tracks no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLeft = containerLeft;
    this.containerPusherRights = containerPusherRights;
    this.containerRight = containerRight;
    this.containerTop = containerTop;
    this.containerUpdate = containerUpdate;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.idIndicator = idIndicator;
    this.idVp = idVp;
    this.imBg = imBg;
    this.imChecked1 = imChecked1;
    this.imChecked2 = imChecked2;
    this.imChecked3 = imChecked3;
    this.imCrown = imCrown;
    this.imLevel = imLevel;
    this.imShareRights = imShareRights;
    this.ivBack = ivBack;
    this.linTop = linTop;
    this.linUpdataGoodsFlag = linUpdataGoodsFlag;
    this.profileImage = profileImage;
    this.recyclerviewGoodsList = recyclerviewGoodsList;
    this.scrollView = scrollView;
    this.tvCommission = tvCommission;
    this.tvCommissionA = tvCommissionA;
    this.tvCommissionB = tvCommissionB;
    this.tvCommissionFlag = tvCommissionFlag;
    this.tvDaysRemaining = tvDaysRemaining;
    this.tvFirstCommissionRatio = tvFirstCommissionRatio;
    this.tvFirstCommissionRatioFlag = tvFirstCommissionRatioFlag;
    this.tvLevelTips = tvLevelTips;
    this.tvName = tvName;
    this.tvPusher = tvPusher;
    this.tvPusherFlag = tvPusherFlag;
    this.tvPusherNum = tvPusherNum;
    this.tvPusherRightsFlag = tvPusherRightsFlag;
    this.tvSecondCommissionRatio = tvSecondCommissionRatio;
    this.tvSecondCommissionRatioFlag = tvSecondCommissionRatioFlag;
    this.tvShareRightsFlag = tvShareRightsFlag;
    this.tvTitle = tvTitle;
    this.tvUpdataFlag = tvUpdataFlag;
    this.tvUpdataGoodsFlag = tvUpdataGoodsFlag;
    this.tvUpdataTaskTips = tvUpdataTaskTips;
  }

  /**
   * Non-deprecated entry point. It supplies the default component so callers need not pass one.
   */
  @NonNull
  public static ActivityLevelDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end in inflateInternal with the same layout id, so every overload yields a
   * binding for activity_level_detail_new.
   */
  @NonNull
  @Deprecated
  public static ActivityLevelDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLevelDetailNewBinding>inflateInternal(inflater, R.layout.activity_level_detail_new, root, attachToRoot, component);
  }

  /**
   * With no parent given, the root view is returned detached.
   */
  @NonNull
  public static ActivityLevelDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot leave the caller to add the returned root to a
    // container.
    return ViewDataBinding.<ActivityLevelDetailNewBinding>inflateInternal(inflater, R.layout.activity_level_detail_new, null, false, component);
  }

  public static ActivityLevelDetailNewBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLevelDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup is made for this layout, and the result is cast to
    // this type.
    return (ActivityLevelDetailNewBinding)bind(component, view, R.layout.activity_level_detail_new);
  }
}
