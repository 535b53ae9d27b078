/*
 * Gives typed access to the two id-bearing views of layout_edit_wx_code_dialog, an EditText and a
 * TextView. An instance comes either from inflating that layout or from wrapping a view tree
 * already inflated from it. The non-deprecated inflate and bind overloads fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass the layout
 * id to ViewDataBinding. The subclass constructor supplies both views once, so the fields never
 * change for the life of the instance.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of layout_edit_wx_code_dialog. */
public abstract class LayoutEditWxCodeDialogBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped view array in LayoutEditWxCodeDialogBindingImpl, which is the
   * view with id et_code.
   */
  @NonNull
  public final EditText etCode;

  /**
   * Filled from slot 2, which is the view with id sure.
   */
  @NonNull
  public final TextView sure;

  protected LayoutEditWxCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etCode
      , TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.sure = sure;
  }

  @NonNull
  public static LayoutEditWxCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditWxCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated tree is not
    // added to it; with true, the tree is added to root.
    return ViewDataBinding.<LayoutEditWxCodeDialogBinding>inflateInternal(inflater, R.layout.layout_edit_wx_code_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditWxCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditWxCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutEditWxCodeDialogBinding>inflateInternal(inflater, R.layout.layout_edit_wx_code_dialog, null, false, component);
  }

  public static LayoutEditWxCodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditWxCodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for view by this layout id, so the cast relies on
    // view having been inflated from layout_edit_wx_code_dialog.
    return (LayoutEditWxCodeDialogBinding)bind(component, view, R.layout.layout_edit_wx_code_dialog);
  }
}
