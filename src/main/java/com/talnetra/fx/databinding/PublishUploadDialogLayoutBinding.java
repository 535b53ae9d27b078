/*
 * Gives typed, non-null access to the four views of the publish_upload_dialog_layout layout (a
 * Button, two ImageViews and a ProgressBar) and to one bindable click listener. The static
 * factories return an instance in two ways: inflate builds the layout from a LayoutInflater, and
 * bind wraps a view tree that already exists. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 * setListener is abstract, so a subclass decides which views receive the listener.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of publish_upload_dialog_layout and its listener. */
public abstract class PublishUploadDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  /**
   * Holds the listener last given to setListener, and getListener returns it as it is. It is null
   * until a listener is set, and a subclass reads it when it applies bindings.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * A subclass passes in the views it has already located, in exactly this order. Swapping the two
   * ImageViews would still compile, but image and close would then point at each other's views.
   */
  protected PublishUploadDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button button
      , ImageView close
      , ImageView image
      , ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.close = close;
    this.image = image;
    this.progress = progress;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static PublishUploadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view tree to root. With false, root only supplies layout
    // parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishUploadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishUploadDialogLayoutBinding>inflateInternal(inflater, R.layout.publish_upload_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PublishUploadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishUploadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PublishUploadDialogLayoutBinding>inflateInternal(inflater, R.layout.publish_upload_dialog_layout, null, false, component);
  }

  public static PublishUploadDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishUploadDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from publish_upload_dialog_layout and casts the library's
    // result to this type.
    return (PublishUploadDialogLayoutBinding)bind(component, view, R.layout.publish_upload_dialog_layout);
  }
}
