/*
 * Connects HomeBrandFragment's tab indicator, list, empty-state layout, refresh layout and popup
 * trigger to views found by ID under the given root, and clears them on unbind. The fragment reads
 * these fields from initData onward, so the binding must be made before initData runs.
 */
package com.talnetra.fx.ui.home.fragment.lazy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeBrandFragment_ViewBinding implements Unbinder {
    private HomeBrandFragment target;

    public HomeBrandFragment_ViewBinding(HomeBrandFragment target, View source) {
        this.target = target;

        // Each lookup throws if its ID is missing from the fragment's layout or the view is of a
        // different type, so fragment_brand must contain all five views.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        target.list_goods = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'list_goods'", RecyclerView.class);
        target.ll_noresource = Utils.findRequiredViewAsType(source, R.id.ll_noresource, "field 'll_noresource'", LinearLayout.class);
        // The refresh field is typed as the RefreshLayout interface, so the view found under this
        // ID must implement it.
        target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pulltorefreshlayout_show, "field 'mPullToRefreshLayout'", RefreshLayout.class);
        target.tv_cell = Utils.findRequiredViewAsType(source, R.id.tv_cell, "field 'tv_cell'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeBrandFragment target = this.target;
        // A second unbind throws, because target has already been cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicator = null;
        target.list_goods = null;
        target.ll_noresource = null;
        target.mPullToRefreshLayout = null;
        target.tv_cell = null;
    }
}
