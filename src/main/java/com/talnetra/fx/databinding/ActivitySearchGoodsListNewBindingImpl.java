/*
 * Builds the concrete binding for the new search goods list layout, whose root is the
 * ConstraintLayout stored in drawerLayout. It has no variables and no expressions of its own. Its
 * work is to hold the included new-style title bar, which the include table places in slot 1. A
 * change in the title bar arrives through onFieldChange as field 0 and sets bit 0x1.
 * executeBindings clears the bits and runs the title bar's bindings in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the title bar.
 */
package com.talnetra.fx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

public class ActivitySearchGoodsListNewBindingImpl extends ActivitySearchGoodsListNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots in all. Only the root, slot 0, has an include, and its title bar binding goes
        // to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"activity_search_goods_list_title_new"},
            new int[] {1},
            new int[] {R.layout.activity_search_goods_list_title_new});
        // Slots 2 to 16 hold plain views found by id. Slot 0 is the root and slot 1 is the title
        // bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promotion, 2);
        sViewsWithIds.put(R.id.floatMenu, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.goodsList, 5);
        sViewsWithIds.put(R.id.flGobackContainer, 6);
        sViewsWithIds.put(R.id.ll_cur_show_item_num, 7);
        sViewsWithIds.put(R.id.tv_cur_show_item_num, 8);
        sViewsWithIds.put(R.id.tv_item_count_num, 9);
        sViewsWithIds.put(R.id.iv_backtotop, 10);
        sViewsWithIds.put(R.id.bottomLayout, 11);
        sViewsWithIds.put(R.id.price, 12);
        sViewsWithIds.put(R.id.tips, 13);
        sViewsWithIds.put(R.id.backCartBtn, 14);
        sViewsWithIds.put(R.id.groupCart, 15);
        sViewsWithIds.put(R.id.llFilter, 16);
    }

    public ActivitySearchGoodsListNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than 16, the highest slot in the id table, so every index cast below
        // exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySearchGoodsListNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because field 0 is the title bar binding. Slot 0, the root,
        // is passed in as drawerLayout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (com.talnetra.fx.view.GoodsListFloatMenuView) bindings[3]
            , (com.talnetra.fx.view.refreshview.IPullableRecyclerView) bindings[5]
            , (com.talnetra.fx.databinding.ActivitySearchGoodsListTitleNewBinding) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root already has a field in the parent class as drawerLayout, so its tag is cleared
        // through that field and no separate root field is kept.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and replaces any bits that were pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title bar too, so a full rebind refreshes its views as well.
        goodsListTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the title bar has some, because executeBindings is what
        // runs the title bar's bindings.
        if (goodsListTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the title bar uses the same lifecycle as this binding.
        goodsListTitlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0, the title bar, is watched. Any other field id returns false.
                return onChangeGoodsListTitlebar((com.talnetra.fx.databinding.ActivitySearchGoodsListTitleNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsListTitlebar(com.talnetra.fx.databinding.ActivitySearchGoodsListTitleNewBinding GoodsListTitlebar, int fieldId) {
        // fieldId 0 is the catch-all id for the child changing as a whole. Returning true lets a
        // rebind be scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is enough here because the only bindings to run belong to the
            // title bar.
            mDirtyFlags = 0;
        }
        // Executes the title bar's pending bindings as part of this pass.
        executeBindingsOn(goodsListTitlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsListTitlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
