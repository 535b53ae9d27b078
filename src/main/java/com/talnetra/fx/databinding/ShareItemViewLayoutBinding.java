/*
 * Declares the binding for share_item_view_layout: two public final fields give the image and text
 * views, and static inflate and bind methods create an instance or attach one to an existing view.
 * There is no bindable variable, so the views' content is set through the fields directly.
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

import com.talnetra.fx.R;

public abstract class ShareItemViewLayoutBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView text;

  protected ShareItemViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text) {
    // _localFieldCount is 0 from the subclass, as nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static ShareItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ShareItemViewLayoutBinding>inflateInternal(inflater, R.layout.share_item_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShareItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout parameters are not applied.
    return ViewDataBinding.<ShareItemViewLayoutBinding>inflateInternal(inflater, R.layout.share_item_view_layout, null, false, component);
  }

  public static ShareItemViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareItemViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from this layout rather than inflating one.
    return (ShareItemViewLayoutBinding)bind(component, view, R.layout.share_item_view_layout);
  }
}
