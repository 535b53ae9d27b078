/*
 * Declares the typed view fields for the member screen layout, activity_push_hand_member, and the
 * static inflate and bind entry points that produce a binding for it. No bindable variable is
 * declared, so the binding only exposes views: any runtime values must be written to those views
 * directly. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout, and
 * bind wraps a tree that was already inflated from it. A concrete subclass fills the fields
 * through the protected constructor.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.talnetra.fx.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityPushHandMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout containerTop;

  /**
   * The five Guideline fields only position other views inside their ConstraintLayout and draw
   * nothing. Moving one shifts whatever is constrained to it.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLine3;

  @NonNull
  public final Guideline guideLine4;

  @NonNull
  public final Guideline guideLine5;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imCopy;

  /**
   * Typed as RoundedImageView from the shapeimageview library rather than a plain ImageView, so
   * code that uses rounded-image features must keep this type.
   */
  @NonNull
  public final RoundedImageView imHeader;

  @NonNull
  public final ImageView imLevel;

  /**
   * The indicator and the ViewPager below are independent fields; nothing in this binding links
   * them, so code that wants them in step has to connect them itself.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ConstraintLayout lin;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout top;

  /**
   * Each count view here has a separate ...Flag TextView next to it in the field list; the two are
   * distinct views, so updating one leaves the other unchanged.
   */
  @NonNull
  public final TextView tvConsumerNum;

  @NonNull
  public final TextView tvConsumerNumFlag;

  @NonNull
  public final TextView tvPushHandsNum;

  @NonNull
  public final TextView tvPushHandsNumFlag;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSalePriceFlag;

  @NonNull
  public final TextView tvTitile;

  @NonNull
  public final TextView tvWxCode;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Arguments are positional and alphabetical by field name, which is not the layout's slot order.
   * The subclass has to pass each view in exactly this position, or fields get the wrong views.
   */
  protected ActivityPushHandMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout container,
      CoordinatorLayout containerTop, Guideline guideLine1, Guideline guideLine2, Guideline guideLine3,
      Guideline guideLine4, Guideline guideLine5, ImageView imBack, ImageView imCopy,
      RoundedImageView imHeader, ImageView imLevel, MagicIndicator indicator, ConstraintLayout lin,
      TextView name, TextView time, ConstraintLayout top, TextView tvConsumerNum,
      TextView tvConsumerNumFlag, TextView tvPushHandsNum, TextView tvPushHandsNumFlag,
      TextView tvSalePrice, TextView tvSalePriceFlag, TextView tvTitile, TextView tvWxCode,
      View view, View view2, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.containerTop = containerTop;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.guideLine4 = guideLine4;
    this.guideLine5 = guideLine5;
    this.imBack = imBack;
    this.imCopy = imCopy;
    this.imHeader = imHeader;
    this.imLevel = imLevel;
    this.indicator = indicator;
    this.lin = lin;
    this.name = name;
    this.time = time;
    this.top = top;
    this.tvConsumerNum = tvConsumerNum;
    this.tvConsumerNumFlag = tvConsumerNumFlag;
    this.tvPushHandsNum = tvPushHandsNum;
    this.tvPushHandsNumFlag = tvPushHandsNumFlag;
    this.tvSalePrice = tvSalePrice;
    this.tvSalePriceFlag = tvSalePriceFlag;
    this.tvTitile = tvTitile;
    this.tvWxCode = tvWxCode;
    this.view = view;
    this.view2 = view2;
    this.viewpager = viewpager;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityPushHandMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushHandMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushHandMemberBinding>inflateInternal(inflater, R.layout.activity_push_hand_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ActivityPushHandMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushHandMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushHandMemberBinding>inflateInternal(inflater, R.layout.activity_push_hand_member, null, false, component);
  }

  public static ActivityPushHandMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view tree came from activity_push_hand_member; bind is given that layout
   * id to resolve the matching binding.
   */
  @Deprecated
  public static ActivityPushHandMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPushHandMemberBinding)bind(component, view, R.layout.activity_push_hand_member);
  }
}
