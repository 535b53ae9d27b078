/*
 * Binds one click listener to four views of activity_order_detail. mapBindings fills 28 slots:
 * tags place the root, arrow, copy, delete and pay views in slots 0 to 4, and ids place the other
 * 23 views in slots 5 to 27. The constructor casts each slot into the parent's fields, clears the
 * tags on the five tagged views and invalidates the binding. setListener and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings clears those bits under the lock and
 * gives the four views the same listener.
 */
package com.talnetra.fx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Binding of activity_order_detail (listener). */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 23 id-mapped views take slots 5 to 27. Slots 0 to 4 are reserved for the views that
        // carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_hide, 5);
        sViewsWithIds.put(R.id.order_detail_scrollview, 6);
        sViewsWithIds.put(R.id.tv_activity_title, 7);
        sViewsWithIds.put(R.id.tv_activity_title_money, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_order_detail_consigee, 10);
        sViewsWithIds.put(R.id.tv_order_detail_consignee_phone, 11);
        sViewsWithIds.put(R.id.tv_order_detail_consigee_address, 12);
        sViewsWithIds.put(R.id.ll_order_detail_package_goods_layout, 13);
        sViewsWithIds.put(R.id.tv_order_detail_goods_total_price, 14);
        sViewsWithIds.put(R.id.tv_order_detail_shipping, 15);
        sViewsWithIds.put(R.id.tv_order_detail_shipping_price, 16);
        sViewsWithIds.put(R.id.tv_order_total_package_price, 17);
        sViewsWithIds.put(R.id.tv_order_detail_coupon_price, 18);
        sViewsWithIds.put(R.id.tv_order_detail_package_price, 19);
        sViewsWithIds.put(R.id.tv_total_pay_price, 20);
        sViewsWithIds.put(R.id.tv_order_detail_ordersn, 21);
        sViewsWithIds.put(R.id.tv_order_detail_ordertime, 22);
        sViewsWithIds.put(R.id.ll_nodata, 23);
        sViewsWithIds.put(R.id.cl_bottom, 24);
        sViewsWithIds.put(R.id.tv_order_detail_left_left_button, 25);
        sViewsWithIds.put(R.id.tv_order_detail_left_button, 26);
        sViewsWithIds.put(R.id.tv_order_detail_right_button, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots are needed: 5 tagged slots (0 to 4) plus the 23 id entries (5 to 27).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // btnPay is slot 4 but the first argument, and clBottom is slot 24 but the second.
        // Reordering either side without the other puts views in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            );
        // Only the five views found by binding tag have their tags cleared. Views found by id
        // never had a binding tag set.
        this.btnPay.setTag(null);
        this.imgArrow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCopy.setTag(null);
        this.tvOrderDetailDeleteButton.setTag(null);
        // Stores this binding on the root, so later lookups on the same view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit 0x2 replaces the all-ones value from the field declaration,
                // which forces the first pass to apply the listener.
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
        // Only variable id 1 is accepted, and it is treated as the listener. Any other id returns
        // false and changes nothing.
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
            // Example: flags of 0x2 become 0x3 when a listener is set before the first rebind, and
            // one executeBindings pass handles both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under one lock. A listener set during the pass
            // re-marks the binding and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Runs when either bit is set. All four views receive the same listener, so the handler
        // tells them apart by the view passed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnPay.setOnClickListener(listener);
            this.imgArrow.setOnClickListener(listener);
            this.tvCopy.setOnClickListener(listener);
            this.tvOrderDetailDeleteButton.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
