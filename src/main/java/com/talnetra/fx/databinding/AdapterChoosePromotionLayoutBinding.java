/*
 * Declares the adapter_choose_promotion_layout binding: two view fields, content and image, and
 * one bindable click listener whose setter the subclass must supply. getListener reads the
 * protected mListener directly, so it sees whatever the subclass setter stored, or null before any
 * call. The static inflate and bind factories resolve the concrete binding through ViewDataBinding
 * by layout ID, adding DataBindingUtil's default component when none is passed.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Views of adapter_choose_promotion_layout and its listener. */
public abstract class AdapterChoosePromotionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * content and image come from the subclass in that order, regardless of their slot numbers.
   */
  protected AdapterChoosePromotionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView content
      , ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.image = image;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static AdapterChoosePromotionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChoosePromotionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout ID ties the inflated tree to this binding type.
    return ViewDataBinding.<AdapterChoosePromotionLayoutBinding>inflateInternal(inflater, R.layout.adapter_choose_promotion_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChoosePromotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChoosePromotionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterChoosePromotionLayoutBinding>inflateInternal(inflater, R.layout.adapter_choose_promotion_layout, null, false, component);
  }

  public static AdapterChoosePromotionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChoosePromotionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be an adapter_choose_promotion_layout root.
    return (AdapterChoosePromotionLayoutBinding)bind(component, view, R.layout.adapter_choose_promotion_layout);
  }
}
