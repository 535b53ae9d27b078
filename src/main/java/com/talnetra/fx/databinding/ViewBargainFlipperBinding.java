/*
 * Gives typed access to the content TextView and the image ImageView of view_bargain_flipper.
 * Instances come from inflate, which builds the views from the layout, or from bind, which wraps
 * an inflated tree. In both cases the concrete subclass finds the two views and passes them to the
 * constructor.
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

/** Views of view_bargain_flipper. */
public abstract class ViewBargainFlipperBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  /**
   * Keeps the two views in final fields; no binding pass fills them, so their content is set
   * through these fields.
   */
  protected ViewBargainFlipperBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView content
      , ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.image = image;
  }

  @NonNull
  public static ViewBargainFlipperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBargainFlipperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the views join root or root only supplies layout parameters.
    return ViewDataBinding.<ViewBargainFlipperBinding>inflateInternal(inflater, R.layout.view_bargain_flipper, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBargainFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBargainFlipperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewBargainFlipperBinding>inflateInternal(inflater, R.layout.view_bargain_flipper, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_bargain_flipper; the cast narrows the library's
   * result.
   */
  public static ViewBargainFlipperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBargainFlipperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBargainFlipperBinding)bind(component, view, R.layout.view_bargain_flipper);
  }
}
