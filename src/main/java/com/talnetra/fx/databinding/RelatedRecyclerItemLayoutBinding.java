/*
 * Holds non-null references to five views of related_recycler_item_layout (three TextViews and two
 * ImageViews) and provides static factories that return them. inflate creates the view tree from a
 * LayoutInflater, optionally against a parent, while bind wraps a tree that already exists. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones
 * that take it. No bindable variable is declared here.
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

/** Views of related_recycler_item_layout. */
public abstract class RelatedRecyclerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgNostock;

  @NonNull
  public final TextView related;

  @NonNull
  public final TextView title;

  /**
   * A subclass must pass the views in this exact order. Swapping the two ImageViews or any two
   * TextViews would compile but would attach each field to the wrong view.
   */
  protected RelatedRecyclerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView content
      , ImageView image
      , ImageView imgNostock
      , TextView related
      , TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.image = image;
    this.imgNostock = imgNostock;
    this.related = related;
    this.title = title;
  }

  @NonNull
  public static RelatedRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root. If it is not, root only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RelatedRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.related_recycler_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RelatedRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RelatedRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.related_recycler_item_layout, null, false, component);
  }

  public static RelatedRecyclerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedRecyclerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from related_recycler_item_layout and casts the library's result to
    // this type.
    return (RelatedRecyclerItemLayoutBinding)bind(component, view, R.layout.related_recycler_item_layout);
  }
}
