/*
 * Holds typed references to the views of layout activity_back_door, most of them CopyContentView,
 * plus one bindable click listener, and offers static factories that inflate the layout or bind an
 * existing view. The subclass fills the fields through the constructor and implements setListener.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.back.view.CopyContentView;

public abstract class ActivityBackDoorBinding extends ViewDataBinding {
  @NonNull
  public final CopyContentView buildTime;

  @NonNull
  public final CopyContentView flavor;

  @NonNull
  public final CopyContentView id;

  @NonNull
  public final CopyContentView md5;

  @NonNull
  public final CopyContentView push;

  @NonNull
  public final Button restart;

  @NonNull
  public final Button setting;

  @NonNull
  public final CopyContentView sha;

  @NonNull
  public final CopyContentView sha256;

  @NonNull
  public final TextView title;

  @NonNull
  public final CopyContentView userId;

  @NonNull
  public final CopyContentView versionCode;

  /**
   * Sole bindable variable, set through setListener and read by getListener; null until set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Each reference is final and set once; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityBackDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CopyContentView buildTime, CopyContentView flavor, CopyContentView id, CopyContentView md5,
      CopyContentView push, Button restart, Button setting, CopyContentView sha,
      CopyContentView sha256, TextView title, CopyContentView userId,
      CopyContentView versionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildTime = buildTime;
    this.flavor = flavor;
    this.id = id;
    this.md5 = md5;
    this.push = push;
    this.restart = restart;
    this.setting = setting;
    this.sha = sha;
    this.sha256 = sha256;
    this.title = title;
    this.userId = userId;
    this.versionCode = versionCode;
  }

  /**
   * Implementations store the listener and schedule a rebind that attaches it to restart, setting
   * and title.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Default-component form; with attachToRoot false the root only lends layout parameters.
   */
  @NonNull
  public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_back_door and returns its binding.
    return ViewDataBinding.<ActivityBackDoorBinding>inflateInternal(inflater, R.layout.activity_back_door, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<ActivityBackDoorBinding>inflateInternal(inflater, R.layout.activity_back_door, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_back_door using the default component.
   */
  public static ActivityBackDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackDoorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this binding type.
    return (ActivityBackDoorBinding)bind(component, view, R.layout.activity_back_door);
  }
}
