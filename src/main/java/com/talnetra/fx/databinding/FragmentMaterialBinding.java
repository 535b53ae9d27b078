/*
 * Gives typed access to three views of fragment_material (a horizontal scroll view, a button and a
 * linear layout) and a bindable listener slot. It also provides static methods that inflate the
 * layout or bind an existing view. The constructor stores the views passed by the concrete
 * subclass, which also implements setListener. The overloads without a component use
 * DataBindingUtil's default and delegate to the deprecated ones, which call inflateInternal or
 * ViewDataBinding.bind.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of fragment_material and its listener. */
public abstract class FragmentMaterialBinding extends ViewDataBinding {
  /**
   * The field has the same name as its own type. Where a simple name could mean either, Java reads
   * HorizontalScrollView as this field, or as the constructor parameter inside the constructor, so
   * static members of the class need the full android.widget name in this file.
   */
  @NonNull
  public final HorizontalScrollView HorizontalScrollView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout layout;

  /**
   * Holds the last value given to setListener, and getListener returns it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount
      , HorizontalScrollView HorizontalScrollView
      , Button button
      , LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HorizontalScrollView = HorizontalScrollView;
    this.button = button;
    this.layout = layout;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a detached tree.
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, null, false, component);
  }

  public static FragmentMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_material layout.
    return (FragmentMaterialBinding)bind(component, view, R.layout.fragment_material);
  }
}
