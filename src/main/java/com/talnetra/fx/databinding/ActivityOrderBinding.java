/*
 * Exposes typed references to the views of the activity_order layout and one bindable click
 * listener. The views include FilterView, SmartRefreshLayout and RecyclerView instances. Static
 * inflate and bind factories produce the concrete subclass through ViewDataBinding helpers. That
 * subclass owns the rebind logic, so a listener given to setListener appears on the views only
 * after the next binding pass.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.shopping.view.FilterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView change;

    @NonNull
    public final TextView comprehensive;

    @NonNull
    public final TextView filter;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * setListener writes this field and getListener returns it; it is null until a listener is
     * set.
     */
    @Bindable
    protected OnClickListener mListener;

    @NonNull
    public final TextView price;

    @NonNull
    public final FilterView priceFilter;

    @NonNull
    public final TextView promotion;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final FilterView sales;

    @NonNull
    public final TextView tips;

    @NonNull
    public final TextView title;

    /**
     * Each argument is a view the subclass has already cast out of its bindings array, and each is
     * stored unchanged in its final field.
     */
    protected ActivityOrderBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout bottomLayout,
            Button button,
            ImageView change,
            TextView comprehensive,
            TextView filter,
            FrameLayout frameLayout,
            TextView price,
            FilterView priceFilter,
            TextView promotion,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            FilterView sales,
            TextView tips,
            TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.button = button;
        this.change = change;
        this.comprehensive = comprehensive;
        this.filter = filter;
        this.frameLayout = frameLayout;
        this.price = price;
        this.priceFilter = priceFilter;
        this.promotion = promotion;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.sales = sales;
        this.tips = tips;
        this.title = title;
    }

    /**
     * The subclass records the listener, flags it as changed and schedules a rebind instead of
     * touching the views directly.
     */
    public abstract void setListener(@Nullable OnClickListener Listener);

    /**
     * Returns the listener last passed to setListener, or null.
     */
    @Nullable
    public OnClickListener getListener() {
        return mListener;
    }

    /**
     * Uses the default binding component. With attachToParent set to true, the inflated tree is
     * added to parent.
     */
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_order through inflateInternal with the supplied component and returns the
     * matching binding.
     */
    @Deprecated
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent and no attaching, the same as calling the variant above with null
     * and false.
     */
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, bindingComponent);
    }

    /**
     * Binds to a view already inflated from activity_order, using the default component.
     */
    @NonNull
    public static ActivityOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the binding for this view against the activity_order layout id and casts it to this
     * type.
     */
    @Deprecated
    @NonNull
    public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOrderBinding)bind(bindingComponent, view, R.layout.activity_order);
    }
}
