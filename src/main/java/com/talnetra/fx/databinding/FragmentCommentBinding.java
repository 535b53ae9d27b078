/*
 * Gives typed access to seventeen views of the fragment_comment layout and a bindable
 * click-listener slot, plus static factories that inflate that layout or bind to it. The
 * constructor takes the views in alphabetical order by field name, not in layout order, and stores
 * each one in a final field. The concrete subclass decides which array slot feeds which argument
 * and implements setListener. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, so every path ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.fragment_comment.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;

/** Views of fragment_comment and its listener. */
public abstract class FragmentCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView continueComment;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final Button publish;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final RatingBar successRatingBar;

  @NonNull
  public final RecyclerView successRecyclerView;

  @NonNull
  public final TextView successUserEvaluation;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userEvaluation;

  @NonNull
  public final TextView userReviews;

  @NonNull
  public final LinearLayout writeLayout;

  /**
   * Holds the last listener given to setListener. getListener reads it, and the subclass copies it
   * onto the clickable views during a binding pass.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The parameter order must match the argument order in the subclass's super call exactly.
   * Several parameters share a type (TextView, LinearLayout, RatingBar, RecyclerView), so a swap
   * would still compile but would store the wrong view in a field.
   */
  protected FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView back
      , TextView continueComment
      , LinearLayout detailLayout
      , EditText editText
      , ImageView image
      , TextView price
      , Button publish
      , RatingBar ratingBar
      , RecyclerView recyclerView
      , LinearLayout successLayout
      , RatingBar successRatingBar
      , RecyclerView successRecyclerView
      , TextView successUserEvaluation
      , TextView title
      , TextView userEvaluation
      , TextView userReviews
      , LinearLayout writeLayout) {
    // _localFieldCount tells the base class how many observable fields to track, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.continueComment = continueComment;
    this.detailLayout = detailLayout;
    this.editText = editText;
    this.image = image;
    this.price = price;
    this.publish = publish;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.successLayout = successLayout;
    this.successRatingBar = successRatingBar;
    this.successRecyclerView = successRecyclerView;
    this.successUserEvaluation = successUserEvaluation;
    this.title = title;
    this.userEvaluation = userEvaluation;
    this.userReviews = userReviews;
    this.writeLayout = writeLayout;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_comment selects the layout. When attachToRoot is true, the inflated tree
    // is added to root; when it is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree that has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
  }

  public static FragmentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_comment layout.
    return (FragmentCommentBinding)bind(component, view, R.layout.fragment_comment);
  }
}
