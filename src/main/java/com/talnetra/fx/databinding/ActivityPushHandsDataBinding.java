/*
 * Declares the typed view fields and click-listener variable for the push-hands data screen
 * layout, with static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_push_hands_data, and bind wraps a view
 * tree already inflated from that layout. A concrete subclass fills the fields through the
 * protected constructor. The listener lives in mListener and is read by getListener; setting it
 * goes through the abstract setListener.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.me.widget.PushHandsDateItemView;

public abstract class ActivityPushHandsDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final RoundedImageView imHeader;

  @NonNull
  public final ImageView imLevel;

  @NonNull
  public final ImageView imPushHeader;

  @NonNull
  public final TextView name;

  /**
   * pushHandsItemOne and pushHandsItemTwo are typed as the app's PushHandsDateItemView, so callers
   * can use that class's methods on them without casting.
   */
  @NonNull
  public final PushHandsDateItemView pushHandsItemOne;

  @NonNull
  public final PushHandsDateItemView pushHandsItemTwo;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMyDetails;

  @NonNull
  public final TextView tvPushName;

  @NonNull
  public final TextView tvPushNameTag;

  @NonNull
  public final TextView tvTitile;

  @NonNull
  public final TextView tvWxCode;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Arguments are positional and alphabetical by field name. A subclass must pass views in exactly
   * this order, or fields get the wrong views or the subclass's casts fail.
   */
  protected ActivityPushHandsDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerHeader, Guideline guideLine1,
      Guideline guideLine2, ImageView imBack, RoundedImageView imHeader, ImageView imLevel,
      ImageView imPushHeader, TextView name, PushHandsDateItemView pushHandsItemOne,
      PushHandsDateItemView pushHandsItemTwo, ConstraintLayout top, TextView tvCopy,
      TextView tvMyDetails, TextView tvPushName, TextView tvPushNameTag, TextView tvTitile,
      TextView tvWxCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerHeader = containerHeader;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.imBack = imBack;
    this.imHeader = imHeader;
    this.imLevel = imLevel;
    this.imPushHeader = imPushHeader;
    this.name = name;
    this.pushHandsItemOne = pushHandsItemOne;
    this.pushHandsItemTwo = pushHandsItemTwo;
    this.top = top;
    this.tvCopy = tvCopy;
    this.tvMyDetails = tvMyDetails;
    this.tvPushName = tvPushName;
    this.tvPushNameTag = tvPushNameTag;
    this.tvTitile = tvTitile;
    this.tvWxCode = tvWxCode;
  }

  /**
   * Abstract so that the subclass decides how the listener reaches the views. mListener is the
   * state this setter shares with getListener.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityPushHandsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushHandsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushHandsDataBinding>inflateInternal(inflater, R.layout.activity_push_hands_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ActivityPushHandsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushHandsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushHandsDataBinding>inflateInternal(inflater, R.layout.activity_push_hands_data, null, false, component);
  }

  public static ActivityPushHandsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_push_hands_data, the layout id handed to
   * bind.
   */
  @Deprecated
  public static ActivityPushHandsDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPushHandsDataBinding)bind(component, view, R.layout.activity_push_hands_data);
  }
}
