/*
 * Declares the binding for the goods-share dialog layout: public final fields expose each view
 * with an id, mListener holds the one bindable value, and the static inflate and bind methods
 * create an instance for R.layout.share_goods_dialog_layout or attach one to an existing view. A
 * subclass fills the fields through the protected constructor and implements setListener. This
 * class only reads mListener, so the subclass must both store it and schedule a rebind.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

public abstract class ShareGoodsDialogLayoutBinding extends ViewDataBinding {
  /**
   * Read by the subclass during a bind; null until setListener is first called.
   */
  @Bindable protected View.OnClickListener mListener;

  public final Button button;

  public final ImageView codeImage;

  public final Group group;

  public final Guideline guideLine;

  public final TextView hint;

  public final ImageView icon;

  public final ImageView image;

  public final ConstraintLayout layout;

  public final TextView longClick;

  public final TextView name;

  public final ImageView tipsImage;

  protected ShareGoodsDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView codeImage, Group group, Guideline guideLine, TextView hint,
      ImageView icon, ImageView image, ConstraintLayout layout, TextView longClick, TextView name,
      ImageView tipsImage) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.codeImage = codeImage;
    this.group = group;
    this.guideLine = guideLine;
    this.hint = hint;
    this.icon = icon;
    this.image = image;
    this.layout = layout;
    this.longClick = longClick;
    this.name = name;
    this.tipsImage = tipsImage;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ShareGoodsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set app-wide through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareGoodsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ShareGoodsDialogLayoutBinding>inflateInternal(inflater, R.layout.share_goods_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShareGoodsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareGoodsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so layout parameters on the XML root are not resolved against any
    // container.
    return ViewDataBinding.<ShareGoodsDialogLayoutBinding>inflateInternal(inflater, R.layout.share_goods_dialog_layout, null, false, component);
  }

  public static ShareGoodsDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareGoodsDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (ShareGoodsDialogLayoutBinding)bind(component, view, R.layout.share_goods_dialog_layout);
  }
}
