/*
 * Declares typed view handles and a listener slot for the dialog_update layout, plus the static
 * ways to obtain a binding. The inflate overloads build the view tree from R.layout.dialog_update,
 * and bind wraps a view that is already inflated. The concrete subclass supplies setListener and
 * the update logic. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated variants, so every creation path ends in inflateInternal or
 * ViewDataBinding.bind.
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

/** Views of dialog_update and its listener. */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvVersion;

  /**
   * Holds the listener last passed to setListener. getListener returns this field, and the
   * subclass reads it when it binds the buttons.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnLeft
      , Button btnRight
      , TextView tvDetail
      , TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvDetail = tvDetail;
    this.tvVersion = tvVersion;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the root view of the
    // returned binding is not added to it.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.dialog_update being a DialogUpdateBinding,
    // so view should be the root of that layout.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
