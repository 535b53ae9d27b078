/*
 * Declares the binding for R.layout.share_goods_dialog_new_layout, with twenty-nine public final
 * view fields, one bindable click listener and static factories. The protected constructor
 * receives views already located and cast by a subclass and assigns each one to its field once;
 * the subclass implements setListener, and getListener reads back whatever it stored. Callers get
 * a binding through inflate, which builds a new view tree, or through bind, which wraps a view
 * already inflated from this layout.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.details.widget.HKImageView;
import com.talnetra.fx.ui.me.widget.AutoScaleTextView;

public abstract class ShareGoodsDialogNewLayoutBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setListener stores a value; the subclass reads it when binding.
   */
  @Bindable protected View.OnClickListener mListener;

  /**
   * Typed as HKImageView, so its own methods are reachable without a cast.
   */
  public final HKImageView brandLogo;

  public final TextView brandName;

  public final Button button;

  public final LinearLayout canReturn;

  public final ImageView centerImage;

  public final ImageView codeImage;

  /**
   * currentPrice, hint, price and tvTipsText all use AutoScaleTextView rather than TextView.
   */
  public final AutoScaleTextView currentPrice;

  /**
   * The three Guideline fields let code read or move layout anchors at run time.
   */
  public final Guideline guideLine1;

  public final Guideline guideLine2;

  public final Guideline guideLine3;

  public final ImageView header;

  public final AutoScaleTextView hint;

  public final ImageView imBrandLogoGuide;

  public final ImageView image;

  /**
   * Not the root view: the implementing class keeps the root in a private field.
   */
  public final ConstraintLayout layout;

  public final ConstraintLayout layoutOne;

  public final LinearLayout linTipText;

  public final TextView name;

  public final AutoScaleTextView price;

  public final TextView productSysCode;

  public final LinearLayout redPackage;

  public final TextView tipOne;

  public final TextView tipTwo;

  public final TextView tips;

  public final ImageView tipsImage;

  public final TextView title;

  public final ConstraintLayout topImage;

  public final TextView tvBg;

  public final AutoScaleTextView tvTipsText;

  /**
   * Parameters follow the fields' ASCII order, uppercase before lowercase, so imBrandLogoGuide
   * precedes image, and tipOne and tipTwo precede tips; a subclass must pass the views in exactly
   * this order.
   */
  protected ShareGoodsDialogNewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HKImageView brandLogo, TextView brandName, Button button,
      LinearLayout canReturn, ImageView centerImage, ImageView codeImage,
      AutoScaleTextView currentPrice, Guideline guideLine1, Guideline guideLine2,
      Guideline guideLine3, ImageView header, AutoScaleTextView hint, ImageView imBrandLogoGuide,
      ImageView image, ConstraintLayout layout, ConstraintLayout layoutOne, LinearLayout linTipText,
      TextView name, AutoScaleTextView price, TextView productSysCode, LinearLayout redPackage,
      TextView tipOne, TextView tipTwo, TextView tips, ImageView tipsImage, TextView title,
      ConstraintLayout topImage, TextView tvBg, AutoScaleTextView tvTipsText) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLogo = brandLogo;
    this.brandName = brandName;
    this.button = button;
    this.canReturn = canReturn;
    this.centerImage = centerImage;
    this.codeImage = codeImage;
    this.currentPrice = currentPrice;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.header = header;
    this.hint = hint;
    this.imBrandLogoGuide = imBrandLogoGuide;
    this.image = image;
    this.layout = layout;
    this.layoutOne = layoutOne;
    this.linTipText = linTipText;
    this.name = name;
    this.price = price;
    this.productSysCode = productSysCode;
    this.redPackage = redPackage;
    this.tipOne = tipOne;
    this.tipTwo = tipTwo;
    this.tips = tips;
    this.tipsImage = tipsImage;
    this.title = title;
    this.topImage = topImage;
    this.tvBg = tvBg;
    this.tvTipsText = tvTipsText;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ShareGoodsDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareGoodsDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through, so with true the inflated tree is added to root.
    return ViewDataBinding.<ShareGoodsDialogNewLayoutBinding>inflateInternal(inflater, R.layout.share_goods_dialog_new_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShareGoodsDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareGoodsDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML root's layout parameters are dropped.
    return ViewDataBinding.<ShareGoodsDialogNewLayoutBinding>inflateInternal(inflater, R.layout.share_goods_dialog_new_layout, null, false, component);
  }

  public static ShareGoodsDialogNewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareGoodsDialogNewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from share_goods_dialog_new_layout; no new views are created.
    return (ShareGoodsDialogNewLayoutBinding)bind(component, view, R.layout.share_goods_dialog_new_layout);
  }
}
