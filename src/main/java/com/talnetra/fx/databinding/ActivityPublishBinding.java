/*
 * Declares the typed view fields and the click-listener variable for the publish screen layout,
 * plus static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_publish, and bind wraps a view tree
 * already inflated from that layout. Either way the caller gets a concrete subclass that fills
 * these fields through the protected constructor. The listener can be read here, but it is set
 * only through the abstract setListener, which leaves the subclass to apply it to the views.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;

public abstract class ActivityPublishBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addLink;

  @NonNull
  public final TextView chooseTag;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatEditText content;

  @NonNull
  public final View contentDeliver;

  @NonNull
  public final TextView count;

  @NonNull
  public final View deliver;

  @NonNull
  public final View linkDeliver;

  @NonNull
  public final Button publish;

  @NonNull
  public final RecyclerView relatedRecyclerView;

  @NonNull
  public final RecyclerView selectRecyclerView;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final AppCompatEditText title;

  @NonNull
  public final View titleDeliver;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Arguments are positional and alphabetical by field name, so a subclass must pass the views in
   * exactly this order. Otherwise fields get the wrong views or the subclass's casts fail.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addLink, TextView chooseTag, ImageView close, AppCompatEditText content,
      View contentDeliver, TextView count, View deliver, View linkDeliver, Button publish,
      RecyclerView relatedRecyclerView, RecyclerView selectRecyclerView,
      RecyclerView tagRecyclerView, AppCompatEditText title, View titleDeliver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLink = addLink;
    this.chooseTag = chooseTag;
    this.close = close;
    this.content = content;
    this.contentDeliver = contentDeliver;
    this.count = count;
    this.deliver = deliver;
    this.linkDeliver = linkDeliver;
    this.publish = publish;
    this.relatedRecyclerView = relatedRecyclerView;
    this.selectRecyclerView = selectRecyclerView;
    this.tagRecyclerView = tagRecyclerView;
    this.title = title;
    this.titleDeliver = titleDeliver;
  }

  /**
   * Left abstract so that the subclass can store the value in mListener and schedule the views to
   * pick it up.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, null, false, component);
  }

  public static ActivityPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_publish; bind is given that layout id to
   * resolve the matching binding.
   */
  @Deprecated
  public static ActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishBinding)bind(component, view, R.layout.activity_publish);
  }
}
