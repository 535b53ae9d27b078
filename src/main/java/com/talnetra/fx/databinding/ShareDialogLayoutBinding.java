/*
 * Holds typed references to the views of share_dialog_layout: a Button, a close ImageView, two
 * ShareProgressView instances and a title TextView. It also carries one bindable click listener.
 * Callers get an instance from inflate, which builds the views from the layout, or from bind,
 * which wraps views already inflated. On both paths the concrete subclass finds the views and
 * passes them to the constructor. The listener is written only through the abstract setListener
 * and read back through getListener.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.share.view.ShareProgressView;

/** Views of share_dialog_layout and its listener. */
public abstract class ShareDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ShareProgressView codeProgress;

  @NonNull
  public final ShareProgressView pictureProgress;

  @NonNull
  public final TextView title;

  @Bindable
  protected View.OnClickListener mListener;

  protected ShareDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button button
      , ImageView close
      , ShareProgressView codeProgress
      , ShareProgressView pictureProgress
      , TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.close = close;
    this.codeProgress = codeProgress;
    this.pictureProgress = pictureProgress;
    this.title = title;
  }

  /**
   * getListener reads mListener, so an implementation that does not write that field leaves the
   * getter returning the old value.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ShareDialogLayoutBinding>inflateInternal(inflater, R.layout.share_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShareDialogLayoutBinding>inflateInternal(inflater, R.layout.share_dialog_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated share_dialog_layout; the cast narrows the general
   * result of ViewDataBinding.bind.
   */
  public static ShareDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareDialogLayoutBinding)bind(component, view, R.layout.share_dialog_layout);
  }
}
