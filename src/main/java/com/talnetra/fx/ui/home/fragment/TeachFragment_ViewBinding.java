/*
 * Connects TeachFragment's pull-to-refresh layout and list to views found by ID under the given
 * root view, and sets those fields back to null on unbind.
 */
package com.talnetra.fx.ui.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;
import com.talnetra.fx.view.refreshview.PullToRefreshLayout;

public class TeachFragment_ViewBinding implements Unbinder {
    private TeachFragment target;

    public TeachFragment_ViewBinding(TeachFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is absent from the layout or the view has a
        // different type, so the fragment's layout must contain both views.
        target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pl_goods_list_pullrefresh, "field 'mPullToRefreshLayout'", PullToRefreshLayout.class);
        target.mIPullableRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mIPullableRecyclerView'", IPullableRecyclerView.class);
    }

    @Override
    public void unbind() {
        TeachFragment target = this.target;
        // unbind can succeed only once; after target is cleared, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPullToRefreshLayout = null;
        target.mIPullableRecyclerView = null;
    }
}
