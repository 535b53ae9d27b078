/*
 * Exposes the views of share_bargain_goods_dialog_new_layout as typed fields: two ImageViews, a
 * LinearLayout and a RoundedImageView. The static inflate methods build the views from the layout
 * resource and get a concrete binding back from ViewDataBinding.inflateInternal. bind attaches a
 * binding to a view tree that already exists. The constructor only stores the references a
 * subclass hands in, so each field points at the same view for the binding's whole life.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;

/** Views of share_bargain_goods_dialog_new_layout. */
public abstract class ShareBargainGoodsDialogNewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imPic;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final RoundedImageView profileImage;

  /**
   * Takes the views the subclass has already found and keeps them in final fields;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ShareBargainGoodsDialogNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imPic
      , ImageView imgQr
      , LinearLayout layoutOne
      , RoundedImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imPic = imPic;
    this.imgQr = imgQr;
    this.layoutOne = layoutOne;
    this.profileImage = profileImage;
  }

  @NonNull
  public static ShareBargainGoodsDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes whatever component DataBindingUtil holds as its default, so callers without a custom
    // component get the four-argument result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareBargainGoodsDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareBargainGoodsDialogNewLayoutBinding>inflateInternal(inflater, R.layout.share_bargain_goods_dialog_new_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is inflated unattached and takes no layout parameters from a
   * container.
   */
  @NonNull
  public static ShareBargainGoodsDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareBargainGoodsDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShareBargainGoodsDialogNewLayoutBinding>inflateInternal(inflater, R.layout.share_bargain_goods_dialog_new_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated copy of this layout; the cast narrows the general
   * result of bind.
   */
  public static ShareBargainGoodsDialogNewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareBargainGoodsDialogNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareBargainGoodsDialogNewLayoutBinding)bind(component, view, R.layout.share_bargain_goods_dialog_new_layout);
  }
}
