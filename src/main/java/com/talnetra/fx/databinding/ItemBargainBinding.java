/*
 * Declares the views of the item_bargain layout and the static entry points that produce a binding
 * for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_bargain. The bind overloads wrap a view that is already inflated. Overloads
 * without a component fill in DataBindingUtil's default component, and a concrete subclass
 * supplies the four views through the protected constructor.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;

/** Views of item_bargain. */
public abstract class ItemBargainBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgHead;

  @NonNull
  public final TextView tvCutPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The fields are final and assigned only here. The subclass passes them in alphabetical field
   * order after looking them up by slot.
   */
  protected ItemBargainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RoundedImageView imgHead
      , TextView tvCutPrice
      , TextView tvName
      , TextView tvTime) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.tvCutPrice = tvCutPrice;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemBargainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBargainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBargainBinding>inflateInternal(inflater, R.layout.item_bargain, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBargainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as passing null and false to the overload above.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBargainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<ItemBargainBinding>inflateInternal(inflater, R.layout.item_bargain, null, false, component);
  }

  public static ItemBargainBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBargainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_bargain.
    return (ItemBargainBinding)bind(component, view, R.layout.item_bargain);
  }
}
