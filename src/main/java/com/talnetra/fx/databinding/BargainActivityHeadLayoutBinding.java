/*
 * Declares the views of the bargain-activity header layout and the click listener bound to it, and
 * leaves to a subclass how the listener reaches the views. Callers get an instance through the
 * inflate overloads, which all pass the header layout id to inflateInternal, or through bind on an
 * existing view. The forms without a component argument fill in the default binding component. The
 * view fields are set once in the constructor and never change afterwards.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of bargain_activity_head_layout and its listener. */
public abstract class BargainActivityHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bargainRecord;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView rule;

  /**
   * Read by getListener and by the subclass binding code; the subclass setListener is what writes
   * it and marks the binding dirty.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected BargainActivityHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView bargainRecord
      , ViewFlipper flipper
      , LinearLayout group
      , TextView rule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bargainRecord = bargainRecord;
    this.flipper = flipper;
    this.group = group;
    this.rule = rule;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static BargainActivityHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BargainActivityHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BargainActivityHeadLayoutBinding>inflateInternal(inflater, R.layout.bargain_activity_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BargainActivityHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BargainActivityHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BargainActivityHeadLayoutBinding>inflateInternal(inflater, R.layout.bargain_activity_head_layout, null, false, component);
  }

  public static BargainActivityHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BargainActivityHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this header layout, because bind looks up the
    // binding for that layout id.
    return (BargainActivityHeadLayoutBinding)bind(component, view, R.layout.bargain_activity_head_layout);
  }
}
