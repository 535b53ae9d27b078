/*
 * Binds the three view fields of GoodsCategoryLevel1Fragment by ID from a source view, and sets
 * them back to null on unbind.
 */
package com.talnetra.fx.ui.home.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

/**
 * 商品分类 - 一级分类
 */

public class GoodsCategoryLevel1Fragment_ViewBinding implements Unbinder {

    private GoodsCategoryLevel1Fragment target;

    /**
     * findRequiredViewAsType throws when an ID is missing or the view has the wrong type; the
     * quoted field name is what appears in that error.
     */
    public GoodsCategoryLevel1Fragment_ViewBinding(GoodsCategoryLevel1Fragment target,
                                                   View source) {
        this.target = target;

        target.mCategorysContainer = Utils.findRequiredViewAsType(source, R.id.ll_categorys_container, "field 'mCategorysContainer'", LinearLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_categorys, "field 'mScrollView'", ScrollView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.fl_level1classfify_container, "field 'mContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        GoodsCategoryLevel1Fragment target = this.target;
        // Because target is nulled on the first call, a second unbind throws. The fragment's
        // fields are then nulled so the views are no longer reachable through it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCategorysContainer = null;
        target.mScrollView = null;
        target.mContainer = null;

    }
}
