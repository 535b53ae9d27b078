/*
 * Connects the goods-share dialog layout to its listener. The constructor unpacks a twelve-slot
 * view array into the base fields, then marks the binding dirty and schedules a bind; each
 * setListener call sets bit 0x1 and schedules another. executeBindings swaps mDirtyFlags for 0
 * under the lock and, if either bit is set, hands the listener to the button, the only view a bind
 * touches.
 */
package com.talnetra.fx.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.talnetra.fx.R;

public class ShareGoodsDialogLayoutBindingImpl extends ShareGoodsDialogLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Slots 2 to 11 come from these ids; slot 0 (the root) and slot 1 (the button) are found by
    // layout tags, so a new id needs a free slot below 12.
    sViewsWithIds.put(R.id.layout, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.guideLine, 4);
    sViewsWithIds.put(R.id.icon, 5);
    sViewsWithIds.put(R.id.name, 6);
    sViewsWithIds.put(R.id.tipsImage, 7);
    sViewsWithIds.put(R.id.codeImage, 8);
    sViewsWithIds.put(R.id.hint, 9);
    sViewsWithIds.put(R.id.group, 10);
    sViewsWithIds.put(R.id.longClick, 11);
  }

  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ShareGoodsDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ShareGoodsDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow slots, not parameter order: codeImage is slot 8 and group is slot 10, so
    // renumbering sViewsWithIds means updating these casts too.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        );
    // Only the button carried a binding tag to clear.
    this.button.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction or any setter until the next executeBindings zeroes the flags.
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
    // Property id 1 matches the id setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: the constructor registered no observable fields.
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

    // The 0x3 mask covers both bits, so the first bind after construction sets the listener even
    // if it is still null.
    if ((dirtyFlags & 0x3L) != 0) {
        this.button.setOnClickListener(Listener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
  flag mapping end*/
}
