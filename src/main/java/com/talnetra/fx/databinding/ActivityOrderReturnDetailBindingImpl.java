/*
 * Applies one click listener to two views of the order return detail layout, imgArrow and tvCopy,
 * and passes the other seventeen views to the parent as plain references. The constructor maps the
 * tree into twenty slots, resets tags on the root and the two clickable views, and requests a
 * first rebind. State is a two-bit dirty mask guarded by this object's lock: setListener sets bit
 * 0, invalidateAll sets bit 1, and executeBindings clears both and reattaches the listener when
 * either was set.
 */
package com.talnetra.fx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Binding of activity_order_return_detail (listener). */
public class ActivityOrderReturnDetailBindingImpl extends ActivityOrderReturnDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seventeen ids map to slots 3 to 19; slot 0 is the root, and slots 1 and 2 hold imgArrow
        // and tvCopy, which have no id entry here.
        sViewsWithIds.put(R.id.tv_activity_title, 3);
        sViewsWithIds.put(R.id.group_tips, 4);
        sViewsWithIds.put(R.id.tv_detail_title, 5);
        sViewsWithIds.put(R.id.tv_detail_desc, 6);
        sViewsWithIds.put(R.id.group_adress, 7);
        sViewsWithIds.put(R.id.tv_title_adress, 8);
        sViewsWithIds.put(R.id.tv_order_detail_consigee, 9);
        sViewsWithIds.put(R.id.tv_order_detail_consignee_phone, 10);
        sViewsWithIds.put(R.id.tv_order_detail_adress_lbl, 11);
        sViewsWithIds.put(R.id.group_express, 12);
        sViewsWithIds.put(R.id.tv_express_company, 13);
        sViewsWithIds.put(R.id.tv_express_no, 14);
        sViewsWithIds.put(R.id.lv_group, 15);
        sViewsWithIds.put(R.id.ll_nodata, 16);
        sViewsWithIds.put(R.id.tv_order_detail_delete_button, 17);
        sViewsWithIds.put(R.id.tv_order_detail_left_button, 18);
        sViewsWithIds.put(R.id.tv_order_detail_right_button, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderReturnDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root, the two clickable views and the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOrderReturnDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example,
        // groupAdress comes from slot 7 and groupExpress from slot 12, so reordering either list
        // means updating the other.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            );
        // The root and the two clickable views have their tags set to null once mapped, while
        // views found by id keep theirs.
        this.imgArrow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCopy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 alone; the mask in executeBindings covers that
                // bit, so the listener is still reattached.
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
        // Only variable id 1 is recognised and routed to setListener; any other id returns false,
        // and nothing is stored.
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are notified first, and the rebind then makes the next pass
        // apply the stored listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the flags under one lock means a concurrent
            // setListener either lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the first pass
        // attaches the current listener, which is null until setListener runs, to both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgArrow.setOnClickListener(listener);
            this.tvCopy.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
