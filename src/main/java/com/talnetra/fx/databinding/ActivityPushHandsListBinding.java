/*
 * Declares the view handles and factory methods for the push-hands list layout, filled by the
 * concrete binding. Each public final field is set once in the constructor from views the subclass
 * resolves. The inflate and bind overloads without a component look up DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads call inflateInternal or bind
 * with activity_push_hands_list, so every path ties the result to that one layout. No bindable
 * variables are declared.
 */
package com.talnetra.fx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

public abstract class ActivityPushHandsListBinding extends ViewDataBinding {
        @NonNull
    public final android.view.View deliver;
        @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine1;
        @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine2;
        @NonNull
    public final android.widget.ImageView imBack;
        @NonNull
    public final android.widget.RelativeLayout rlLayout;
        @NonNull
    public final com.talnetra.fx.ui.team.widget.SidebarView sidebarView;
        @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
        @NonNull
    public final android.widget.TextView textViewDialog;
        @NonNull
    public final android.widget.TextView titleTab;
        @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout top;
        @NonNull
    public final android.widget.TextView tvPrice;
        @NonNull
    public final android.widget.TextView tvTitile;
        @NonNull
    public final com.talnetra.fx.ui.team.widget.NoScrollViewPager viewPager;
        @NonNull
    public final android.view.View viewTransparent;
    /**
     * Callers must pass views in this parameter order; the subclass casts each slot to the
     * matching type, so a mismatch fails with ClassCastException during construction.
     */
    protected ActivityPushHandsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View deliver
        , androidx.constraintlayout.widget.Guideline guideLine1
        , androidx.constraintlayout.widget.Guideline guideLine2
        , android.widget.ImageView imBack
        , android.widget.RelativeLayout rlLayout
        , com.talnetra.fx.ui.team.widget.SidebarView sidebarView
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView textViewDialog
        , android.widget.TextView titleTab
        , androidx.constraintlayout.widget.ConstraintLayout top
        , android.widget.TextView tvPrice
        , android.widget.TextView tvTitile
        , com.talnetra.fx.ui.team.widget.NoScrollViewPager viewPager
        , android.view.View viewTransparent
    ) {
        // The superclass records the component, root and observable field count before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.deliver = deliver;
        this.guideLine1 = guideLine1;
        this.guideLine2 = guideLine2;
        this.imBack = imBack;
        this.rlLayout = rlLayout;
        this.sidebarView = sidebarView;
        this.tabLayout = tabLayout;
        this.textViewDialog = textViewDialog;
        this.titleTab = titleTab;
        this.top = top;
        this.tvPrice = tvPrice;
        this.tvTitile = tvTitile;
        this.viewPager = viewPager;
        this.viewTransparent = viewTransparent;
    }
    @NonNull
    public static ActivityPushHandsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // Resolves the default binding component, which is null when none was set, and delegates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPushHandsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false root only
        // supplies layout parameters, as with LayoutInflater.
        return (ActivityPushHandsListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_hands_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPushHandsListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPushHandsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the root's layout attributes are not
        // resolved against any container.
        return (ActivityPushHandsListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_hands_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPushHandsListBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPushHandsListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_push_hands_list.
        return (ActivityPushHandsListBinding)bind(bindingComponent, view, R.layout.activity_push_hands_list);
    }
}
