/*
 * Declares typed references to the six views of fragment_push_hands_list, along with static ways
 * to obtain them. The inflate overloads load that layout through ViewDataBinding.inflateInternal,
 * and the bind overloads attach to a view already inflated from it. The forms without a component
 * pass DataBindingUtil's default component to the deprecated forms that take one. The constructor
 * only stores the views it is given, so the subclass that maps the tree decides which view goes
 * into each field.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnetra.fx.R;

/** Views of fragment_push_hands_list. */
public abstract class FragmentPushHandsListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutNoData;

  @NonNull
  public final SmartRefreshLayout pulltorefreshlayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvNodataFlag;

  @NonNull
  public final TextView tvNodataFlag2;

  @NonNull
  public final TextView tvToInvite;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentPushHandsListBindingImpl passes 0.
   */
  protected FragmentPushHandsListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout layoutNoData
      , SmartRefreshLayout pulltorefreshlayout
      , RecyclerView recycleView
      , TextView tvNodataFlag
      , TextView tvNodataFlag2
      , TextView tvToInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.pulltorefreshlayout = pulltorefreshlayout;
    this.recycleView = recycleView;
    this.tvNodataFlag = tvNodataFlag;
    this.tvNodataFlag2 = tvNodataFlag2;
    this.tvToInvite = tvToInvite;
  }

  @NonNull
  public static FragmentPushHandsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, so the result matches inflation that uses DataBindingUtil's
    // global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushHandsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's rule: when it is true, the new root is added to root
    // as a child.
    return ViewDataBinding.<FragmentPushHandsListBinding>inflateInternal(inflater, R.layout.fragment_push_hands_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushHandsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushHandsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentPushHandsListBinding>inflateInternal(inflater, R.layout.fragment_push_hands_list, null, false, component);
  }

  public static FragmentPushHandsListBinding bind(@NonNull View view) {
    // Binds to a view that has already been inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushHandsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that the binding created is the one for fragment_push_hands_list.
    return (FragmentPushHandsListBinding)bind(component, view, R.layout.fragment_push_hands_list);
  }
}
