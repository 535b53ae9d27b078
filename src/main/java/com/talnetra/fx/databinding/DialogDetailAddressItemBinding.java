/*
 * Binds the dialog_detail_address_item layout, exposing a check image and three text views for a
 * caller to fill in directly, since the layout declares no variables. The constructor only stores
 * the views it is given; the static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id. Callers get an instance from
 * inflate or bind and then write to the fields.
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

/** Views of dialog_detail_address_item. */
public abstract class DialogDetailAddressItemBinding extends ViewDataBinding {
  /**
   * The implementation takes this from slot 1 of the mapped views.
   */
  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvDefault;

  /**
   * Argument order here is imCheck, tvAddress, tvAddressDetail, tvDefault, which differs from the
   * slot order in the implementation.
   */
  protected DialogDetailAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imCheck
      , TextView tvAddress
      , TextView tvAddressDetail
      , TextView tvDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCheck = imCheck;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvDefault = tvDefault;
  }

  @NonNull
  public static DialogDetailAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetailAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDetailAddressItemBinding>inflateInternal(inflater, R.layout.dialog_detail_address_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDetailAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetailAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the root's layout parameters are not resolved and the view
    // is returned detached.
    return ViewDataBinding.<DialogDetailAddressItemBinding>inflateInternal(inflater, R.layout.dialog_detail_address_item, null, false, component);
  }

  public static DialogDetailAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetailAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_detail_address_item inflation; the result is cast to this
    // type.
    return (DialogDetailAddressItemBinding)bind(component, view, R.layout.dialog_detail_address_item);
  }
}
