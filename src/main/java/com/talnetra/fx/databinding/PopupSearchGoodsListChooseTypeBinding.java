/*
 * Holds the views of popup_search_goods_list_choose_type that callers use directly: two
 * ImageViews, the root LinearLayout and two TextViews. It also holds a bindable click listener
 * whose setter the concrete binding supplies. The inflate overloads differ only in parent, attach
 * flag and component, and each ends in inflateInternal with the same layout id. bind wraps a view
 * that was already inflated from that layout.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of popup_search_goods_list_choose_type and its listener. */
public abstract class PopupSearchGoodsListChooseTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final ImageView imgNew;

  /**
   * Filled from slot 0 in the concrete binding, which is the layout root, so this is the same view
   * as getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView typeAll;

  @NonNull
  public final TextView typeNew;

  /**
   * Null until setListener runs; getListener returns the stored value without any rebind.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected PopupSearchGoodsListChooseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgAll
      , ImageView imgNew
      , LinearLayout rootView
      , TextView typeAll
      , TextView typeNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAll = imgAll;
    this.imgNew = imgNew;
    this.rootView = rootView;
    this.typeAll = typeAll;
    this.typeNew = typeNew;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static PopupSearchGoodsListChooseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSearchGoodsListChooseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSearchGoodsListChooseTypeBinding>inflateInternal(inflater, R.layout.popup_search_goods_list_choose_type, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSearchGoodsListChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSearchGoodsListChooseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<PopupSearchGoodsListChooseTypeBinding>inflateInternal(inflater, R.layout.popup_search_goods_list_choose_type, null, false, component);
  }

  public static PopupSearchGoodsListChooseTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSearchGoodsListChooseTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base creates for the view.
    return (PopupSearchGoodsListChooseTypeBinding)bind(component, view, R.layout.popup_search_goods_list_choose_type);
  }
}
