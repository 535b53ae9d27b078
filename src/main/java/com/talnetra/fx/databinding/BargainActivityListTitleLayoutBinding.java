/*
 * Declares the bargain-record text view of the list title layout and the click listener bound to
 * it, with a subclass applying the listener. Instances are created by the inflate overloads, which
 * all pass the list title layout id to inflateInternal, or by bind on an existing root view. The
 * overloads without a component argument use the default one.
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

/** Views of bargain_activity_list_title_layout and its listener. */
public abstract class BargainActivityListTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bargainRecord;

  /**
   * Holds the last listener given to setListener; getListener returns it even before any rebind
   * has applied it to the view.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected BargainActivityListTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView bargainRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bargainRecord = bargainRecord;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static BargainActivityListTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BargainActivityListTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BargainActivityListTitleLayoutBinding>inflateInternal(inflater, R.layout.bargain_activity_list_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BargainActivityListTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BargainActivityListTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates a fresh view tree with no parent, so the caller adds the binding's root to a
    // container itself.
    return ViewDataBinding.<BargainActivityListTitleLayoutBinding>inflateInternal(inflater, R.layout.bargain_activity_list_title_layout, null, false, component);
  }

  public static BargainActivityListTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BargainActivityListTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being a root of the list title layout.
    return (BargainActivityListTitleLayoutBinding)bind(component, view, R.layout.bargain_activity_list_title_layout);
  }
}
