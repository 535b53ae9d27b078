/*
 * Exposes three views of refresh_recycler_view_layout (a SmartRefreshLayout, a RecyclerView and a
 * TextView) as non-null typed fields, and offers static inflate and bind factories for them. Every
 * factory resolves the layout through R.layout.refresh_recycler_view_layout. The overloads without
 * a component argument pass DataBindingUtil's default component on to the deprecated variants that
 * accept one. No bindable variable is declared here.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnetra.fx.R;

/** Views of refresh_recycler_view_layout. */
public abstract class RefreshRecyclerViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A subclass supplies the views already cast, in this order. The base class receives only the
   * component, the root and the count of observed fields.
   */
  protected RefreshRecyclerViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView emptyText
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static RefreshRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefreshRecyclerViewLayoutBinding>inflateInternal(inflater, R.layout.refresh_recycler_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RefreshRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the result is a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RefreshRecyclerViewLayoutBinding>inflateInternal(inflater, R.layout.refresh_recycler_view_layout, null, false, component);
  }

  public static RefreshRecyclerViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshRecyclerViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already built from refresh_recycler_view_layout and casts the result to
    // this type.
    return (RefreshRecyclerViewLayoutBinding)bind(component, view, R.layout.refresh_recycler_view_layout);
  }
}
