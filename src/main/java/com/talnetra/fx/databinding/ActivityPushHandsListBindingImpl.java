/*
 * Binds the push-hands list layout. The static table assigns fourteen view ids to slots 1 to 14,
 * and mapBindings fills a 15-entry array from the root. The private constructor casts the slots
 * into the superclass fields and keeps slot 0 as the root ConstraintLayout. With no bindable
 * variables and no observable fields, mDirtyFlags only tracks whether invalidateAll has run, and
 * executeBindings just clears it.
 */
package com.talnetra.fx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPushHandsListBindingImpl extends ActivityPushHandsListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot order follows this table, not the superclass parameters; guideLine2 is slot 5, so
        // the constructor passes bindings[5] as its third view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talnetra.fx.R.id.guideLine1, 1);
        sViewsWithIds.put(com.talnetra.fx.R.id.top, 2);
        sViewsWithIds.put(com.talnetra.fx.R.id.im_back, 3);
        sViewsWithIds.put(com.talnetra.fx.R.id.tv_titile, 4);
        sViewsWithIds.put(com.talnetra.fx.R.id.guideLine2, 5);
        sViewsWithIds.put(com.talnetra.fx.R.id.tv_price, 6);
        sViewsWithIds.put(com.talnetra.fx.R.id.rl_layout, 7);
        sViewsWithIds.put(com.talnetra.fx.R.id.tabLayout, 8);
        sViewsWithIds.put(com.talnetra.fx.R.id.view_transparent, 9);
        sViewsWithIds.put(com.talnetra.fx.R.id.title_tab, 10);
        sViewsWithIds.put(com.talnetra.fx.R.id.deliver, 11);
        sViewsWithIds.put(com.talnetra.fx.R.id.viewPager, 12);
        sViewsWithIds.put(com.talnetra.fx.R.id.textView_dialog, 13);
        sViewsWithIds.put(com.talnetra.fx.R.id.sidebarView, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPushHandsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is slot 0 for the root plus the fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPushHandsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the observable field count; each cast must match the type declared at
        // the same position in the superclass constructor.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.talnetra.fx.ui.team.widget.SidebarView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.talnetra.fx.ui.team.widget.NoScrollViewPager) bindings[12]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, meaning a full refresh is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, including ones it does not know, and ignores the value, since
        // no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all it does; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
