/*
 * Concrete binding for the apply-return layout. It finds its views once and then pushes the single
 * click listener onto four of them during binding passes. mapBindings fills a 23-slot array, and
 * the private constructor hands those slots to the base class. The long mask mDirtyFlags records
 * what has changed since the last pass. setListener and invalidateAll set bits and request a
 * rebind, and executeBindings reads and clears the mask under the object's lock. If either bit is
 * set, executeBindings applies the current listener, including null.
 */
package com.talnetra.fx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

public class ActivityOrderApplyReturnBindingImpl extends ActivityOrderApplyReturnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 to 4 are absent here; they hold
        // the root and the four views that get the listener, and mapBindings finds those by their
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_title, 5);
        sViewsWithIds.put(R.id.ly_goods, 6);
        sViewsWithIds.put(R.id.v_gray, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.tv_total_money, 9);
        sViewsWithIds.put(R.id.groutReason, 10);
        sViewsWithIds.put(R.id.iv_drawback_reason, 11);
        sViewsWithIds.put(R.id.tv_drawback_reason_value, 12);
        sViewsWithIds.put(R.id.tvReason, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.tv_drawback_describle, 15);
        sViewsWithIds.put(R.id.et_drawback_describle, 16);
        sViewsWithIds.put(R.id.tv_img, 17);
        sViewsWithIds.put(R.id.listImage, 18);
        sViewsWithIds.put(R.id.cl_kf, 19);
        sViewsWithIds.put(R.id.clSuccess, 20);
        sViewsWithIds.put(R.id.img_success, 21);
        sViewsWithIds.put(R.id.tv_success, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderApplyReturnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length, one slot for each index from 0 to 22 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityOrderApplyReturnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange has no
        // cases. Each cast reads the slot assigned to that view; for example, slot 19, mapped from
        // R.id.cl_kf, becomes clKf.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.EditText) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            );
        // Clears the tags on the five views that were found by tag, now that they are resolved.
        this.imgMoneyTip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvDrawbackReason.setTag(null);
        this.tvKf.setTag(null);
        // Marks the root so that this binding can be found from the root view later.
        setRootTag(root);
        // Makes sure a first pass runs even if setListener is never called, so the four views
        // start with whatever mListener holds, null by default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the mask instead of combining with it, which drops the
                // all-ones starting value. 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 1 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setListener passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a value that is not an OnClickListener fails the
        // cast.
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
            // The bit is set before requestRebind so that the scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask together under the lock means a setListener that
            // arrives during a pass sets a fresh bit, which the next pass then handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = mListener;
        // After construction the mask is 0x2, and 0x2 & 0x3 = 0x2, so all four views are updated.
        // After setListener it holds at least 0x1. A pass with no changes sees 0 and touches no
        // view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgMoneyTip.setOnClickListener(Listener);
            this.tvConfirm.setOnClickListener(Listener);
            this.tvDrawbackReason.setOnClickListener(Listener);
            this.tvKf.setOnClickListener(Listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
