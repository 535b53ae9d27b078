/*
 * Holds typed references to a ViewFlipper and a SpikeCountDownView from view_flip_time. It offers
 * static factories that inflate that layout or bind a view tree already inflated from it.
 * Overloads without a component argument hand DataBindingUtil's default component to the
 * deprecated overload, which passes the layout id to ViewDataBinding. No variables are declared,
 * so callers drive both views directly.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.spike.view.SpikeCountDownView;

/** Views of view_flip_time. */
public abstract class ViewFlipTimeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped slots, as is flipper.
   */
  @NonNull
  public final SpikeCountDownView countDownView;

  @NonNull
  public final ViewFlipper flipper;

  protected ViewFlipTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SpikeCountDownView countDownView
      , ViewFlipper flipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.flipper = flipper;
  }

  @NonNull
  public static ViewFlipTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the root joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFlipTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, root becomes the parent only when attachToRoot is true, but it still
    // supplies layout parameters when false.
    return ViewDataBinding.<ViewFlipTimeBinding>inflateInternal(inflater, R.layout.view_flip_time, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFlipTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFlipTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the caller adds the inflated root itself.
    return ViewDataBinding.<ViewFlipTimeBinding>inflateInternal(inflater, R.layout.view_flip_time, null, false, component);
  }

  public static ViewFlipTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFlipTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds for the view, and the result is
    // cast to this type.
    return (ViewFlipTimeBinding)bind(component, view, R.layout.view_flip_time);
  }
}
