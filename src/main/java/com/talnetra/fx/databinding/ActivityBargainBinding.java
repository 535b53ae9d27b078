/*
 * Typed data-binding handle for the activity_bargain layout. The four public fields hold views
 * found when the layout is inflated or bound, and mListener holds the click listener the layout
 * uses, written through the subclass's setListener. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.activity_bargain; those without a component pass DataBindingUtil's
 * default one.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnetra.fx.R;

/** Views of activity_bargain and its listener. */
public abstract class ActivityBargainBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass locates the views and passes them in, so the fields are final and set once per
   * binding; _localFieldCount is the number of observable fields the binding may track.
   */
  protected ActivityBargainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView button
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout
      , TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityBargainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBargainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBargainBinding>inflateInternal(inflater, R.layout.activity_bargain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBargainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBargainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add binding.getRoot() to a
    // view tree itself.
    return ViewDataBinding.<ActivityBargainBinding>inflateInternal(inflater, R.layout.activity_bargain, null, false, component);
  }

  public static ActivityBargainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBargainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_bargain layout; the cast relies on the
    // binding created for that layout id.
    return (ActivityBargainBinding)bind(component, view, R.layout.activity_bargain);
  }
}
