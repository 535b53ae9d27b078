/*
 * Binds the fragment_store_seckill layout. The layout has no variables, so the class only resolves
 * views and tracks a single dirty flag. The public constructor has mapBindings walk the inflated
 * tree into a nine-slot array, and the private constructor hands those slots to the superclass in
 * the superclass's own parameter order. invalidateAll sets the flag and asks for a rebind,
 * executeBindings later only clears it, and hasPendingBindings reports whether it is still set.
 */
package com.talnetra.fx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

/** Binding of fragment_store_seckill (no variables). */
public class FragmentStoreSeckillBindingImpl extends FragmentStoreSeckillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // eight ids plus the root give the size 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.time_left, 2);
        sViewsWithIds.put(R.id.status_left, 3);
        sViewsWithIds.put(R.id.count_down_view, 4);
        sViewsWithIds.put(R.id.group_right, 5);
        sViewsWithIds.put(R.id.time_right, 6);
        sViewsWithIds.put(R.id.status_right, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
    }

    public FragmentStoreSeckillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStoreSeckillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // count_down_view sits in slot 4 but is passed first, and slot 0, the root LinearLayout,
        // is passed fourth.
        super(bindingComponent, root, 0
            , (com.talnetra.fx.ui.spike.view.SpikeCountDownView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the plain tag that mapBindings used to recognise the root. setRootTag then
        // records this binding on the root view, so a later lookup on that view finds it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Starts with the flag set so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists because there are no variables, so overwriting the field is
                // enough. The write happens under the instance lock that every reader and writer
                // of the flag takes.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while an invalidation has not yet been consumed by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is no change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into the views. Clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
