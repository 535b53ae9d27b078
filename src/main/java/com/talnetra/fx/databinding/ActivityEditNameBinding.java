/*
 * Declares typed fields for the name-editing layout, plus the static inflate and bind entry
 * points. The fields are an input field, a back icon, a title, a finish action and a plain view.
 * With no bindable variables, the binding only exposes views. Reading etCode's text and reacting
 * to taps on tvFinish or imBack is left to the caller.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/**
 * Abstract; a subclass maps the layout's views into these fields through the protected
 * constructor.
 */
public abstract class ActivityEditNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitile;

  /**
   * Typed as a plain View, so only base View methods are available on it.
   */
  @NonNull
  public final View view;

  /**
   * Parameters come in alphabetical field order, and the subclass must pass its views in that same
   * order.
   */
  protected ActivityEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, ImageView imBack, ConstraintLayout top, TextView tvFinish,
      TextView tvTitile, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.imBack = imBack;
    this.top = top;
    this.tvFinish = tvFinish;
    this.tvTitile = tvTitile;
    this.view = view;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityEditNameBinding>inflateInternal(inflater, R.layout.activity_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityEditNameBinding>inflateInternal(inflater, R.layout.activity_edit_name, null, false, component);
  }

  public static ActivityEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated activity_edit_name root instead of creating views.
    return (ActivityEditNameBinding)bind(component, view, R.layout.activity_edit_name);
  }
}
