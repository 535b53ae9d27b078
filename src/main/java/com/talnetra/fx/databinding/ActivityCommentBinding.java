/*
 * Gives typed access to the indicator, title and ViewPager2 of the activity_comment layout, and
 * holds its bound click listener. The static inflate and bind methods hand
 * R.layout.activity_comment to ViewDataBinding helpers. Those helpers return the concrete binding,
 * which passes the three views to this constructor. The concrete class implements setListener to
 * store the listener and then request a rebind that attaches it to the title.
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
import androidx.viewpager2.widget.ViewPager2;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.order.view.CommentIndicator;

/** Views of activity_comment and its listener. */
public abstract class ActivityCommentBinding extends ViewDataBinding {
  /**
   * A custom CommentIndicator view from the order UI package.
   */
  @NonNull
  public final CommentIndicator indicator;

  /**
   * The concrete binding attaches the bound click listener to this title view.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * An observable property that stays null until setListener stores a value, and getListener
   * returns that value.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CommentIndicator indicator
      , TextView title
      , ViewPager2 viewPager) {
    // The base class receives 0 observed local fields from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.title = title;
    this.viewPager = viewPager;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the tree is
    // returned detached.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view tree is inflated with no parent and returned unattached, so the caller must place
    // it.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the activity_comment layout id, so view should be that layout's
    // inflated root.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
