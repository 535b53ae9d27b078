/*
 * Binds the dialog_invoice layout: two input fields, the group holding them, four tappable options
 * and an ok button, plus a click listener that the subclass assigns to the tappable views. The
 * constructor stores the view references; setListener is left to the subclass so that it can mark
 * the listener dirty and request a rebind. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id and differ only in parent handling
 * and in the component passed.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of dialog_invoice and its listener. */
public abstract class DialogInvoiceBinding extends ViewDataBinding {
  /**
   * Located by id in the implementation, so the listener is not set on it.
   */
  @NonNull
  public final LinearLayout editGroup;

  /**
   * Text entered here is read straight from the view; this binding keeps no copy of it.
   */
  @NonNull
  public final EditText identificationNumber;

  @NonNull
  public final TextView noInvoice;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView personal;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final TextView unit;

  @NonNull
  public final EditText unitName;

  /**
   * Change this only through setListener; assigning the field directly leaves the views on the
   * previous listener until a full rebind.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected DialogInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout editGroup
      , EditText identificationNumber
      , TextView noInvoice
      , Button ok
      , TextView personal
      , ImageView scan
      , TextView unit
      , EditText unitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editGroup = editGroup;
    this.identificationNumber = identificationNumber;
    this.noInvoice = noInvoice;
    this.ok = ok;
    this.personal = personal;
    this.scan = scan;
    this.unit = unit;
    this.unitName = unitName;
  }

  /**
   * The implementation stores the listener, sets dirty bit 0x1, notifies property id 1 and
   * requests a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInvoiceBinding>inflateInternal(inflater, R.layout.dialog_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the root's layout parameters are not resolved and the view
    // is returned detached.
    return ViewDataBinding.<DialogInvoiceBinding>inflateInternal(inflater, R.layout.dialog_invoice, null, false, component);
  }

  public static DialogInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_invoice inflation; the result is cast to this type.
    return (DialogInvoiceBinding)bind(component, view, R.layout.dialog_invoice);
  }
}
