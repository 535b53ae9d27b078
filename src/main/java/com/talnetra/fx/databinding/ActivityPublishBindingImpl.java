/*
 * Binds the publish screen. The constructor maps the view tree into fifteen slots, passes them to
 * the superclass in its parameter order, and marks everything dirty. setListener and setVariable
 * store one click listener, set a dirty bit and request a rebind. executeBindings then reads and
 * clears the bits under the lock and puts that single listener on the add-link container, the
 * close image and the publish button.
 */
package com.talnetra.fx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

public class ActivityPublishBindingImpl extends ActivityPublishBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 3, which hold close, addLink and publish, are not in this table; those are the
    // three views whose tags the constructor clears, along with the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.deliver, 4);
    sViewsWithIds.put(R.id.selectRecyclerView, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.titleDeliver, 7);
    sViewsWithIds.put(R.id.content, 8);
    sViewsWithIds.put(R.id.count, 9);
    sViewsWithIds.put(R.id.contentDeliver, 10);
    sViewsWithIds.put(R.id.relatedRecyclerView, 11);
    sViewsWithIds.put(R.id.linkDeliver, 12);
    sViewsWithIds.put(R.id.chooseTag, 13);
    sViewsWithIds.put(R.id.tagRecyclerView, 14);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPublishBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots cover index 0 (the root) up to 14, the highest index in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityPublishBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers here must agree with the table and with the superclass parameter order. For
    // example, addLink is the first view argument but comes from slot 2, and close comes from slot
    // 1.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.TextView) bindings[13], (android.widget.ImageView) bindings[1], (androidx.appcompat.widget.AppCompatEditText) bindings[8], (android.view.View) bindings[10], (android.widget.TextView) bindings[9], (android.view.View) bindings[4], (android.view.View) bindings[12], (android.widget.Button) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[11], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[14], (androidx.appcompat.widget.AppCompatEditText) bindings[6], (android.view.View) bindings[7]);
    this.addLink.setTag(null);
    this.close.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.publish.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The 0x2 bit forces a full pass, because executeBindings applies the listener whenever bit
      // 0x1 or bit 0x2 is set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 matches the id setListener passes to notifyPropertyChanged. A non-null value of another
    // type under that id throws ClassCastException from the cast.
    if (1 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized (this) {
      // The bit is OR-ed so that a pending full pass (0x2) survives alongside the listener change.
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing the flags under the lock means a listener set while this pass runs marks a new bit
      // and triggers another pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener mListener = this.mListener;

    // One listener serves all three views, so it has to tell them apart itself, for example by the
    // clicked view's id. Setting null clears the listener on all three at once.
    if ((dirtyFlags & 0x3L) != 0) {
      this.addLink.setOnClickListener(mListener);
      this.close.setOnClickListener(mListener);
      this.publish.setOnClickListener(mListener);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
  flag mapping end*/
}
