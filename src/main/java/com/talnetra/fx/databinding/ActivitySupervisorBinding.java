/*
 * Declares the binding type for the activity_supervisor layout: six final view fields (an
 * ImageView, a RoundedImageView, a plain View and three TextViews) and no variables. A subclass
 * constructor hands the views over already cast, and this constructor stores them so callers read
 * them directly. The inflate and bind overloads create an instance or attach one to an existing
 * view, defaulting to DataBindingUtil's default component.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;

/** Views of activity_supervisor. */
public abstract class ActivitySupervisorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imCopy;

  /**
   * Uses RoundedImageView from the shapeimageview library, so the layout element must be that
   * class for the subclass's cast to succeed.
   */
  @NonNull
  public final RoundedImageView profileImage;

  /**
   * Held only as a View, so callers get View methods here unless they cast.
   */
  @NonNull
  public final View title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWxCode;

  /**
   * The views arrive positionally, and the three TextViews could be swapped without a compile
   * error, so this order must match the subclass's call.
   */
  protected ActivitySupervisorBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imCopy
      , RoundedImageView profileImage
      , View title
      , TextView tvAdd
      , TextView tvName
      , TextView tvWxCode) {
    // Stores the views after super returns; being final, they stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.imCopy = imCopy;
    this.profileImage = profileImage;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvWxCode = tvWxCode;
  }

  @NonNull
  public static ActivitySupervisorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupervisorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupervisorBinding>inflateInternal(inflater, R.layout.activity_supervisor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupervisorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupervisorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the new root unattached.
    return ViewDataBinding.<ActivitySupervisorBinding>inflateInternal(inflater, R.layout.activity_supervisor, null, false, component);
  }

  public static ActivitySupervisorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupervisorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type for the activity_supervisor layout id.
    return (ActivitySupervisorBinding)bind(component, view, R.layout.activity_supervisor);
  }
}
