/*
 * Gives typed access to the five id-bearing views of layout_push_hand_dialog: a RoundedImageView
 * and four TextViews. Instances come from the inflate overloads, which inflate that layout, or
 * from bind, which wraps a tree already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. LayoutPushHandDialogBindingImpl
 * resolves the views and passes them to the constructor once, after which the final fields never
 * change.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;

/** Views of layout_push_hand_dialog. */
public abstract class LayoutPushHandDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Typed as RoundedImageView from com.github.siyamed.shapeimageview rather than a framework
   * ImageView; it is taken from slot 1, id profile_image.
   */
  @NonNull
  public final RoundedImageView profileImage;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWxCode;

  /**
   * Parameters run in alphabetical field order, not layout order, so each argument must be paired
   * with its field by name; for example, tvWxCode is last here but comes from slot 3.
   */
  protected LayoutPushHandDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView name
      , RoundedImageView profileImage
      , TextView tvCancle
      , TextView tvSure
      , TextView tvWxCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.profileImage = profileImage;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
    this.tvWxCode = tvWxCode;
  }

  @NonNull
  public static LayoutPushHandDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPushHandDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
    // added to root.
    return ViewDataBinding.<LayoutPushHandDialogBinding>inflateInternal(inflater, R.layout.layout_push_hand_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPushHandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPushHandDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPushHandDialogBinding>inflateInternal(inflater, R.layout.layout_push_hand_dialog, null, false, component);
  }

  public static LayoutPushHandDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPushHandDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by this layout id, so the cast relies on view having been inflated from
    // layout_push_hand_dialog.
    return (LayoutPushHandDialogBinding)bind(component, view, R.layout.layout_push_hand_dialog);
  }
}
