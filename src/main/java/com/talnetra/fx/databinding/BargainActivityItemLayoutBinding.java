/*
 * Declares the eight views of the bargain-activity item layout and the click listener meant for
 * them: two image views for picture and status and six text views. A subclass decides where the
 * listener is applied. Instances come from the inflate overloads, which hand the item layout id to
 * inflateInternal, or from bind on an already inflated view, and the shorter overloads supply the
 * default binding component. All view fields are final and set only by the constructor.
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

/** Views of bargain_activity_item_layout and its listener. */
public abstract class BargainActivityItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order; the subclass maps
   * each one from its slot in the bindings array.
   */
  protected BargainActivityItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView button
      , TextView content
      , ImageView image
      , TextView price
      , ImageView status
      , TextView timeEnd
      , TextView tips
      , TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.content = content;
    this.image = image;
    this.price = price;
    this.status = status;
    this.timeEnd = timeEnd;
    this.tips = tips;
    this.title = title;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static BargainActivityItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form; with attachToRoot true, the returned binding's root is
    // already added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BargainActivityItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BargainActivityItemLayoutBinding>inflateInternal(inflater, R.layout.bargain_activity_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BargainActivityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BargainActivityItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BargainActivityItemLayoutBinding>inflateInternal(inflater, R.layout.bargain_activity_item_layout, null, false, component);
  }

  public static BargainActivityItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BargainActivityItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view inflated from the item layout, since the result is cast to this
    // type.
    return (BargainActivityItemLayoutBinding)bind(component, view, R.layout.bargain_activity_item_layout);
  }
}
