/*
 * Exposes the eight views of layout_consumer_data_item and the static factories for that layout.
 * Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.layout_consumer_data_item. The overloads differ in whether a parent, attachToRoot and a
 * component are supplied. The bind overloads wrap an already inflated view. A concrete subclass
 * resolves the views and passes them to the protected constructor in alphabetical field order.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;

/** Views of layout_consumer_data_item. */
public abstract class LayoutConsumerDataItemBinding extends ViewDataBinding {
  /**
   * imHeader is a RoundedImageView from the shapeimageview library, not a plain ImageView.
   */
  @NonNull
  public final RoundedImageView imHeader;

  @NonNull
  public final ImageView imNewFlag;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvNameFlag;

  @NonNull
  public final TextView tvRecentlyAdd;

  @NonNull
  public final TextView tvRecentlyAddFlag;

  @NonNull
  public final TextView tvRecentlyAddNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Eight views in alphabetical order. The subclass maps slots onto this order, for example
   * tvRecentlyAdd from slot 6 before tvRecentlyAddFlag from slot 5.
   */
  protected LayoutConsumerDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RoundedImageView imHeader
      , ImageView imNewFlag
      , TextView name
      , TextView tvNameFlag
      , TextView tvRecentlyAdd
      , TextView tvRecentlyAddFlag
      , TextView tvRecentlyAddNum
      , TextView tvTime) {
    // _localFieldCount is how many observables ViewDataBinding tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imHeader = imHeader;
    this.imNewFlag = imNewFlag;
    this.name = name;
    this.tvNameFlag = tvNameFlag;
    this.tvRecentlyAdd = tvRecentlyAdd;
    this.tvRecentlyAddFlag = tvRecentlyAddFlag;
    this.tvRecentlyAddNum = tvRecentlyAddNum;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutConsumerDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConsumerDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; the root view is available through getRoot.
    return ViewDataBinding.<LayoutConsumerDataItemBinding>inflateInternal(inflater, R.layout.layout_consumer_data_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConsumerDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, equivalent to passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConsumerDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<LayoutConsumerDataItemBinding>inflateInternal(inflater, R.layout.layout_consumer_data_item, null, false, component);
  }

  public static LayoutConsumerDataItemBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConsumerDataItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_consumer_data_item.
    return (LayoutConsumerDataItemBinding)bind(component, view, R.layout.layout_consumer_data_item);
  }
}
