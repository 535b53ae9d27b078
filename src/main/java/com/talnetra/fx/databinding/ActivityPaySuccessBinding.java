/*
 * Holds five views of the activity_pay_success layout and one bindable click listener, with static
 * entry points that either inflate that layout or bind a view already inflated from it. A subclass
 * passes the views to the protected constructor in a fixed order and implements setListener, and
 * getListener reads the stored value back. Each inflate and bind overload ends in a library call
 * keyed by R.layout.activity_pay_success.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of activity_pay_success and its listener. */
public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final Button button;

  /**
   * deliver is typed only as View, so any widget-specific call on it needs a cast.
   */
  @NonNull
  public final View deliver;

  @NonNull
  public final TextView payStyle;

  @NonNull
  public final TextView success;

  /**
   * Protected so the subclass's setListener can assign it; it stays null until set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Each view goes to the field at the same position; the three TextView parameters share a type,
   * so swapping them would compile.
   */
  protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView amount
      , Button button
      , View deliver
      , TextView payStyle
      , TextView success) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.button = button;
    this.deliver = deliver;
    this.payStyle = payStyle;
    this.success = success;
  }

  /**
   * Callers set the listener through this method rather than the field, so the subclass can also
   * record the change for its binding pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, R.layout.activity_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached.
    return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, R.layout.activity_pay_success, null, false, component);
  }

  public static ActivityPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout id around the given view, and the result is
    // then cast to this type.
    return (ActivityPaySuccessBinding)bind(component, view, R.layout.activity_pay_success);
  }
}
