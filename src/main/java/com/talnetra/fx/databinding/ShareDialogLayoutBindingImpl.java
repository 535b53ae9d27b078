/*
 * Binds the share dialog's layout to one click listener. The public constructor finds the views,
 * and the private one stores them and queues a first bind; each setListener call then sets a dirty
 * bit and queues another. executeBindings takes and clears mDirtyFlags under the object lock, then
 * gives the current listener to both the button and the close image, so a flag set while a bind
 * runs is not lost.
 */
package com.talnetra.fx.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.talnetra.fx.R;

public class ShareDialogLayoutBindingImpl extends ShareDialogLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 3 to 5 are found by these ids, and slots 0 to 2 by binding tags in the layout;
        // every slot must stay below the count of 6 passed to mapBindings.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.codeProgress, 4);
        sViewsWithIds.put(R.id.pictureProgress, 5);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShareDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShareDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.talnetra.fx.ui.share.view.ShareProgressView) bindings[4]
            , (com.talnetra.fx.ui.share.view.ShareProgressView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Drops the binding tags that mapBindings used to locate these views.
        this.button.setTag(null);
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Puts this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone triggers a full bind because executeBindings
                // masks with 0x3.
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
        // 1 is the id of the listener variable
        if (1 == variableId) {
            // A value that is not a View.OnClickListener throws ClassCastException; any other id
            // changes nothing and returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = mListener;

        // Example: after only setListener, dirtyFlags is 0x1 and 0x1 & 0x3 is 0x1, so both views
        // are updated; a null listener is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(Listener);
            this.close.setOnClickListener(Listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
