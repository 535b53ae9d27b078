/*
 * Declares typed references to the three views of fragment_push_hands_source_data: an empty-state
 * container, a SmartRefreshLayout and a RecyclerView. Static factories either inflate this layout
 * through ViewDataBinding.inflateInternal or bind to a view already inflated from it. The forms
 * without a component hand DataBindingUtil's default component to the deprecated forms that take
 * one. The constructor just stores the given views, so the subclass that maps the tree chooses
 * which view goes into each field.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnetra.fx.R;

/** Views of fragment_push_hands_source_data. */
public abstract class FragmentPushHandsSourceDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerNoData;

  @NonNull
  public final SmartRefreshLayout pulltorefreshlayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * _localFieldCount is the number of observed fields; FragmentPushHandsSourceDataBindingImpl
   * passes 0.
   */
  protected FragmentPushHandsSourceDataBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout containerNoData
      , SmartRefreshLayout pulltorefreshlayout
      , RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNoData = containerNoData;
    this.pulltorefreshlayout = pulltorefreshlayout;
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentPushHandsSourceDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, so the result matches DataBindingUtil's global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushHandsSourceDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Loads fragment_push_hands_source_data; when attachToRoot is true, the new root is added to
    // root.
    return ViewDataBinding.<FragmentPushHandsSourceDataBinding>inflateInternal(inflater, R.layout.fragment_push_hands_source_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushHandsSourceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushHandsSourceDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must insert the returned root.
    return ViewDataBinding.<FragmentPushHandsSourceDataBinding>inflateInternal(inflater, R.layout.fragment_push_hands_source_data, null, false, component);
  }

  public static FragmentPushHandsSourceDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushHandsSourceDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that the binding created belongs to
    // fragment_push_hands_source_data.
    return (FragmentPushHandsSourceDataBinding)bind(component, view, R.layout.fragment_push_hands_source_data);
  }
}
