/*
 * Maps the nine child views of push_hands_data_item_view into numbered slots by their ids and
 * hands them to the parent class, keeping the root LinearLayout separately. Because there are no
 * variables, the dirty-flag cycle is minimal. invalidateAll sets bit 0x1 and requests a rebind,
 * and hasPendingBindings reports whether any bit is set. executeBindings only clears the mask,
 * since there is nothing to copy onto the views.
 */
package com.talnetra.fx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Binding of push_hands_data_item_view (no variables). */
public class PushHandsDataItemViewBindingImpl extends PushHandsDataItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child is found by id. For example, tv_name_flag lands in slot 1 and im_cur_add in
        // slot 9, while slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_flag, 1);
        sViewsWithIds.put(R.id.tv_today_flag, 2);
        sViewsWithIds.put(R.id.tv_today_price, 3);
        sViewsWithIds.put(R.id.tv_month_sale, 4);
        sViewsWithIds.put(R.id.tv_total_push_hands_flag, 5);
        sViewsWithIds.put(R.id.tv_total_push_hands_num, 6);
        sViewsWithIds.put(R.id.tv_add_push_hands, 7);
        sViewsWithIds.put(R.id.im_up, 8);
        sViewsWithIds.put(R.id.im_cur_add, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PushHandsDataItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PushHandsDataItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's argument order. Slot 9 (im_cur_add) is passed
        // first and slot 6 (tv_total_push_hands_num) last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1, the only flag, so
                // hasPendingBindings stays true until the next pass.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask under the lock is the whole pass. After it, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
