/*
 * Holds typed references to the nine views of fragment_store_seckill, including a
 * SpikeCountDownView, a RecyclerView and several status and time labels. It also offers static
 * factories to inflate or bind that layout. Nothing here is bindable: the class only stores the
 * views passed to its constructor, so the subclass that maps the tree decides which view goes into
 * each field. The inflate and bind forms without a component forward DataBindingUtil's default
 * component to the deprecated forms, which load the layout through ViewDataBinding.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.spike.view.SpikeCountDownView;

/** Views of fragment_store_seckill. */
public abstract class FragmentStoreSeckillBinding extends ViewDataBinding {
  @NonNull
  public final SpikeCountDownView countDownView;

  @NonNull
  public final LinearLayout groupRight;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This field is separate from getRoot(); the two are the same view only if the subclass passes
   * the root here.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView statusLeft;

  @NonNull
  public final TextView statusRight;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView timeRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; it is forwarded
   * unchanged.
   */
  protected FragmentStoreSeckillBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SpikeCountDownView countDownView
      , LinearLayout groupRight
      , RecyclerView recyclerview
      , LinearLayout rootView
      , TextView statusLeft
      , TextView statusRight
      , TextView timeLeft
      , TextView timeRight
      , TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.groupRight = groupRight;
    this.recyclerview = recyclerview;
    this.rootView = rootView;
    this.statusLeft = statusLeft;
    this.statusRight = statusRight;
    this.timeLeft = timeLeft;
    this.timeRight = timeRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentStoreSeckillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, so the result matches DataBindingUtil's global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSeckillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Loads fragment_store_seckill; when attachToRoot is true, the new root becomes a child of
    // root.
    return ViewDataBinding.<FragmentStoreSeckillBinding>inflateInternal(inflater, R.layout.fragment_store_seckill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSeckillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must insert the returned root.
    return ViewDataBinding.<FragmentStoreSeckillBinding>inflateInternal(inflater, R.layout.fragment_store_seckill, null, false, component);
  }

  public static FragmentStoreSeckillBinding bind(@NonNull View view) {
    // Attaches to an already inflated view rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreSeckillBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that the binding produced is the one for fragment_store_seckill.
    return (FragmentStoreSeckillBinding)bind(component, view, R.layout.fragment_store_seckill);
  }
}
