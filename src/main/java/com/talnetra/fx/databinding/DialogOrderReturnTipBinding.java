/*
 * Binds the dialog_order_return_tip layout: title, description and sub-description text, a button
 * group and four clickable controls, plus a click listener that the subclass assigns to those
 * controls. The constructor stores view references; setListener is left to the subclass so that it
 * can flag the change and request a rebind. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id and differ only in parent handling
 * and in the component passed.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of dialog_order_return_tip and its listener. */
public abstract class DialogOrderReturnTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final TextView desc;

  /**
   * Found by id in the implementation, so the listener is not set on the group itself.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView subDesc;

  @NonNull
  public final TextView title;

  /**
   * Change this only through setListener; writing the field directly leaves the buttons on the old
   * listener until a full rebind.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected DialogOrderReturnTipBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView btnClose
      , Button btnConfirm
      , Button btnLeft
      , Button btnRight
      , TextView desc
      , LinearLayout group
      , TextView subDesc
      , TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.desc = desc;
    this.group = group;
    this.subDesc = subDesc;
    this.title = title;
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
  public static DialogOrderReturnTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderReturnTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderReturnTipBinding>inflateInternal(inflater, R.layout.dialog_order_return_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderReturnTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderReturnTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the root's layout parameters are not resolved and the view
    // is returned detached.
    return ViewDataBinding.<DialogOrderReturnTipBinding>inflateInternal(inflater, R.layout.dialog_order_return_tip, null, false, component);
  }

  public static DialogOrderReturnTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderReturnTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_order_return_tip inflation; the result is cast to this
    // type.
    return (DialogOrderReturnTipBinding)bind(component, view, R.layout.dialog_order_return_tip);
  }
}
