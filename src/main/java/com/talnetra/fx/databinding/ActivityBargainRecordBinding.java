/*
 * Gives typed access to the tab strip and pager of the activity_bargain_record layout, and holds
 * the click listener variable that the layout binds. Every static inflate and bind overload ends
 * in a ViewDataBinding helper called with R.layout.activity_bargain_record. That helper returns
 * the concrete binding, which passes the views into this constructor. The concrete class also
 * implements setListener, so storing a listener schedules a rebind that applies it to the views.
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

/** Views of activity_bargain_record and its listener. */
public abstract class ActivityBargainRecordBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityBargainRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TabLayout tabLayout
      , ViewPager viewPager) {
    // The base class takes the root and the count of observed local fields. The subclass passes 0,
    // so this binding observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityBargainRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the process-wide default binding component, so callers with no custom component can
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBargainRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_bargain_record into root when attachToRoot is true. Otherwise the parent
    // is used only for layout parameters and the tree is returned detached.
    return ViewDataBinding.<ActivityBargainRecordBinding>inflateInternal(inflater, R.layout.activity_bargain_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBargainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBargainRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned on its own and the
    // caller must attach it, for example as an activity's content view.
    return ViewDataBinding.<ActivityBargainRecordBinding>inflateInternal(inflater, R.layout.activity_bargain_record, null, false, component);
  }

  public static ActivityBargainRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBargainRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_bargain_record layout, because the
    // lookup is keyed by that layout id.
    return (ActivityBargainRecordBinding)bind(component, view, R.layout.activity_bargain_record);
  }
}
