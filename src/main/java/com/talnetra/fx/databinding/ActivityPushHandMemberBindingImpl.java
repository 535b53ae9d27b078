/*
 * Binds the member screen, which has no variables. The constructor maps the view tree into
 * twenty-nine slots, passes every view except the root to the superclass, and marks the binding
 * dirty. No values flow into the views, so executeBindings only clears the single dirty bit.
 * hasPendingBindings reports true only between construction or invalidateAll and the next binding
 * pass.
 */
package com.talnetra.fx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;

public class ActivityPushHandMemberBindingImpl extends ActivityPushHandMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every index from 1 to 28 is listed here, so the constructor clears a tag only on the root,
    // slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(R.id.im_back, 2);
    sViewsWithIds.put(R.id.tv_titile, 3);
    sViewsWithIds.put(R.id.container_top, 4);
    sViewsWithIds.put(R.id.guideLine1, 5);
    sViewsWithIds.put(R.id.guideLine2, 6);
    sViewsWithIds.put(R.id.guideLine3, 7);
    sViewsWithIds.put(R.id.appBarLayout, 8);
    sViewsWithIds.put(R.id.lin, 9);
    sViewsWithIds.put(R.id.view, 10);
    sViewsWithIds.put(R.id.view2, 11);
    sViewsWithIds.put(R.id.time, 12);
    sViewsWithIds.put(R.id.container, 13);
    sViewsWithIds.put(R.id.guideLine4, 14);
    sViewsWithIds.put(R.id.guideLine5, 15);
    sViewsWithIds.put(R.id.name, 16);
    sViewsWithIds.put(R.id.im_level, 17);
    sViewsWithIds.put(R.id.im_copy, 18);
    sViewsWithIds.put(R.id.tv_wx_code, 19);
    sViewsWithIds.put(R.id.tv_consumer_num, 20);
    sViewsWithIds.put(R.id.tv_consumer_num_flag, 21);
    sViewsWithIds.put(R.id.tv_push_hands_num, 22);
    sViewsWithIds.put(R.id.tv_push_hands_num_flag, 23);
    sViewsWithIds.put(R.id.tv_sale_price, 24);
    sViewsWithIds.put(R.id.tv_sale_price_flag, 25);
    sViewsWithIds.put(R.id.im_header, 26);
    sViewsWithIds.put(R.id.indicator, 27);
    sViewsWithIds.put(R.id.viewpager, 28);
  }

  /**
   * The root is a LinearLayout and is held only here, since the superclass has no field for it.
   * The cast in the constructor must match the layout's root type, or construction fails with
   * ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPushHandMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 29 slots: index 0 for the root plus the 28 ids mapped above.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private ActivityPushHandMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not the slot order; for example,
    // appBarLayout is passed first but comes from slot 8.
    super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[7], (androidx.constraintlayout.widget.Guideline) bindings[14], (androidx.constraintlayout.widget.Guideline) bindings[15], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[18], (com.github.siyamed.shapeimageview.RoundedImageView) bindings[26], (android.widget.ImageView) bindings[17], (net.lucode.hackware.magicindicator.MagicIndicator) bindings[27], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[19], (android.view.View) bindings[10], (android.view.View) bindings[11], (androidx.viewpager.widget.ViewPager) bindings[28]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag this binding has, so setting it is the whole pending state.
      mDirtyFlags = 0x1L;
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
    // Returns true for any id and keeps nothing, since the flag mapping lists no variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, the binding pass only clears the dirty bit, after which
    // hasPendingBindings returns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
