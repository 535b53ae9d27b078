/*
 * Exposes the thirteen views of the shopping_coupon_item_layout resource as public final fields of
 * a data-binding class with no variables. The static factories reach the base class, which
 * inflates the layout or finds the binding for an existing view. It then builds the concrete
 * subclass, which fills the fields through the protected constructor. Callers then fill the views
 * directly.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;
import com.talnetra.fx.view.MTextView;

public abstract class ShoppingCouponItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MTextView content;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * deliver is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View deliver;
    @NonNull
    public final TextView expirationDate;
    @NonNull
    public final Guideline guideLine;
    /**
     * layout is the root view of the item itself, taken from slot 0 by the subclass, so there is
     * no separate root field.
     */
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    @NonNull
    public final ConstraintLayout priceLayout;
    @NonNull
    public final TextView reason;
    @NonNull
    public final ConstraintLayout reasonLayout;
    @NonNull
    public final ImageView status;
    @NonNull
    public final TextView tips;

    /**
     * The subclass must pass the views in the order of this parameter list. Several share a type,
     * so a swapped pair would still compile.
     */
    protected ShoppingCouponItemLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MTextView content, ConstraintLayout contentLayout, View deliver,
            TextView expirationDate, Guideline guideLine, ConstraintLayout layout, TextView name,
            TextView price, ConstraintLayout priceLayout, TextView reason,
            ConstraintLayout reasonLayout, ImageView status, TextView tips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.contentLayout = contentLayout;
        this.deliver = deliver;
        this.expirationDate = expirationDate;
        this.guideLine = guideLine;
        this.layout = layout;
        this.name = name;
        this.price = price;
        this.priceLayout = priceLayout;
        this.reason = reason;
        this.reasonLayout = reasonLayout;
        this.status = status;
        this.tips = tips;
    }

    @NonNull
    public static ShoppingCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShoppingCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShoppingCouponItemLayoutBinding>inflateInternal(inflater, R.layout.shopping_coupon_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ShoppingCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShoppingCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the item's root has no parent layout
        // params until it is added to a view group.
        return ViewDataBinding.<ShoppingCouponItemLayoutBinding>inflateInternal(inflater, R.layout.shopping_coupon_item_layout, null, false, component);
    }

    public static ShoppingCouponItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShoppingCouponItemLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up or creates the binding for an existing view of this layout and casts it to this
        // type.
        return (ShoppingCouponItemLayoutBinding)bind(component, view, R.layout.shopping_coupon_item_layout);
    }
}
