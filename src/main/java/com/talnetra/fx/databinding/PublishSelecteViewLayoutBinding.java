/*
 * Gives callers the three ImageViews of publish_selecte_view_layout, named add, image and remove.
 * It also holds a bindable click listener that the concrete binding wires to some of them. The
 * static inflate overloads pass parent, attach flag and component on to inflateInternal with the
 * same layout id, and bind wraps a view tree already inflated from that layout. The overloads
 * without a component use the default one.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of publish_selecte_view_layout and its listener. */
public abstract class PublishSelecteViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  /**
   * Located by id rather than by tag, and it receives no listener in the concrete binding.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView remove;

  /**
   * Stays null until setListener runs; getListener returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected PublishSelecteViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView add
      , ImageView image
      , ImageView remove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.image = image;
    this.remove = remove;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static PublishSelecteViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishSelecteViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishSelecteViewLayoutBinding>inflateInternal(inflater, R.layout.publish_selecte_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PublishSelecteViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishSelecteViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and not attached; the caller places the returned root.
    return ViewDataBinding.<PublishSelecteViewLayoutBinding>inflateInternal(inflater, R.layout.publish_selecte_view_layout, null, false, component);
  }

  public static PublishSelecteViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishSelecteViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the base builds.
    return (PublishSelecteViewLayoutBinding)bind(component, view, R.layout.publish_selecte_view_layout);
  }
}
