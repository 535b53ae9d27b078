/*
 * Declares the binding type for the invite-code layout. It holds six final view fields, set once
 * in the protected constructor, plus static factories. The inflate overloads that take no
 * component supply DataBindingUtil's default component and forward to the deprecated variants.
 * Those variants call inflateInternal with R.layout.activity_invite_code. The bind pair does the
 * same for a view that already exists and casts the result.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

public abstract class ActivityInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerInvite;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final View title;

  @NonNull
  public final TextView tvInviteCodeFlag;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View view;

  /**
   * The views arrive already cast from the mapped bindings array. Their order must match the
   * parameter order, which follows the field names alphabetically.
   */
  protected ActivityInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerInvite, EditText etCode, View title, TextView tvInviteCodeFlag,
      TextView tvSure, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerInvite = containerInvite;
    this.etCode = etCode;
    this.title = title;
    this.tvInviteCodeFlag = tvInviteCodeFlag;
    this.tvSure = tvSure;
    this.view = view;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the generic argument types the returned
    // binding.
    return ViewDataBinding.<ActivityInviteCodeBinding>inflateInternal(inflater, R.layout.activity_invite_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root view is returned detached, and no parent
    // layout parameters are applied to it.
    return ViewDataBinding.<ActivityInviteCodeBinding>inflateInternal(inflater, R.layout.activity_invite_code, null, false, component);
  }

  public static ActivityInviteCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup is made for activity_invite_code, and the result is
    // cast to this type.
    return (ActivityInviteCodeBinding)bind(component, view, R.layout.activity_invite_code);
  }
}
