/*
 * Exposes the views of popup_share_layout that callers need: four ShareItemView entries and one
 * ConstraintLayout. It also holds a bindable click listener that is set through the concrete
 * binding. Every static inflate overload resolves to inflateInternal with
 * R.layout.popup_share_layout and either the caller's component or the default one. bind attaches
 * a binding to a view tree that was already inflated from that layout.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.share.view.ShareItemView;

/** Views of popup_share_layout and its listener. */
public abstract class PopupShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShareItemView addLink;

  @NonNull
  public final ShareItemView friendCircle;

  /**
   * A container inside the layout that is located by id; it is not the root, which the concrete
   * binding keeps private.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ShareItemView material;

  @NonNull
  public final ShareItemView weChat;

  /**
   * One listener for all clickable items; it stays null until setListener runs.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected PopupShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ShareItemView addLink
      , ShareItemView friendCircle
      , ConstraintLayout layout
      , ShareItemView material
      , ShareItemView weChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLink = addLink;
    this.friendCircle = friendCircle;
    this.layout = layout;
    this.material = material;
    this.weChat = weChat;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static PopupShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupShareLayoutBinding>inflateInternal(inflater, R.layout.popup_share_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the inflated root is returned detached.
    return ViewDataBinding.<PopupShareLayoutBinding>inflateInternal(inflater, R.layout.popup_share_layout, null, false, component);
  }

  public static PopupShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base choose the share layout's binding class for this view.
    return (PopupShareLayoutBinding)bind(component, view, R.layout.popup_share_layout);
  }
}
