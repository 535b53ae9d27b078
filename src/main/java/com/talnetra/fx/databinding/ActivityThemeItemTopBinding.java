/*
 * Declares the activity_theme_item_top binding, which exposes one view, llTopview. Its static
 * factories either inflate R.layout.activity_theme_item_top or wrap an existing tree of that
 * layout. Every factory ends in a ViewDataBinding helper keyed by that layout ID, and the
 * overloads without a component argument fill in DataBindingUtil's default one.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of activity_theme_item_top. */
public abstract class ActivityThemeItemTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTopview;

  /**
   * llTopview arrives already located by the subclass. It is stored once and never replaced.
   */
  protected ActivityThemeItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout llTopview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopview = llTopview;
  }

  @NonNull
  public static ActivityThemeItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only adds the default component before delegating to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemeItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThemeItemTopBinding>inflateInternal(inflater, R.layout.activity_theme_item_top, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThemeItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemeItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<ActivityThemeItemTopBinding>inflateInternal(inflater, R.layout.activity_theme_item_top, null, false, component);
  }

  public static ActivityThemeItemTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThemeItemTopBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_theme_item_top tree for this cast to hold.
    return (ActivityThemeItemTopBinding)bind(component, view, R.layout.activity_theme_item_top);
  }
}
