/*
 * Declares the binding type for the activity_setting_first layout: seventeen final view fields,
 * plus the inflate and bind entry points that produce an instance. A subclass constructor receives
 * each view already located and cast, and this constructor stores them once. Callers then read the
 * fields directly, with no lookups, for the life of the binding. The inflate overloads use
 * DataBindingUtil's default component unless one is given, and every path ends in inflateInternal
 * or ViewDataBinding.bind with the activity_setting_first layout id.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of activity_setting_first. */
public abstract class ActivitySettingFirstBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerChannel;

  @NonNull
  public final LinearLayout containerPushHand;

  /**
   * Typed as TextView despite the et prefix, so callers get only TextView methods here without a
   * cast.
   */
  @NonNull
  public final TextView etCode;

  /**
   * Also a plain TextView, like etCode.
   */
  @NonNull
  public final TextView etPusherCode;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imChannelPic;

  @NonNull
  public final ImageView imPushUserHeader;

  @NonNull
  public final ImageView imTips;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvClearData;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvPusherName;

  /**
   * Held as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View viewChannel;

  @NonNull
  public final View viewClear;

  /**
   * The views arrive positionally. Swapping two arguments of the same type would still compile,
   * but it would silently cross the fields, so the subclass must keep this exact order.
   */
  protected ActivitySettingFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout containerChannel
      , LinearLayout containerPushHand
      , TextView etCode
      , TextView etPusherCode
      , ImageView imBack
      , ImageView imChannelPic
      , ImageView imPushUserHeader
      , ImageView imTips
      , TextView tvChannelName
      , TextView tvClearData
      , TextView tvEdit
      , TextView tvInfo
      , TextView tvLoginOut
      , TextView tvPhoneCode
      , TextView tvPusherName
      , View viewChannel
      , View viewClear) {
    // The fields are assigned after super returns and are final, so they cannot be pointed at
    // other views later.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerChannel = containerChannel;
    this.containerPushHand = containerPushHand;
    this.etCode = etCode;
    this.etPusherCode = etPusherCode;
    this.imBack = imBack;
    this.imChannelPic = imChannelPic;
    this.imPushUserHeader = imPushUserHeader;
    this.imTips = imTips;
    this.tvChannelName = tvChannelName;
    this.tvClearData = tvClearData;
    this.tvEdit = tvEdit;
    this.tvInfo = tvInfo;
    this.tvLoginOut = tvLoginOut;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPusherName = tvPusherName;
    this.viewChannel = viewChannel;
    this.viewClear = viewClear;
  }

  @NonNull
  public static ActivitySettingFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated path that takes an explicit component; the non-deprecated overload passes the
    // default one here.
    return ViewDataBinding.<ActivitySettingFirstBinding>inflateInternal(inflater, R.layout.activity_setting_first, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingFirstBinding>inflateInternal(inflater, R.layout.activity_setting_first, null, false, component);
  }

  public static ActivitySettingFirstBinding bind(@NonNull View view) {
    // Attaches to an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type for the activity_setting_first layout id.
    return (ActivitySettingFirstBinding)bind(component, view, R.layout.activity_setting_first);
  }
}
