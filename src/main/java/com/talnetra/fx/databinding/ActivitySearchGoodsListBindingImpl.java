/*
 * Builds the concrete binding for the search goods list layout. The layout has no variables of its
 * own and mostly passes its work to the included title bar binding. The constructor maps the view
 * tree into 12 slots, with slot 2 holding the title bar binding that the include table creates,
 * and then invalidates everything. A change inside the title bar reaches onFieldChange and sets a
 * dirty bit, and executeBindings clears the bits and runs the title bar's pending bindings.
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

public class ActivitySearchGoodsListBindingImpl extends ActivitySearchGoodsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for all 12 slots. Only the root, slot 0, has an include, and
        // it places the binding for the title bar layout in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"activity_search_goods_list_titlebar"},
            new int[] {2},
            new int[] {R.layout.activity_search_goods_list_titlebar});
        // Slots 1 and 3 to 11 hold plain views found by id. Slot 1 is cast only to View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.float_menu_goodslist, 1);
        sViewsWithIds.put(R.id.fl_goodsListContainer, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.goodsList, 5);
        sViewsWithIds.put(R.id.flGobackContainer, 6);
        sViewsWithIds.put(R.id.ll_cur_show_item_num, 7);
        sViewsWithIds.put(R.id.tv_cur_show_item_num, 8);
        sViewsWithIds.put(R.id.tv_item_count_num, 9);
        sViewsWithIds.put(R.id.iv_backtotop, 10);
        sViewsWithIds.put(R.id.rl_right_drawer, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 to 11, where 11 is the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySearchGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because field 0 is the title bar binding, which is watched
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.talnetra.fx.databinding.ActivitySearchGoodsListTitlebarBinding) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root has no field in the parent class, so it is kept here and its tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and it replaces any bits already set.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind also reaches the title bar's views
        // and not just this binding's bits.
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
        // Pending work in the title bar counts as pending here because executeBindings is what
        // runs it.
        if (goodsListTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar so that both bindings use one lifecycle.
        goodsListTitlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the title bar. Any other field id falls through and returns false.
                return onChangeGoodsListTitlebar((com.talnetra.fx.databinding.ActivitySearchGoodsListTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsListTitlebar(com.talnetra.fx.databinding.ActivitySearchGoodsListTitlebarBinding GoodsListTitlebar, int fieldId) {
        // fieldId 0 is the catch-all id for a change to the whole child. Any other id returns
        // false, so no rebind is scheduled for it.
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
            // The bits are only cleared, because this layout has no expressions of its own. The
            // title bar's bindings are the only work.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, in the same pass, rather than waiting for the
        // child to schedule its own.
        executeBindingsOn(goodsListTitlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsListTitlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
