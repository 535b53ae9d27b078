/*
 * Declares the binding type for the activity_share_common layout: two view fields, a TabLayout and
 * a ViewPager, and one bindable click listener that the layout's expression reads. The subclass
 * implements setListener, which stores mListener and schedules the rebind that applies it, while
 * getListener only reads that field back. The inflate and bind overloads create an instance or
 * attach one to a view, using DataBindingUtil's default component unless a component is given.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talnetra.fx.R;

/** Views of activity_share_common and its listener. */
public abstract class ActivityShareCommonBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected so that the subclass's setListener can write it directly. It holds null until a
   * listener is set, and null means no listener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The views must arrive in this order, tabLayout then viewPager, to match the subclass's
   * positional call.
   */
  protected ActivityShareCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TabLayout tabLayout
      , ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the implementation can flag its dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns whatever was last set, even before a rebind has applied it to any view.
    return mListener;
  }

  @NonNull
  public static ActivityShareCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated path that takes an explicit component; the non-deprecated overloads pass the
    // default one here.
    return ViewDataBinding.<ActivityShareCommonBinding>inflateInternal(inflater, R.layout.activity_share_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the new root is left unattached.
    return ViewDataBinding.<ActivityShareCommonBinding>inflateInternal(inflater, R.layout.activity_share_common, null, false, component);
  }

  public static ActivityShareCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type for the activity_share_common layout id.
    return (ActivityShareCommonBinding)bind(component, view, R.layout.activity_share_common);
  }
}
