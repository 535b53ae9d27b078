/*
 * Concrete binding for share_second_goods_dialog_new_layout. It collects 31 views into an array,
 * hands them to the parent constructor and keeps the click listener in step with the button
 * through a two-bit dirty mask. setListener and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the mask under the lock and, when either bit is set, passes the
 * current listener to the button.
 */
package com.talnetra.fx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

public class ShareSecondGoodsDialogNewLayoutBindingImpl extends ShareSecondGoodsDialogNewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 2 to 30. Slot 0 is the root and slot 1 is the button, which
        // is not listed here; the constructor still reads it from bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_one, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.topImage, 5);
        sViewsWithIds.put(R.id.brandLogo, 6);
        sViewsWithIds.put(R.id.im_brand_logo_guide, 7);
        sViewsWithIds.put(R.id.brandName, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.guideLine1, 10);
        sViewsWithIds.put(R.id.centerImage, 11);
        sViewsWithIds.put(R.id.productSysCode, 12);
        sViewsWithIds.put(R.id.tips, 13);
        sViewsWithIds.put(R.id.tv_bg, 14);
        sViewsWithIds.put(R.id.container_seckill, 15);
        sViewsWithIds.put(R.id.guideLine5, 16);
        sViewsWithIds.put(R.id.guideLine6, 17);
        sViewsWithIds.put(R.id.tv_seckill_sale_price, 18);
        sViewsWithIds.put(R.id.tv_seckill_market_price, 19);
        sViewsWithIds.put(R.id.tv_seckill_flag, 20);
        sViewsWithIds.put(R.id.tv_time, 21);
        sViewsWithIds.put(R.id.guideLine2, 22);
        sViewsWithIds.put(R.id.header, 23);
        sViewsWithIds.put(R.id.name, 24);
        sViewsWithIds.put(R.id.tipsImage, 25);
        sViewsWithIds.put(R.id.lin_tip_text, 26);
        sViewsWithIds.put(R.id.tv_tips_text, 27);
        sViewsWithIds.put(R.id.guideLine3, 28);
        sViewsWithIds.put(R.id.codeImage, 29);
        sViewsWithIds.put(R.id.hint, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShareSecondGoodsDialogNewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root, the button and the 29 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ShareSecondGoodsDialogNewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent's parameter order, so each slot index must match the table above.
        // For example, the button comes from slot 1 and the brand logo from slot 6.
        super(bindingComponent, root, 0
            , (com.talnetra.fx.ui.details.widget.HKImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (com.talnetra.fx.ui.me.widget.AutoScaleTextView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.talnetra.fx.ui.me.widget.AutoScaleTextView) bindings[21]
            , (com.talnetra.fx.ui.me.widget.AutoScaleTextView) bindings[27]
            );
        this.mDirtyFlags = -1L;
        // Clears the tags on the button and root views after mapBindings has read them. setRootTag
        // then records this binding on the root.
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value with 0x2 and schedules the first rebind, which will pass the
        // still-null listener to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet executeBindings tests 0x3, so a full invalidation also
                // reapplies the listener.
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
        // Id 1 is the listener variable, the same id setListener passes to notifyPropertyChanged.
        // A value of any other type fails the cast with ClassCastException.
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. The OR keeps a pending 0x2 from
            // invalidateAll, so both can be outstanding, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The button is not updated here; it picks up the listener only when the scheduled rebind
        // runs executeBindings.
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
            // The mask is copied and cleared in one locked step. A setListener that lands after
            // this point therefore sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Any set bit applies the listener: 0x1 after setListener, 0x2 after invalidateAll, 0x3
        // after both. With a mask of 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
