/*
 * Holds typed references to the five child views of the view_choose_gift layout, plus a click
 * listener variable. It also offers static factories that inflate that layout or attach to a view
 * tree already inflated from it. Each inflate or bind overload without a component argument
 * forwards to the deprecated overload with DataBindingUtil's default component, which hands the
 * layout id to the ViewDataBinding base class. The view fields are filled once by the constructor
 * and never reassigned. The listener is written only through setListener, which a subclass must
 * implement so that the new value reaches the views.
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

/** Views of view_choose_gift and its listener. */
public abstract class ViewChooseGiftBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the mapped view tree, like every view field below, and
   * never reassigned afterwards.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView title;

  /**
   * Last listener handed to setListener, null until one is set. getListener returns this field
   * directly, so it shows the requested value even before a pending rebind has applied it to any
   * view.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ViewChooseGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView content
      , ImageView image
      , TextView price
      , ImageView status
      , TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.image = image;
    this.price = price;
    this.status = status;
    this.title = title;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, so the view picks it
   * up on the next bindings pass rather than at once.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewChooseGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shorthand that supplies the default component; callers that need a parent for layout
    // parameters use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChooseGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, root becomes the parent only when attachToRoot is true; with false it
    // still supplies layout parameters for the returned root view.
    return ViewDataBinding.<ViewChooseGiftBinding>inflateInternal(inflater, R.layout.view_choose_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChooseGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChooseGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout parameters and
    // the caller must add it to a container itself.
    return ViewDataBinding.<ViewChooseGiftBinding>inflateInternal(inflater, R.layout.view_choose_gift, null, false, component);
  }

  public static ViewChooseGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChooseGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (ViewChooseGiftBinding)bind(component, view, R.layout.view_choose_gift);
  }
}
