/*
 * Exposes the content EditText of fragment_copy_writing and a bindable listener slot, with factory
 * methods that inflate the layout or bind an existing view. Every creation path ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.fragment_copy_writing, and the overloads
 * without a component supply DataBindingUtil's default. setListener is left to the concrete
 * subclass.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of fragment_copy_writing and its listener. */
public abstract class FragmentCopyWritingBinding extends ViewDataBinding {
  @NonNull
  public final EditText content;

  /**
   * Set by the subclass's setListener and returned by getListener. The view that receives this
   * listener has no public field here.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentCopyWritingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentCopyWritingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCopyWritingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentCopyWritingBinding>inflateInternal(inflater, R.layout.fragment_copy_writing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCopyWritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCopyWritingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false returns a detached tree.
    return ViewDataBinding.<FragmentCopyWritingBinding>inflateInternal(inflater, R.layout.fragment_copy_writing, null, false, component);
  }

  public static FragmentCopyWritingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCopyWritingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_copy_writing layout.
    return (FragmentCopyWritingBinding)bind(component, view, R.layout.fragment_copy_writing);
  }
}
