/*
 * Holds typed references to the views of layout acitivty_bargain_detail plus one bindable click
 * listener, and offers static factories that inflate that layout or bind an already inflated view.
 * The concrete subclass fills the fields through the constructor and implements setListener, which
 * stores mListener and schedules a rebind; getListener just reads it back.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.jaygoo.widget.RangeSeekBar;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.spike.view.SpikeCountDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AcitivtyBargainDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnCut;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ConstraintLayout clProgress;

  /**
   * Declared as a plain View, so only View methods are available through this reference.
   */
  @NonNull
  public final View clTitleLayout;

  @NonNull
  public final SpikeCountDownView countDownView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final RoundedImageView imgHead;

  @NonNull
  public final View lyGoods;

  @NonNull
  public final SmartRefreshLayout pulltorefreshlayout;

  @NonNull
  public final RangeSeekBar rangSeekBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Group shareGroup;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvGuidBot;

  @NonNull
  public final TextView tvGuidTop;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvStartPrice;

  @NonNull
  public final TextView tvStatue;

  @NonNull
  public final View viewPercent;

  /**
   * The only bindable variable; written by setListener in the subclass and read back by
   * getListener, and null until set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Every view reference is final and set once here; _localFieldCount is the number of observable
   * fields the binding watches and goes straight to ViewDataBinding.
   */
  protected AcitivtyBargainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBuy, TextView btnCut, TextView btnShare, ConstraintLayout clBottom,
      ConstraintLayout clGoods, ConstraintLayout clGuide, ConstraintLayout clProgress,
      View clTitleLayout, SpikeCountDownView countDownView, Guideline guideLine,
      RoundedImageView imgHead, View lyGoods, SmartRefreshLayout pulltorefreshlayout,
      RangeSeekBar rangSeekBar, RecyclerView recyclerView, Group shareGroup, TextView tvEndPrice,
      TextView tvGuidBot, TextView tvGuidTop, TextView tvListTitle, TextView tvName,
      TextView tvNodata, TextView tvStartPrice, TextView tvStatue, View viewPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnCut = btnCut;
    this.btnShare = btnShare;
    this.clBottom = clBottom;
    this.clGoods = clGoods;
    this.clGuide = clGuide;
    this.clProgress = clProgress;
    this.clTitleLayout = clTitleLayout;
    this.countDownView = countDownView;
    this.guideLine = guideLine;
    this.imgHead = imgHead;
    this.lyGoods = lyGoods;
    this.pulltorefreshlayout = pulltorefreshlayout;
    this.rangSeekBar = rangSeekBar;
    this.recyclerView = recyclerView;
    this.shareGroup = shareGroup;
    this.tvEndPrice = tvEndPrice;
    this.tvGuidBot = tvGuidBot;
    this.tvGuidTop = tvGuidTop;
    this.tvListTitle = tvListTitle;
    this.tvName = tvName;
    this.tvNodata = tvNodata;
    this.tvStartPrice = tvStartPrice;
    this.tvStatue = tvStatue;
    this.viewPercent = viewPercent;
  }

  /**
   * Implementations store the listener and request a rebind that applies it to the clickable
   * views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters.
   */
  @NonNull
  public static AcitivtyBargainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the binding component untyped and pass it on unchanged.
   */
  @NonNull
  @Deprecated
  public static AcitivtyBargainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.acitivty_bargain_detail and returns the binding created for it.
    return ViewDataBinding.<AcitivtyBargainDetailBinding>inflateInternal(inflater, R.layout.acitivty_bargain_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcitivtyBargainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcitivtyBargainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<AcitivtyBargainDetailBinding>inflateInternal(inflater, R.layout.acitivty_bargain_detail, null, false, component);
  }

  /**
   * For a view already inflated from acitivty_bargain_detail; uses the default component.
   */
  public static AcitivtyBargainDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcitivtyBargainDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this binding type.
    return (AcitivtyBargainDetailBinding)bind(component, view, R.layout.acitivty_bargain_detail);
  }
}
