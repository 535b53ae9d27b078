/*
 * Gives typed access to the button, image and list of the activity_choose_picture layout, and
 * holds the click listener variable that the layout binds. Every inflate and bind overload passes
 * R.layout.activity_choose_picture to a ViewDataBinding helper. That helper returns the concrete
 * subclass, which supplies the three views to this constructor. The subclass implements
 * setListener so that a new listener is stored and then applied on the next rebind.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;

/** Views of activity_choose_picture and its listener. */
public abstract class ActivityChoosePictureBinding extends ViewDataBinding {
  /**
   * The concrete binding attaches the bound listener to this button.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An observable property that holds the listener shared by the clickable views. It is null until
   * setListener runs, and getListener returns whatever was last stored.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityChoosePictureBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button button
      , ImageView image
      , RecyclerView recyclerView) {
    // The local field count passed on from the subclass is 0, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.recyclerView = recyclerView;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityChoosePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so most callers need only this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view tree is
    // returned unattached.
    return ViewDataBinding.<ActivityChoosePictureBinding>inflateInternal(inflater, R.layout.activity_choose_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to place the returned tree, for
    // example as an activity's content.
    return ViewDataBinding.<ActivityChoosePictureBinding>inflateInternal(inflater, R.layout.activity_choose_picture, null, false, component);
  }

  public static ActivityChoosePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoosePictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the activity_choose_picture layout id, so view must be the root of
    // that inflated layout.
    return (ActivityChoosePictureBinding)bind(component, view, R.layout.activity_choose_picture);
  }
}
