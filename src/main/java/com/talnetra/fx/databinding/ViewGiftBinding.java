/*
 * Holds typed references to the image and four text views of view_gift, plus two variables: a
 * click listener and a long-click listener. It offers static factories that inflate that layout or
 * bind a view tree built from it. Overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated overloads, which hand the layout id to ViewDataBinding. The
 * views are fixed at construction. Each listener is changed only through its abstract setter,
 * which an implementing class uses to record the value and schedule the root view's update.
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

/** Views of view_gift and its listener / longClickListener. */
public abstract class ViewGiftBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the mapped slots; the other four view fields follow the
   * same rule.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Last click listener passed to setListener, null until set. getListener returns this field, so
   * it shows the requested value even before a rebind has applied it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Last long-click listener passed to setLongClickListener. It is tracked separately from
   * mListener, so changing one does not force the other to be reapplied.
   */
  @Bindable
  protected View.OnLongClickListener mLongClickListener;

  protected ViewGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView content
      , TextView count
      , ImageView image
      , TextView price
      , TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.count = count;
    this.image = image;
    this.price = price;
    this.title = title;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than touching the
   * view at once.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setLongClickListener(@Nullable View.OnLongClickListener longClickListener);

  @Nullable
  public View.OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  @NonNull
  public static ViewGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; the caller decides about attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, root becomes the parent only when attachToRoot is true; otherwise it
    // only supplies layout parameters.
    return ViewDataBinding.<ViewGiftBinding>inflateInternal(inflater, R.layout.view_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root must be placed by the caller.
    return ViewDataBinding.<ViewGiftBinding>inflateInternal(inflater, R.layout.view_gift, null, false, component);
  }

  public static ViewGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (ViewGiftBinding)bind(component, view, R.layout.view_gift);
  }
}
