/*
 * Gives typed access to the dialog_base_recycle_layout binding; it exposes no views or variables,
 * only factory methods. The inflate overloads all end in ViewDataBinding.inflateInternal with the
 * layout id. The bind overloads attach to a view that is already inflated. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of dialog_base_recycle_layout. */
public abstract class DialogBaseRecycleLayoutBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes 0, so no
   * observable field is tracked.
   */
  protected DialogBaseRecycleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBaseRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added under root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBaseRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBaseRecycleLayoutBinding>inflateInternal(inflater, R.layout.dialog_base_recycle_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaseRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBaseRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBaseRecycleLayoutBinding>inflateInternal(inflater, R.layout.dialog_base_recycle_layout, null, false, component);
  }

  public static DialogBaseRecycleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseRecycleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_base_recycle_layout.
    return (DialogBaseRecycleLayoutBinding)bind(component, view, R.layout.dialog_base_recycle_layout);
  }
}
