/*
 * Implements the level-detail binding as pure view lookup. A static table gives each of 43 view
 * ids a slot in the array that mapBindings fills from the root, and slot 0 is reserved for the
 * root RelativeLayout itself. The private constructor casts each slot and passes the views to the
 * superclass in its parameter order. A dirty-flag word marks pending work. The layout declares no
 * variables and no observable fields, so a rebind pass has nothing to update and only clears the
 * flags.
 */
package com.talnetra.fx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.me.widget.SlidingTabLayout;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;

public class ActivityLevelDetailNewBindingImpl extends ActivityLevelDetailNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is that view's index in the bindings array. The indices run from 1 to 43, and
        // tv_title takes 43, so the array needs 44 entries. That is the count passed to
        // mapBindings. Adding a view means taking the next index and raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.container_top, 2);
        sViewsWithIds.put(R.id.im_bg, 3);
        sViewsWithIds.put(R.id.profile_image, 4);
        sViewsWithIds.put(R.id.im_crown, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.im_level, 7);
        sViewsWithIds.put(R.id.tv_level_tips, 8);
        sViewsWithIds.put(R.id.guideLine1, 9);
        sViewsWithIds.put(R.id.tv_commission_flag, 10);
        sViewsWithIds.put(R.id.tv_commission, 11);
        sViewsWithIds.put(R.id.tv_pusher_flag, 12);
        sViewsWithIds.put(R.id.tv_pusher, 13);
        sViewsWithIds.put(R.id.container_update, 14);
        sViewsWithIds.put(R.id.tv_updata_flag, 15);
        sViewsWithIds.put(R.id.tv_updata_task_tips, 16);
        sViewsWithIds.put(R.id.tv_daysRemaining, 17);
        sViewsWithIds.put(R.id.guideLine2, 18);
        sViewsWithIds.put(R.id.container_left, 19);
        sViewsWithIds.put(R.id.im_checked1, 20);
        sViewsWithIds.put(R.id.tv_commissionA, 21);
        sViewsWithIds.put(R.id.container_right, 22);
        sViewsWithIds.put(R.id.im_checked2, 23);
        sViewsWithIds.put(R.id.tv_commissionB, 24);
        sViewsWithIds.put(R.id.im_checked3, 25);
        sViewsWithIds.put(R.id.tv_pusher_num, 26);
        sViewsWithIds.put(R.id.tv_pusher_rights_flag, 27);
        sViewsWithIds.put(R.id.container_pusher_rights, 28);
        sViewsWithIds.put(R.id.guideLine3, 29);
        sViewsWithIds.put(R.id.id_indicator, 30);
        sViewsWithIds.put(R.id.id_vp, 31);
        sViewsWithIds.put(R.id.tv_firstCommission_ratio, 32);
        sViewsWithIds.put(R.id.tv_firstCommission_ratio_flag, 33);
        sViewsWithIds.put(R.id.tv_secondCommission_ratio, 34);
        sViewsWithIds.put(R.id.tv_secondCommission_ratio_flag, 35);
        sViewsWithIds.put(R.id.tv_share_rights_flag, 36);
        sViewsWithIds.put(R.id.im_share_rights, 37);
        sViewsWithIds.put(R.id.lin_updata_goods_flag, 38);
        sViewsWithIds.put(R.id.tv_updata_goods_flag, 39);
        sViewsWithIds.put(R.id.recyclerview_goods_list, 40);
        sViewsWithIds.put(R.id.lin_top, 41);
        sViewsWithIds.put(R.id.iv_back, 42);
        sViewsWithIds.put(R.id.tv_title, 43);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityLevelDetailNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor fills the bindings array first and then hands it to the private
        // constructor, which does the casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityLevelDetailNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must use the index the table gives that id. For example, containerLeft
        // receives bindings[19], which matches container_left at 19, and guideLine1 receives
        // bindings[9]. A cast type that does not match the inflated view throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[14]
            , (Guideline) bindings[9]
            , (Guideline) bindings[18]
            , (Guideline) bindings[29]
            , (SlidingTabLayout) bindings[30]
            , (ViewPager) bindings[31]
            , (ImageView) bindings[3]
            , (ImageView) bindings[20]
            , (ImageView) bindings[23]
            , (ImageView) bindings[25]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[37]
            , (ImageView) bindings[42]
            , (RelativeLayout) bindings[41]
            , (LinearLayout) bindings[38]
            , (RoundedImageView) bindings[4]
            , (IPullableRecyclerView) bindings[40]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[21]
            , (TextView) bindings[24]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[43]
            , (TextView) bindings[15]
            , (TextView) bindings[39]
            , (TextView) bindings[16]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared, and then setRootTag stores this
        // binding on root so a later bind of the same view can find it. invalidateAll comes last,
        // once every field is set.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
