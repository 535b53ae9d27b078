/*
 * Declares typed references to the three views of fragment_push_hands_sale_data: an empty-state
 * container, a SmartRefreshLayout and a RecyclerView. Static factories inflate this layout through
 * ViewDataBinding.inflateInternal or bind to a view already inflated from it. The forms without a
 * component pass DataBindingUtil's default component to the deprecated forms. The constructor only
 * stores the views it receives, so the subclass decides which mapped view goes into each field.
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

/** Views of fragment_push_hands_sale_data. */
public abstract class FragmentPushHandsSaleDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerNoData;

  @NonNull
  public final SmartRefreshLayout pulltorefreshlayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * _localFieldCount is the number of observed fields; FragmentPushHandsSaleDataBindingImpl passes
   * 0.
   */
  protected FragmentPushHandsSaleDataBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout containerNoData
      , SmartRefreshLayout pulltorefreshlayout
      , RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNoData = containerNoData;
    this.pulltorefreshlayout = pulltorefreshlayout;
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentPushHandsSaleDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, so the result matches DataBindingUtil's global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushHandsSaleDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Loads fragment_push_hands_sale_data; when attachToRoot is true, the new root becomes a child
    // of root.
    return ViewDataBinding.<FragmentPushHandsSaleDataBinding>inflateInternal(inflater, R.layout.fragment_push_hands_sale_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushHandsSaleDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushHandsSaleDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must place the root itself.
    return ViewDataBinding.<FragmentPushHandsSaleDataBinding>inflateInternal(inflater, R.layout.fragment_push_hands_sale_data, null, false, component);
  }

  public static FragmentPushHandsSaleDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushHandsSaleDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that the binding produced matches fragment_push_hands_sale_data.
    return (FragmentPushHandsSaleDataBinding)bind(component, view, R.layout.fragment_push_hands_sale_data);
  }
}
