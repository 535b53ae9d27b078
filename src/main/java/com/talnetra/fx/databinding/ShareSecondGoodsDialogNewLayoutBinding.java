/*
 * Exposes the views of the share_second_goods_dialog_new_layout resource as public final fields
 * and carries one bindable variable, a click listener. The static factories reach the base class,
 * which inflates the layout or finds the binding for an existing view. It then builds the concrete
 * subclass, which fills every field through the protected constructor. Callers set the listener
 * through setListener; the subclass records the change and applies it to the button view on the
 * next rebind. The listener therefore only reaches the view after a pending rebind runs.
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

public abstract class ShareSecondGoodsDialogNewLayoutBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never reassigned, so a binding keeps
     * the same view references for its whole life.
     */
    @NonNull
    public final HKImageView brandLogo;
    @NonNull
    public final TextView brandName;
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView centerImage;
    @NonNull
    public final ImageView codeImage;
    @NonNull
    public final ConstraintLayout containerSeckill;
    @NonNull
    public final Guideline guideLine1;
    @NonNull
    public final Guideline guideLine2;
    @NonNull
    public final Guideline guideLine3;
    @NonNull
    public final Guideline guideLine5;
    @NonNull
    public final Guideline guideLine6;
    @NonNull
    public final ImageView header;
    @NonNull
    public final AutoScaleTextView hint;
    @NonNull
    public final ImageView imBrandLogoGuide;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ConstraintLayout layoutOne;
    @NonNull
    public final LinearLayout linTipText;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView productSysCode;
    @NonNull
    public final TextView tips;
    @NonNull
    public final ImageView tipsImage;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout topImage;
    @NonNull
    public final TextView tvBg;
    @NonNull
    public final TextView tvSeckillFlag;
    @NonNull
    public final TextView tvSeckillMarketPrice;
    @NonNull
    public final TextView tvSeckillSalePrice;
    @NonNull
    public final AutoScaleTextView tvTime;
    @NonNull
    public final AutoScaleTextView tvTipsText;
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The subclass must pass its views in exactly the order of this parameter list. Several
     * parameters share a type, so a swapped pair would still compile and silently bind the wrong
     * view.
     */
    protected ShareSecondGoodsDialogNewLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HKImageView brandLogo, TextView brandName, Button button,
            ImageView centerImage, ImageView codeImage, ConstraintLayout containerSeckill,
            Guideline guideLine1, Guideline guideLine2, Guideline guideLine3, Guideline guideLine5,
            Guideline guideLine6, ImageView header, AutoScaleTextView hint,
            ImageView imBrandLogoGuide, ImageView image, ConstraintLayout layout,
            ConstraintLayout layoutOne, LinearLayout linTipText, TextView name,
            TextView productSysCode, TextView tips, ImageView tipsImage, TextView title,
            ConstraintLayout topImage, TextView tvBg, TextView tvSeckillFlag,
            TextView tvSeckillMarketPrice, TextView tvSeckillSalePrice, AutoScaleTextView tvTime,
            AutoScaleTextView tvTipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandLogo = brandLogo;
        this.brandName = brandName;
        this.button = button;
        this.centerImage = centerImage;
        this.codeImage = codeImage;
        this.containerSeckill = containerSeckill;
        this.guideLine1 = guideLine1;
        this.guideLine2 = guideLine2;
        this.guideLine3 = guideLine3;
        this.guideLine5 = guideLine5;
        this.guideLine6 = guideLine6;
        this.header = header;
        this.hint = hint;
        this.imBrandLogoGuide = imBrandLogoGuide;
        this.image = image;
        this.layout = layout;
        this.layoutOne = layoutOne;
        this.linTipText = linTipText;
        this.name = name;
        this.productSysCode = productSysCode;
        this.tips = tips;
        this.tipsImage = tipsImage;
        this.title = title;
        this.topImage = topImage;
        this.tvBg = tvBg;
        this.tvSeckillFlag = tvSeckillFlag;
        this.tvSeckillMarketPrice = tvSeckillMarketPrice;
        this.tvSeckillSalePrice = tvSeckillSalePrice;
        this.tvTime = tvTime;
        this.tvTipsText = tvTipsText;
    }

    /**
     * The subclass implements this by storing the listener, marking it dirty and scheduling a
     * rebind. The button only receives the listener when that rebind runs.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);
    @Nullable
    public View.OnClickListener getListener() {
        // Returns the stored listener, not whatever is currently attached to the button. The two
        // differ until a pending rebind runs.
        return mListener;
    }

    @NonNull
    public static ShareSecondGoodsDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareSecondGoodsDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShareSecondGoodsDialogNewLayoutBinding>inflateInternal(inflater, R.layout.share_second_goods_dialog_new_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ShareSecondGoodsDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareSecondGoodsDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the returned root has no parent layout params until the
        // caller adds it to a view group.
        return ViewDataBinding.<ShareSecondGoodsDialogNewLayoutBinding>inflateInternal(inflater, R.layout.share_second_goods_dialog_new_layout, null, false, component);
    }

    public static ShareSecondGoodsDialogNewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareSecondGoodsDialogNewLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up or creates the binding for a view of this layout and casts it to this type. The
        // forms that take a component are deprecated; the one-argument form passes the default
        // component instead.
        return (ShareSecondGoodsDialogNewLayoutBinding)bind(component, view, R.layout.share_second_goods_dialog_new_layout);
    }
}
