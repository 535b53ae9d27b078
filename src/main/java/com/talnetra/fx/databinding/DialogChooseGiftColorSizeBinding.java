/*
 * Typed entry point for dialog_choose_gift_color_size, with no public views or variables; it only
 * offers factories. Each inflate overload routes to ViewDataBinding.inflateInternal with the
 * layout id, and each bind overload to ViewDataBinding.bind. Those without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/** Views of dialog_choose_gift_color_size. */
public abstract class DialogChooseGiftColorSizeBinding extends ViewDataBinding {
  /**
   * Forwards the local field count to ViewDataBinding; the subclass passes 0, so nothing is
   * observed.
   */
  protected DialogChooseGiftColorSizeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogChooseGiftColorSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root under root; false leaves it detached but sized by
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseGiftColorSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseGiftColorSizeBinding>inflateInternal(inflater, R.layout.dialog_choose_gift_color_size, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseGiftColorSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseGiftColorSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseGiftColorSizeBinding>inflateInternal(inflater, R.layout.dialog_choose_gift_color_size, null, false, component);
  }

  public static DialogChooseGiftColorSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseGiftColorSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_choose_gift_color_size for the cast to hold.
    return (DialogChooseGiftColorSizeBinding)bind(component, view, R.layout.dialog_choose_gift_color_size);
  }
}
