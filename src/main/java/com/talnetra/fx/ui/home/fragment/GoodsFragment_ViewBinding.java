/*
 * Binds the search bar field of GoodsFragment by ID, and sets it back to null on unbind.
 */
package com.talnetra.fx.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

/**
 * 商品列表
 */

public class GoodsFragment_ViewBinding implements Unbinder {

    private GoodsFragment target;

    public GoodsFragment_ViewBinding(GoodsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws naming the field if the ID is missing or the view is not a
        // LinearLayout.
        target.ll_fragment_goods_search = Utils.findRequiredViewAsType(source, R.id.ll_fragment_goods_search, "field 'll_fragment_goods_search'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GoodsFragment target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_fragment_goods_search = null;

    }
}
