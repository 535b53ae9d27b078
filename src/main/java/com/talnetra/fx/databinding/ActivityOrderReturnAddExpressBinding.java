/*
 * Holds nine views of the activity_order_return_add_express layout and one bindable click
 * listener, and offers static inflate and bind entry points keyed by that layout id. A subclass
 * supplies the views through the protected constructor and must implement setListener. That method
 * stores the listener in mListener, where getListener reads it back and where the subclass's
 * binding pass picks it up for the clickable views.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/** Views of activity_order_return_add_express and its listener. */
public abstract class ActivityOrderReturnAddExpressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clSuccess;

  @NonNull
  public final EditText editExpressNo;

  @NonNull
  public final ImageView imgScan;

  /**
   * lvGroup and lyTitle are typed only as View, so any widget-specific call on them needs a cast.
   */
  @NonNull
  public final View lvGroup;

  @NonNull
  public final View lyTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExpressCompany;

  @NonNull
  public final TextView tvExpressCompanyChoose;

  @NonNull
  public final TextView tvSuccessConfirm;

  /**
   * Protected so the subclass's setListener can assign it; it stays null until setListener runs,
   * and getListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Each argument lands in the field at the same position, so a subclass must pass the views in
   * exactly this order; the five TextView parameters share a type, so swapping two of them would
   * still compile.
   */
  protected ActivityOrderReturnAddExpressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout clSuccess
      , EditText editExpressNo
      , ImageView imgScan
      , View lvGroup
      , View lyTitle
      , TextView tvConfirm
      , TextView tvExpressCompany
      , TextView tvExpressCompanyChoose
      , TextView tvSuccessConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSuccess = clSuccess;
    this.editExpressNo = editExpressNo;
    this.imgScan = imgScan;
    this.lvGroup = lvGroup;
    this.lyTitle = lyTitle;
    this.tvConfirm = tvConfirm;
    this.tvExpressCompany = tvExpressCompany;
    this.tvExpressCompanyChoose = tvExpressCompanyChoose;
    this.tvSuccessConfirm = tvSuccessConfirm;
  }

  /**
   * Callers set the listener through this method rather than writing the field, so the subclass
   * can also mark its binding dirty and schedule a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityOrderReturnAddExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderReturnAddExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderReturnAddExpressBinding>inflateInternal(inflater, R.layout.activity_order_return_add_express, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderReturnAddExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderReturnAddExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and must be attached by the
    // caller.
    return ViewDataBinding.<ActivityOrderReturnAddExpressBinding>inflateInternal(inflater, R.layout.activity_order_return_add_express, null, false, component);
  }

  public static ActivityOrderReturnAddExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderReturnAddExpressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is then cast
    // to this type.
    return (ActivityOrderReturnAddExpressBinding)bind(component, view, R.layout.activity_order_return_add_express);
  }
}
