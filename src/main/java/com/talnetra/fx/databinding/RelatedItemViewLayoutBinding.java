/*
 * Gives typed access to two TextViews (title and content) and an ImageView from
 * related_item_view_layout, plus a bindable click listener whose setter a subclass implements. The
 * static inflate methods build the layout, and the bind methods wrap an existing view. The
 * overloads without a component delegate to the deprecated component variants, passing
 * DataBindingUtil's default component.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of related_item_view_layout and its listener. */
public abstract class RelatedItemViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Holds the listener most recently passed to setListener. It is null until one is set, and
   * getListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass must pass content, image and title in this order. Swapping the two TextViews
   * would compile but would exchange the fields.
   */
  protected RelatedItemViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView content
      , ImageView image
      , TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.image = image;
    this.title = title;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static RelatedItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only shapes the layout parameters and the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RelatedItemViewLayoutBinding>inflateInternal(inflater, R.layout.related_item_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RelatedItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent at all, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RelatedItemViewLayoutBinding>inflateInternal(inflater, R.layout.related_item_view_layout, null, false, component);
  }

  public static RelatedItemViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedItemViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from related_item_view_layout and casts the result.
    return (RelatedItemViewLayoutBinding)bind(component, view, R.layout.related_item_view_layout);
  }
}
