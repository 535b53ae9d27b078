/*
 * Concrete binding for activity_back_door: it maps the views once into a 13-slot array, passes
 * them to the parent constructor, and sets mListener as the click listener on restart, setting and
 * title. Dirty bits record changes, setListener and invalidateAll request a rebind, and
 * executeBindings clears the bits before applying the listener.
 */
package com.talnetra.fx.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

public class ActivityBackDoorBindingImpl extends ActivityBackDoorBinding {

    /**
     * Null because the layout has no included layouts with bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for views without binding expressions run from 4 to 12; slots 0 to 3 hold the root,
     * title, setting and restart.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.versionCode, 4);
        sViewsWithIds.put(R.id.id, 5);
        sViewsWithIds.put(R.id.flavor, 6);
        sViewsWithIds.put(R.id.buildTime, 7);
        sViewsWithIds.put(R.id.userId, 8);
        sViewsWithIds.put(R.id.md5, 9);
        sViewsWithIds.put(R.id.push, 10);
        sViewsWithIds.put(R.id.sha, 11);
        sViewsWithIds.put(R.id.sha256, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBackDoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBackDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talnetra.fx.ui.back.view.CopyContentView) bindings[7]
            , (com.talnetra.fx.ui.back.view.CopyContentView) bindings[6]
            , (com.talnetra.fx.ui.back.view.CopyContentView) bindings[5]
            , (com.talnetra.fx.ui.back.view.CopyContentView) bindings[9]
            , (com.talnetra.fx.ui.back.view.CopyContentView) bindings[10]
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (com.talnetra.fx.ui.back.view.CopyContentView) bindings[11]
            , (com.talnetra.fx.ui.back.view.CopyContentView) bindings[12]
            , (TextView) bindings[1]
            , (com.talnetra.fx.ui.back.view.CopyContentView) bindings[8]
            , (com.talnetra.fx.ui.back.view.CopyContentView) bindings[4]
            );
        // The root sits in slot 0 and, like the three clickable views, has its lookup tag cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.restart.setTag(null);
        this.setting.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with flag 1, so the first pass applies the listener
        // even while it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone; the 0x3 test in executeBindings still picks it up.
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
        // Only id 1, the listener, is accepted; other ids return false, and a value that is not a
        // listener throws ClassCastException.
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
            // Flag 0 records the listener change before the rebind request.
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
        // Snapshot and clear under the lock, so a setListener during this pass flags the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so all three
        // views get the listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {

            this.restart.setOnClickListener(listener);
            this.setting.setOnClickListener(listener);
            this.title.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
