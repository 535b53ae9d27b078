/*
 * Exposes six views of dialog_comment_complete_layout as public final fields: a button, four
 * TextViews (condition, content, price, type) and the priceLayout container. The subclass passes
 * them through the protected constructor in that fixed parameter order. Static inflate and bind
 * factories return the binding. Those lacking a component use
 * DataBindingUtil.getDefaultComponent(), and all of them reach ViewDataBinding.inflateInternal or
 * bind with R.layout.dialog_comment_complete_layout. There are no bindable variables, so callers
 * set text and handlers on the fields directly.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of dialog_comment_complete_layout. */
public abstract class DialogCommentCompleteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView type;

  /**
   * The parameter order must match the slots the subclass casts; otherwise a view lands in the
   * wrong field or the cast fails.
   */
  protected DialogCommentCompleteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button button
      , TextView condition
      , TextView content
      , TextView price
      , LinearLayout priceLayout
      , TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.condition = condition;
    this.content = content;
    this.price = price;
    this.priceLayout = priceLayout;
    this.type = type;
  }

  @NonNull
  public static DialogCommentCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added under root or only uses its layout
    // parameters.
    return ViewDataBinding.<DialogCommentCompleteLayoutBinding>inflateInternal(inflater, R.layout.dialog_comment_complete_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentCompleteLayoutBinding>inflateInternal(inflater, R.layout.dialog_comment_complete_layout, null, false, component);
  }

  public static DialogCommentCompleteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentCompleteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_comment_complete_layout.
    return (DialogCommentCompleteLayoutBinding)bind(component, view, R.layout.dialog_comment_complete_layout);
  }
}
