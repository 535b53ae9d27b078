/*
 * Implements the list-item binding for a layout with no variables or observed fields. The static
 * table gives the seventeen view ids slots 1 to 17. mapBindings walks the inflated tree into an
 * 18-slot array whose slot 0 is the LinearLayout root, and the private constructor hands the slots
 * to the superclass in its alphabetical parameter order. The dirty flag is the only state that
 * changes afterwards: invalidateAll sets it and schedules a rebind, executeBindings resets it, and
 * hasPendingBindings reads it, all under the instance lock.
 */
package com.talnetra.fx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Binding of layout_push_hands_list_item (no variables). */
public class LayoutPushHandsListItemBindingImpl extends LayoutPushHandsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must match the bindings[] indices read in the private constructor and stay below
        // the size 18 passed to mapBindings. Adding a view therefore needs a new slot, a bigger
        // size and a new constructor argument.
        sViewsWithIds.put(R.id.im_header, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.im_level, 3);
        sViewsWithIds.put(R.id.im_new_flag, 4);
        sViewsWithIds.put(R.id.tv_flag, 5);
        sViewsWithIds.put(R.id.tv_tag_flag, 6);
        sViewsWithIds.put(R.id.lin_layout, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.tv_sale_num, 9);
        sViewsWithIds.put(R.id.im_up, 10);
        sViewsWithIds.put(R.id.tv_cur_sale_add_num, 11);
        sViewsWithIds.put(R.id.tv_push_hands_num, 12);
        sViewsWithIds.put(R.id.im_up2, 13);
        sViewsWithIds.put(R.id.tv_cur_push_hands_add_num, 14);
        sViewsWithIds.put(R.id.tv_sale_price, 15);
        sViewsWithIds.put(R.id.im_up3, 16);
        sViewsWithIds.put(R.id.tv_cur_sale_add_price, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPushHandsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is one root slot plus seventeen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutPushHandsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order comes from the superclass parameters, not from slot order: container is
        // bindings[8], imHeader bindings[1], tvCurPushHandsAddNum bindings[14] and tvTagFlag
        // bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then records this binding
        // on root for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because the layout has no variables; any nonzero value
                // means a pass is pending.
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
        boolean variableSet = true;
            // Nothing is stored for any id, and every call returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means there are no observables, so no change ever reaches here
        // to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
