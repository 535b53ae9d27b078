/*
 * Binds the recycler view and container fields of GoodsCategoryLevel2Fragment by ID, and sets them
 * back to null on unbind.
 */
package com.talnetra.fx.ui.home.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

/**
 * 商品分类 - 二级分类
 */

public class GoodsCategoryLevel2Fragment_ViewBinding implements Unbinder {

    private GoodsCategoryLevel2Fragment target;

    public GoodsCategoryLevel2Fragment_ViewBinding(GoodsCategoryLevel2Fragment target,
                                                   View source) {
        this.target = target;

        // findRequiredViewAsType throws naming the quoted field if the ID is missing or the view
        // is not the expected type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_linear_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.fl_level2classify_container, "field 'mContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        GoodsCategoryLevel2Fragment target = this.target;
        // Nulling target first makes a second unbind throw, then the fragment's view fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mContainer = null;

    }
}
