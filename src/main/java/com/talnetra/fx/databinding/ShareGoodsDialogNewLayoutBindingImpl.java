/*
 * Turns a thirty-slot view array from share_goods_dialog_new_layout into the base class fields and
 * keeps one dirty-flag word for the listener. The constructor queues a first bind with flag 0x2,
 * and setListener adds 0x1 and queues another. executeBindings takes the flags under the lock,
 * clears them, and sets the button's click listener when either bit is set; no other view is
 * changed by a bind.
 */
package com.talnetra.fx.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.talnetra.fx.R;

public class ShareGoodsDialogNewLayoutBindingImpl extends ShareGoodsDialogNewLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Ids take slots 2 to 29 in order; slot 0 is the root and slot 1 is the button, both found by
    // layout tags, and every slot must stay below the 30 passed to mapBindings.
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
    sViewsWithIds.put(R.id.tipOne, 15);
    sViewsWithIds.put(R.id.tipTwo, 16);
    sViewsWithIds.put(R.id.canReturn, 17);
    sViewsWithIds.put(R.id.redPackage, 18);
    sViewsWithIds.put(R.id.price, 19);
    sViewsWithIds.put(R.id.currentPrice, 20);
    sViewsWithIds.put(R.id.guideLine2, 21);
    sViewsWithIds.put(R.id.header, 22);
    sViewsWithIds.put(R.id.name, 23);
    sViewsWithIds.put(R.id.tipsImage, 24);
    sViewsWithIds.put(R.id.lin_tip_text, 25);
    sViewsWithIds.put(R.id.tv_tips_text, 26);
    sViewsWithIds.put(R.id.guideLine3, 27);
    sViewsWithIds.put(R.id.codeImage, 28);
    sViewsWithIds.put(R.id.hint, 29);
  }

  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ShareGoodsDialogNewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private ShareGoodsDialogNewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot given above, for example brandLogo from slot 6 and hint from slot
    // 29; the casts are listed in the base constructor's parameter order, not in slot order.
    super(bindingComponent, root, 0
        , (com.talnetra.fx.ui.details.widget.HKImageView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.Button) bindings[1]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[28]
        , (com.talnetra.fx.ui.me.widget.AutoScaleTextView) bindings[20]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[21]
        , (androidx.constraintlayout.widget.Guideline) bindings[27]
        , (android.widget.ImageView) bindings[22]
        , (com.talnetra.fx.ui.me.widget.AutoScaleTextView) bindings[29]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.TextView) bindings[23]
        , (com.talnetra.fx.ui.me.widget.AutoScaleTextView) bindings[19]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (com.talnetra.fx.ui.me.widget.AutoScaleTextView) bindings[26]
        );
    // The button is the only tagged view besides the root, so it alone has its binding tag
    // cleared.
    this.button.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field's all-ones initial value is replaced here by 0x2, so hasPendingBindings is true
    // from construction until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes the next bind apply the listener; 0x2 is the bit for a rebind
        // with no variable change.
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
      // Only variable id 1 exists; a value of another type fails the cast with ClassCastException.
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
      // ORed so that a pending 0x2 from invalidateAll is not lost before the bind runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing in one locked step means a setListener that lands after this point
        // marks a fresh bit, and its bind is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener Listener = mListener;

    if ((dirtyFlags & 0x3L) != 0) {
        // Example: with flags at 0x2 from construction and no setListener yet, 0x2 & 0x3 is 0x2,
        // so the button's listener is set to null.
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
