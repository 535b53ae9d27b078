/*
 * Binds the dialog_title_content_layout layout: a title, a content text, a button, a close image
 * and a click listener held for the subclass to apply. The constructor stores the four view
 * references; setListener is abstract so that the subclass can record the change and schedule a
 * rebind. The inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * this layout id and differ only in parent handling and in the component passed.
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

/** Views of dialog_title_content_layout and its listener. */
public abstract class DialogTitleContentLayoutBinding extends ViewDataBinding {
  /**
   * Supplied by the implementing subclass's constructor, as are the other three view fields.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Change this only through setListener; the field is read at rebind time, so direct writes have
   * no effect on the views by themselves.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected DialogTitleContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button button
      , ImageView close
      , TextView content
      , TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.close = close;
    this.content = content;
    this.title = title;
  }

  /**
   * The subclass decides which views receive the listener and when it is applied.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogTitleContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTitleContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTitleContentLayoutBinding>inflateInternal(inflater, R.layout.dialog_title_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTitleContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTitleContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the root's layout parameters are not resolved and the view
    // is returned detached.
    return ViewDataBinding.<DialogTitleContentLayoutBinding>inflateInternal(inflater, R.layout.dialog_title_content_layout, null, false, component);
  }

  public static DialogTitleContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTitleContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_title_content_layout inflation; the result is cast to this
    // type.
    return (DialogTitleContentLayoutBinding)bind(component, view, R.layout.dialog_title_content_layout);
  }
}
