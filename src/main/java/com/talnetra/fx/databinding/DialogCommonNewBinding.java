/*
 * Binds the dialog_common_new layout: it holds typed references to its eight views and a click
 * listener that the concrete subclass assigns to the clickable views. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with the same layout id, and they
 * differ only in parent handling and in which binding component is passed. Callers build an
 * instance with inflate or bind, then call setListener; the listener is stored in mListener and
 * applied on the next rebind.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of dialog_common_new and its listener. */
public abstract class DialogCommonNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView desc;

  /**
   * Filled from slot 0 of the mapped views, so this field is the layout's root view itself and no
   * separate root field exists.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  @NonNull
  public final TextView title;

  /**
   * Change this only through setListener, which also sets the dirty bit and requests a rebind;
   * writing the field directly leaves the views on the old listener until something else rebinds.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected DialogCommonNewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView close
      , TextView content
      , ConstraintLayout contentLayout
      , TextView desc
      , ConstraintLayout layout
      , Button negative
      , Button positive
      , TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.contentLayout = contentLayout;
    this.desc = desc;
    this.layout = layout;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  /**
   * The implementation stores the value, marks it dirty and notifies observers of property id 1.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogCommonNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonNewBinding>inflateInternal(inflater, R.layout.dialog_common_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout parameters are not resolved against
    // any parent and the view stays detached until the caller adds it.
    return ViewDataBinding.<DialogCommonNewBinding>inflateInternal(inflater, R.layout.dialog_common_new, null, false, component);
  }

  public static DialogCommonNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_common_new inflation; the cast assumes the binding
    // returned for that layout id is of this type.
    return (DialogCommonNewBinding)bind(component, view, R.layout.dialog_common_new);
  }
}
