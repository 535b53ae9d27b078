/*
 * Declares the activity_theme binding: nine view references fixed at construction and exposed as
 * public final fields, plus static factories that return an instance. The inflate overloads build
 * a new view tree from R.layout.activity_theme, while bind wraps a tree that already exists. Both
 * end in ViewDataBinding helpers that choose the concrete subclass by layout ID. Overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnetra.fx.R;

/** Views of activity_theme. */
public abstract class ActivityThemeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clTop;

  @NonNull
  public final LinearLayout clkf;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass views already found in the inflated tree, plus the count of observed fields,
   * which is handed on to the superclass.
   */
  protected ActivityThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout clTop
      , LinearLayout clkf
      , FrameLayout flBack
      , ImageView imgShare
      , RecyclerView list
      , LinearLayout llNodata
      , SmartRefreshLayout refreshLayout
      , TextView tvReload
      , TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.clkf = clkf;
    this.flBack = flBack;
    this.imgShare = imgShare;
    this.list = list;
    this.llNodata = llNodata;
    this.refreshLayout = refreshLayout;
    this.tvReload = tvReload;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThemeBinding>inflateInternal(inflater, R.layout.activity_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false here give a detached tree with no parent layout params.
    return ViewDataBinding.<ActivityThemeBinding>inflateInternal(inflater, R.layout.activity_theme, null, false, component);
  }

  public static ActivityThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from activity_theme, because the layout ID picks which
    // binding class is created.
    return (ActivityThemeBinding)bind(component, view, R.layout.activity_theme);
  }
}
