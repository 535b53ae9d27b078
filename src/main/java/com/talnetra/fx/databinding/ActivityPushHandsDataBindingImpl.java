/*
 * Binds the push-hands layout to a ConstraintLayout root and seventeen views found by id. The
 * public constructor has mapBindings fill an 18-entry array from the inflated tree using the
 * static id table. The private constructor casts each slot for the superclass, keeps slot 0 as the
 * root, tags the root and calls invalidateAll. The click listener, under variable id 1, is the
 * only variable that can be set. mDirtyFlags, guarded by the instance lock, records pending work,
 * and executeBindings clears it without writing to any view.
 */
package com.talnetra.fx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPushHandsDataBindingImpl extends ActivityPushHandsDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 17 must match the indexes the private constructor reads; for example im_back
        // goes to slot 4, which is cast to ImageView and passed as the fourth view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talnetra.fx.R.id.guideLine1, 1);
        sViewsWithIds.put(com.talnetra.fx.R.id.guideLine2, 2);
        sViewsWithIds.put(com.talnetra.fx.R.id.top, 3);
        sViewsWithIds.put(com.talnetra.fx.R.id.im_back, 4);
        sViewsWithIds.put(com.talnetra.fx.R.id.tv_titile, 5);
        sViewsWithIds.put(com.talnetra.fx.R.id.im_header, 6);
        sViewsWithIds.put(com.talnetra.fx.R.id.name, 7);
        sViewsWithIds.put(com.talnetra.fx.R.id.tv_my_details, 8);
        sViewsWithIds.put(com.talnetra.fx.R.id.im_level, 9);
        sViewsWithIds.put(com.talnetra.fx.R.id.container_header, 10);
        sViewsWithIds.put(com.talnetra.fx.R.id.im_push_header, 11);
        sViewsWithIds.put(com.talnetra.fx.R.id.tv_push_name, 12);
        sViewsWithIds.put(com.talnetra.fx.R.id.tv_push_name_tag, 13);
        sViewsWithIds.put(com.talnetra.fx.R.id.tv_wx_code, 14);
        sViewsWithIds.put(com.talnetra.fx.R.id.tv_copy, 15);
        sViewsWithIds.put(com.talnetra.fx.R.id.pushHandsItemOne, 16);
        sViewsWithIds.put(com.talnetra.fx.R.id.pushHandsItemTwo, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPushHandsDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 18 is slot 0 for the root plus the seventeen ids, so the highest index read,
        // 17, stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPushHandsDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order rather than slot order, so slot 10 comes
        // first; the 0 means no observable fields are tracked, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.talnetra.fx.ui.me.widget.PushHandsDateItemView) bindings[16]
            , (com.talnetra.fx.ui.me.widget.PushHandsDateItemView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root before setRootTag associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; no bit is assigned to the listener here, so
                // after construction the flags read 0x2 until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 1 is accepted, as the listener; a value that is not an OnClickListener
        // throws ClassCastException at the cast, and any other id returns false with nothing
        // stored.
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Stores the listener only; it sets no dirty bit and requests no rebind.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending bits; no view receives a value here, including the stored
            // listener.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
