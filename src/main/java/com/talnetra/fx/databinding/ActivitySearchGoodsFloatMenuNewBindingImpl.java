/*
 * Binds the float menu layout's views to fields and gives one click listener to five of them. The
 * constructor first maps the inflated view tree into an array of 15 slots, using the id table
 * below. It then passes the slots to the superclass, clears the tags on the five clickable views
 * and marks everything dirty. setListener stores the listener and sets a dirty bit. The next
 * executeBindings takes and clears the bits under the lock, and if any bit in 0x3 is set it
 * assigns the current listener to all five views.
 */
package com.talnetra.fx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

public class ActivitySearchGoodsFloatMenuNewBindingImpl extends ActivitySearchGoodsFloatMenuNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slot in the bindings array.
     * Slots 0 to 5 are left for the root and the five views tagged for the listener.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLine_vertical, 6);
        sViewsWithIds.put(R.id.guideLine_horizontal, 7);
        sViewsWithIds.put(R.id.tv_price_filter_tab, 8);
        sViewsWithIds.put(R.id.img_price_single, 9);
        sViewsWithIds.put(R.id.img_price_top, 10);
        sViewsWithIds.put(R.id.img_price_bottom, 11);
        sViewsWithIds.put(R.id.group_price, 12);
        sViewsWithIds.put(R.id.tv_open_filter_tab, 13);
        sViewsWithIds.put(R.id.imgFilter, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchGoodsFloatMenuNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot in the id table, which is 14, so every index cast
        // in the private constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySearchGoodsFloatMenuNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding observes no fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each of these views carried for mapBindings to find it, once the view has
        // been placed in its slot.
        this.flOpenFilter.setTag(null);
        this.llPriceFilterTab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilterDefault.setTag(null);
        this.tvSaleNumFilterTab.setTag(null);
        this.tvhasStockFilterTab.setTag(null);
        // Stores this binding on the root view, so that binding the same root again returns this
        // object.
        setRootTag(root);
        // Schedules the first binding pass, which sets the listener, even null, on the five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Bit 0x2 means rebind everything,
                // and executeBindings treats it like a listener change because its mask 0x3 covers
                // both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked because it contains no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the listener. Any other id returns false, so the caller can tell the
        // value was not taken. A value of another type fails the cast with a ClassCastException.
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
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. notifyPropertyChanged(1) then informs
            // observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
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
        // Copies and resets the flags in one locked step. A setListener that runs afterwards sets
        // its bit on the cleared flags and gets its own pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are copied. A null listener removes the click handlers from all
        // five views.
        android.view.View.OnClickListener listener = this.mListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.flOpenFilter.setOnClickListener(listener);
            this.llPriceFilterTab.setOnClickListener(listener);
            this.tvFilterDefault.setOnClickListener(listener);
            this.tvSaleNumFilterTab.setOnClickListener(listener);
            this.tvhasStockFilterTab.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
