/*
 * Binds layout_dialog_custom_buy, which has no variables, so the class only resolves views and
 * tracks one dirty flag. The public constructor has mapBindings fill a fourteen-slot array. The
 * private constructor passes slots 1 to 13 to the superclass in its parameter order and holds the
 * root LinearLayout from slot 0. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.talnetra.fx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Binding of layout_dialog_custom_buy (no variables). */
public class LayoutDialogCustomBuyBindingImpl extends LayoutDialogCustomBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen ids take slots 1 to 13 and the root takes slot 0, which gives the 14 passed to
        // mapBindings. A view added to this map also needs a larger size there and a matching
        // argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_one, 1);
        sViewsWithIds.put(R.id.im_product_pic, 2);
        sViewsWithIds.put(R.id.tv_pop_brand, 3);
        sViewsWithIds.put(R.id.tv_pop_title, 4);
        sViewsWithIds.put(R.id.tv_pop_price, 5);
        sViewsWithIds.put(R.id.lin_style, 6);
        sViewsWithIds.put(R.id.lin_specs, 7);
        sViewsWithIds.put(R.id.rl_num_layout, 8);
        sViewsWithIds.put(R.id.tv_limit_num_flag, 9);
        sViewsWithIds.put(R.id.cus_add_num, 10);
        sViewsWithIds.put(R.id.tv_add_cart, 11);
        sViewsWithIds.put(R.id.tv_buy, 12);
        sViewsWithIds.put(R.id.tv_buy_for_seckill, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDialogCustomBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutDialogCustomBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. For example, cus_add_num is slot
        // 10 but goes first, and tv_pop_title (slot 4) is passed last, after tv_pop_price (slot
        // 5).
        super(bindingComponent, root, 0
            , (com.talnetra.fx.ui.details.widget.CustomIntEditView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root is held here because the superclass has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read to identify the root. setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the flag set so that the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. It is written under the instance lock that
                // hasPendingBindings and executeBindings also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings consumes the invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and ignored, since the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
