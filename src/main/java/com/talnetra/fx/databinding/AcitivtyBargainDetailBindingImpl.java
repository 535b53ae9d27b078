/*
 * Concrete binding for acitivty_bargain_detail: it looks up every view once into a 26-slot array,
 * hands the slots to the parent constructor, and applies mListener as the click listener of
 * btnBuy, btnCut and btnShare. setListener and invalidateAll set dirty bits and request a rebind;
 * executeBindings clears the bits and reapplies the listener.
 */
package com.talnetra.fx.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

public class AcitivtyBargainDetailBindingImpl extends AcitivtyBargainDetailBinding {

    /**
     * Null because no included layouts need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot for views with no binding expression, slots 5 to 25; slots 0
     * to 4 hold the root, clGoods, btnCut, btnShare and btnBuy.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title_layout, 5);
        sViewsWithIds.put(R.id.lyGoods, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.imgHead, 8);
        sViewsWithIds.put(R.id.clProgress, 9);
        sViewsWithIds.put(R.id.countDownView, 10);
        sViewsWithIds.put(R.id.tvStatue, 11);
        sViewsWithIds.put(R.id.tvStartPrice, 12);
        sViewsWithIds.put(R.id.tvEndPrice, 13);
        sViewsWithIds.put(R.id.rangSeekBar, 14);
        sViewsWithIds.put(R.id.clGuide, 15);
        sViewsWithIds.put(R.id.guideLine, 16);
        sViewsWithIds.put(R.id.tvGuidTop, 17);
        sViewsWithIds.put(R.id.viewPercent, 18);
        sViewsWithIds.put(R.id.tvGuidBot, 19);
        sViewsWithIds.put(R.id.shareGroup, 20);
        sViewsWithIds.put(R.id.clBottom, 21);
        sViewsWithIds.put(R.id.tvListTitle, 22);
        sViewsWithIds.put(R.id.tvNodata, 23);
        sViewsWithIds.put(R.id.pulltorefreshlayout, 24);
        sViewsWithIds.put(R.id.recyclerView, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AcitivtyBargainDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indexes 0 through 25, the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private AcitivtyBargainDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is watched; this is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[5]
            , (com.talnetra.fx.ui.spike.view.SpikeCountDownView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[8]
            , (android.view.View) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[24]
            , (com.jaygoo.widget.RangeSeekBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[22]
            , (TextView) bindings[7]
            , (TextView) bindings[23]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (android.view.View) bindings[18]
            );
        // Clears the lookup tags on the tagged views and the root now that mapBindings has found
        // them.
        this.btnBuy.setTag(null);
        this.btnCut.setTag(null);
        this.btnShare.setTag(null);
        this.clGoods.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // Replaces the all-ones starting flags with flag 1, so the first executeBindings sets the
        // listener even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with flag 1 alone; executeBindings tests 0x3, so this still
                // forces the listener pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the listener variable; any other id is rejected with false, and a value that is
        // not an OnClickListener throws ClassCastException.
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
            // Flag 0 marks the listener as changed; notifyPropertyChanged(1) then tells observers
            // of the bindable property.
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
        // Reads and clears the flags under the lock, so a setListener running during this pass
        // raises a new flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // For example, after only setListener the flags are 0x1, and 0x1 & 0x3 = 1, so all three
        // buttons get the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnBuy.setOnClickListener(listener);
            this.btnCut.setOnClickListener(listener);
            this.btnShare.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
