/*
 * Gives typed access to the two id-bearing views of popup_choose_promotion_layout, a Button and a
 * RecyclerView. Instances come from inflate, which inflates that layout, or from bind on a tree
 * already inflated from it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. A subclass supplies
 * both views once through the protected constructor.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;

/** Views of popup_choose_promotion_layout. */
public abstract class PopupChoosePromotionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * This binding only holds the RecyclerView reference; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters follow alphabetical field order: button, then recyclerView.
   */
  protected PopupChoosePromotionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button button
      , RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopupChoosePromotionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChoosePromotionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the tree is not added
    // to it.
    return ViewDataBinding.<PopupChoosePromotionLayoutBinding>inflateInternal(inflater, R.layout.popup_choose_promotion_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupChoosePromotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChoosePromotionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupChoosePromotionLayoutBinding>inflateInternal(inflater, R.layout.popup_choose_promotion_layout, null, false, component);
  }

  public static PopupChoosePromotionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupChoosePromotionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by this layout id, so the cast relies on view having been inflated from
    // popup_choose_promotion_layout.
    return (PopupChoosePromotionLayoutBinding)bind(component, view, R.layout.popup_choose_promotion_layout);
  }
}
