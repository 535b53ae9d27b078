/*
 * Holds typed references to the title and content text views of view_copy_content. It offers
 * static factories that inflate that layout or bind a view tree already built from it. The
 * overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated overloads, which pass the layout id to ViewDataBinding. No variables are declared, so
 * callers fill the two views directly.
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

import com.talnetra.fx.R;

/** Views of view_copy_content. */
public abstract class ViewCopyContentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped slots; title below is filled the same way.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  protected ViewCopyContentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView content
      , TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static ViewCopyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCopyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root, per
    // LayoutInflater.
    return ViewDataBinding.<ViewCopyContentBinding>inflateInternal(inflater, R.layout.view_copy_content, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCopyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCopyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root itself.
    return ViewDataBinding.<ViewCopyContentBinding>inflateInternal(inflater, R.layout.view_copy_content, null, false, component);
  }

  public static ViewCopyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCopyContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds for the view, and the result is
    // cast to this type.
    return (ViewCopyContentBinding)bind(component, view, R.layout.view_copy_content);
  }
}
