/*
 * Gives typed access to the eight views of the activity_comment_list layout: a refreshable comment
 * list, an empty-state panel with image and text, a tag flow layout and a title area. No bindable
 * variables are declared here. Every inflate and bind overload passes
 * R.layout.activity_comment_list to a ViewDataBinding helper, and the concrete binding that the
 * helper returns fills the fields through this constructor.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnetra.fx.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/** Views of activity_comment_list. */
public abstract class ActivityCommentListBinding extends ViewDataBinding {
  /**
   * The RecyclerView that shows the comment list.
   */
  @NonNull
  public final RecyclerView commentList;

  /**
   * A FrameLayout that contains the list area.
   */
  @NonNull
  public final FrameLayout flOrderListContainer;

  /**
   * The image shown in the empty-state panel.
   */
  @NonNull
  public final ImageView imgNoorder;

  /**
   * Declared as a plain View, so callers must cast it before using any layout-specific methods.
   */
  @NonNull
  public final View llTitleLayout;

  /**
   * The text shown in the empty-state panel.
   */
  @NonNull
  public final TextView noOrderText;

  /**
   * A RelativeLayout that groups the empty-state image and text.
   */
  @NonNull
  public final RelativeLayout nullOrderList;

  /**
   * A SmartRefreshLayout from a third-party library, which adds refresh and load-more gestures
   * around the list.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A TagFlowLayout from a third-party library, which arranges tag views in wrapping rows.
   */
  @NonNull
  public final TagFlowLayout taglayout;

  protected ActivityCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView commentList
      , FrameLayout flOrderListContainer
      , ImageView imgNoorder
      , View llTitleLayout
      , TextView noOrderText
      , RelativeLayout nullOrderList
      , SmartRefreshLayout refreshLayout
      , TagFlowLayout taglayout) {
    // The local field count is forwarded unchanged, and each view argument is stored in its
    // matching final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
    this.flOrderListContainer = flOrderListContainer;
    this.imgNoorder = imgNoorder;
    this.llTitleLayout = llTitleLayout;
    this.noOrderText = noOrderText;
    this.nullOrderList = nullOrderList;
    this.refreshLayout = refreshLayout;
    this.taglayout = taglayout;
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the view tree
    // comes back detached.
    return ViewDataBinding.<ActivityCommentListBinding>inflateInternal(inflater, R.layout.activity_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view tree is inflated with no parent, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<ActivityCommentListBinding>inflateInternal(inflater, R.layout.activity_comment_list, null, false, component);
  }

  public static ActivityCommentListBinding bind(@NonNull View view) {
    // Resolves the binding for an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the activity_comment_list layout id, so view must be the root of that
    // inflated layout.
    return (ActivityCommentListBinding)bind(component, view, R.layout.activity_comment_list);
  }
}
