/*
 * Holds the fourteen views of the goods search float menu layout, including containers, text
 * views, images, a ConstraintLayout Group and two guidelines, plus one bindable click listener. A
 * concrete subclass resolves the views, passes them to the constructor and implements setListener,
 * while getListener reads the stored field. All static factories end in inflateInternal or bind
 * with activity_search_goods_float_menu_new. The overloads without a component supply
 * DataBindingUtil's default one.
 */
package com.talnetra.fx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/**
 * Abstract; callers obtain an instance through the static inflate and bind methods.
 */
public abstract class ActivitySearchGoodsFloatMenuNewBinding extends ViewDataBinding {
        @NonNull
    public final android.widget.LinearLayout flOpenFilter;
        /**
         * A ConstraintLayout Group, so visibility set on it applies to every view it references.
         */
        @NonNull
    public final androidx.constraintlayout.widget.Group groupPrice;
        /**
         * Guidelines are layout anchors with no drawn content; they are exposed like any other
         * view.
         */
        @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineHorizontal;
        @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineVertical;
        @NonNull
    public final android.widget.ImageView imgFilter;
        @NonNull
    public final android.widget.ImageView imgPriceBottom;
        @NonNull
    public final android.widget.ImageView imgPriceSingle;
        @NonNull
    public final android.widget.ImageView imgPriceTop;
        @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llPriceFilterTab;
        @NonNull
    public final android.widget.TextView tvFilterDefault;
        @NonNull
    public final android.widget.TextView tvOpenFilterTab;
        @NonNull
    public final android.widget.TextView tvPriceFilterTab;
        @NonNull
    public final android.widget.TextView tvSaleNumFilterTab;
        @NonNull
    public final android.widget.TextView tvhasStockFilterTab;
        /**
         * Set through the subclass's setListener and read by getListener.
         */
        @Bindable
        protected android.view.View.OnClickListener mListener;
    protected ActivitySearchGoodsFloatMenuNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout flOpenFilter
        , androidx.constraintlayout.widget.Group groupPrice
        , androidx.constraintlayout.widget.Guideline guideLineHorizontal
        , androidx.constraintlayout.widget.Guideline guideLineVertical
        , android.widget.ImageView imgFilter
        , android.widget.ImageView imgPriceBottom
        , android.widget.ImageView imgPriceSingle
        , android.widget.ImageView imgPriceTop
        , androidx.constraintlayout.widget.ConstraintLayout llPriceFilterTab
        , android.widget.TextView tvFilterDefault
        , android.widget.TextView tvOpenFilterTab
        , android.widget.TextView tvPriceFilterTab
        , android.widget.TextView tvSaleNumFilterTab
        , android.widget.TextView tvhasStockFilterTab
    ) {
        // The superclass takes the component, root and observable field count; the views are
        // assigned after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.flOpenFilter = flOpenFilter;
        this.groupPrice = groupPrice;
        this.guideLineHorizontal = guideLineHorizontal;
        this.guideLineVertical = guideLineVertical;
        this.imgFilter = imgFilter;
        this.imgPriceBottom = imgPriceBottom;
        this.imgPriceSingle = imgPriceSingle;
        this.imgPriceTop = imgPriceTop;
        this.llPriceFilterTab = llPriceFilterTab;
        this.tvFilterDefault = tvFilterDefault;
        this.tvOpenFilterTab = tvOpenFilterTab;
        this.tvPriceFilterTab = tvPriceFilterTab;
        this.tvSaleNumFilterTab = tvSaleNumFilterTab;
        this.tvhasStockFilterTab = tvhasStockFilterTab;
    }
    /**
     * Abstract, so each concrete binding decides whether a new listener also triggers a rebind.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);
    @Nullable
    public android.view.View.OnClickListener getListener() {
        // Null until a listener is set.
        return mListener;
    }
    @NonNull
    public static ActivitySearchGoodsFloatMenuNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is null when none was registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchGoodsFloatMenuNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the menu to root; false uses root only for layout parameters.
        return (ActivitySearchGoodsFloatMenuNewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_goods_float_menu_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchGoodsFloatMenuNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchGoodsFloatMenuNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ActivitySearchGoodsFloatMenuNewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_goods_float_menu_new, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySearchGoodsFloatMenuNewBinding bind(@NonNull android.view.View view) {
        // Binds an existing view tree instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchGoodsFloatMenuNewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of activity_search_goods_float_menu_new.
        return (ActivitySearchGoodsFloatMenuNewBinding)bind(bindingComponent, view, R.layout.activity_search_goods_float_menu_new);
    }
}
