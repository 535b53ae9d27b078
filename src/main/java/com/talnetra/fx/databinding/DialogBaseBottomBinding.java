/*
 * Holds the four views of the dialog_base_bottom layout as public fields, plus a bindable click
 * listener. It also offers static factories that either inflate the layout or attach to an
 * existing view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_base_bottom, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields through the
 * protected constructor and implements setListener.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of dialog_base_bottom and its listener. */
public abstract class DialogBaseBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass setListener. getListener returns it as last set, and it is null
   * until then.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected DialogBaseBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView close
      , FrameLayout contentLayout
      , TextView hint
      , TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.contentLayout = contentLayout;
    this.hint = hint;
    this.title = title;
  }

  /**
   * Implementations store the listener and schedule a rebind that applies it to the views, so the
   * views get it on the next rebind rather than at once.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root, or whether root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBaseBottomBinding>inflateInternal(inflater, R.layout.dialog_base_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is detached and has no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBaseBottomBinding>inflateInternal(inflater, R.layout.dialog_base_bottom, null, false, component);
  }

  public static DialogBaseBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must be the root of
    // dialog_base_bottom.
    return (DialogBaseBottomBinding)bind(component, view, R.layout.dialog_base_bottom);
  }
}
