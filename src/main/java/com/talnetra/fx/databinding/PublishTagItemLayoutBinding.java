/*
 * Exposes the single TextView of publish_tag_item_layout and a bindable click listener whose
 * setter is left to the concrete binding. All inflate overloads end in inflateInternal with
 * R.layout.publish_tag_item_layout and differ only in parent, attach flag and component. bind
 * attaches a binding to a view already inflated from that layout.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of publish_tag_item_layout and its listener. */
public abstract class PublishTagItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Null until setListener runs; the concrete binding sets it on the text view.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected PublishTagItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static PublishTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<PublishTagItemLayoutBinding>inflateInternal(inflater, R.layout.publish_tag_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PublishTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach, so the root comes back detached.
    return ViewDataBinding.<PublishTagItemLayoutBinding>inflateInternal(inflater, R.layout.publish_tag_item_layout, null, false, component);
  }

  public static PublishTagItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishTagItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view.
    return (PublishTagItemLayoutBinding)bind(component, view, R.layout.publish_tag_item_layout);
  }
}
