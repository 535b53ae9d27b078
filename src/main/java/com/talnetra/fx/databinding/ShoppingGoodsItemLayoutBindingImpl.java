/*
 * Attaches the click and long-click listeners to the views of shopping_goods_item_layout. The
 * constructor resolves the views into an array, passes them to the abstract parent and marks
 * everything dirty. Each setter records its listener, sets its own dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the object lock. It then reapplies
 * only the listeners whose bit, or the full-rebind bit, was set. The flag word is the state shared
 * between the setters and the rebinding pass.
 */
package com.talnetra.fx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

public class ShoppingGoodsItemLayoutBindingImpl extends ShoppingGoodsItemLayoutBinding  {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding tag to their slot in the bindings array. Slots 0
     * to 10 hold the root and the views that get listeners, so these ids start at 11; for example,
     * R.id.status lands in bindings[11].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status, 11);
        sViewsWithIds.put(R.id.guideLine, 12);
        sViewsWithIds.put(R.id.tip, 13);
        sViewsWithIds.put(R.id.guideLine1, 14);
        sViewsWithIds.put(R.id.discountCoupon, 15);
        sViewsWithIds.put(R.id.discountCouponsContent, 16);
        sViewsWithIds.put(R.id.price, 17);
        sViewsWithIds.put(R.id.functionLayout, 18);
        sViewsWithIds.put(R.id.giftLayout, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag bits: 0x1 listener, 0x2 longClickListener, 0x4 rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 20 is the size of the bindings array: one slot for each index from 0 through 19 used in the
     * private constructor.
     */
    public ShoppingGoodsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the parent constructor expects, in the parent's parameter
     * order. A slot whose view has a different type would throw ClassCastException here.
     */
    private ShoppingGoodsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (me.codeboy.android.aligntextview.AlignTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on views 1 to 10 and the root. Their only use was letting mapBindings
        // locate these views.
        this.add.setTag(null);
        this.check.setTag(null);
        this.content.setTag(null);
        this.count.setTag(null);
        this.cut.setTag(null);
        this.discountLayout.setTag(null);
        this.image.setTag(null);
        // Kept as a private field rather than a public one. In executeBindings the root receives
        // the long-click listener but not the click listener.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promotion.setTag(null);
        this.title.setTag(null);
        this.view.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first executeBindings attaches both
        // listeners even while they are still null.
        invalidateAll();
    }

    /**
     * Overwrites all bits with 0x4 instead of OR-ing. That is enough because 0x4 alone triggers
     * both listener blocks in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a setter or invalidateAll and the
     * next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 1 or 2, so the caller can tell the variable does not
     * belong to this layout. A value of the wrong listener type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: listener
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        // 2: longClickListener
        else if (2 == variableId) {
            setLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before setting the dirty bit inside the lock. A pass that later clears that
     * bit therefore reads this listener or a newer one.
     */
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with id 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLongClickListener(@Nullable android.view.View.OnLongClickListener LongClickListener) {
        this.mLongClickListener = LongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Always false because the parent was given zero local fields. No observed field change can
     * mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a setter that runs during the pass sets a
     * fresh bit and gets another rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnLongClickListener longClickListener = mLongClickListener;

        // 0x5 covers the listener bit and the full-rebind bit. For example, after only setListener
        // the flags are 0x1: 0x1 & 0x5 = 0x1, so this block runs, while 0x1 & 0x6 = 0 skips the
        // long-click block.
        if ((dirtyFlags & 0x5L) != 0) {
            this.add.setOnClickListener(listener);
            this.check.setOnClickListener(listener);
            this.content.setOnClickListener(listener);
            this.count.setOnClickListener(listener);
            this.cut.setOnClickListener(listener);
            this.discountLayout.setOnClickListener(listener);
            this.image.setOnClickListener(listener);
            this.promotion.setOnClickListener(listener);
            this.title.setOnClickListener(listener);
            this.view.setOnClickListener(listener);
        }
        // 0x6 covers the long-click bit and the full-rebind bit. The root, content, image,
        // promotion and title get the long-press listener; the root never gets the click listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.content.setOnLongClickListener(longClickListener);
            this.image.setOnLongClickListener(longClickListener);
            this.mboundView0.setOnLongClickListener(longClickListener);
            this.promotion.setOnLongClickListener(longClickListener);
            this.title.setOnLongClickListener(longClickListener);
        }
    }
}
