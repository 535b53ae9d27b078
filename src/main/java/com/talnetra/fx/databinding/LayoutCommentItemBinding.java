/*
 * Exposes the six views of layout_comment_item and the static ways to obtain a binding for that
 * layout. inflate either creates a new tree through ViewDataBinding.inflateInternal with
 * R.layout.layout_comment_item, or bind wraps an existing one. The component defaults to
 * DataBindingUtil.getDefaultComponent when it is not given. The concrete subclass resolves the
 * views and passes them, in alphabetical field order, to the protected constructor.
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

/** Views of layout_comment_item. */
public abstract class LayoutCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imPic;

  @NonNull
  public final RoundedImageView profileImage;

  @NonNull
  public final TextView tvCommentPicNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so callers have only View methods on it without a cast.
   */
  @NonNull
  public final View viewComment;

  /**
   * Assigns each final field once. The subclass supplies the arguments by slot, for example imPic
   * from slot 4 first.
   */
  protected LayoutCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imPic
      , RoundedImageView profileImage
      , TextView tvCommentPicNum
      , TextView tvContent
      , TextView tvName
      , View viewComment) {
    // _localFieldCount is the number of observables ViewDataBinding tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imPic = imPic;
    this.profileImage = profileImage;
    this.tvCommentPicNum = tvCommentPicNum;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.viewComment = viewComment;
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the result is already
    // attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding of the new tree; the root is reachable through getRoot.
    return ViewDataBinding.<LayoutCommentItemBinding>inflateInternal(inflater, R.layout.layout_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, like passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.<LayoutCommentItemBinding>inflateInternal(inflater, R.layout.layout_comment_item, null, false, component);
  }

  public static LayoutCommentItemBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from layout_comment_item.
    return (LayoutCommentItemBinding)bind(component, view, R.layout.layout_comment_item);
  }
}
