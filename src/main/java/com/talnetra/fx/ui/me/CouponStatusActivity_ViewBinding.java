/*
 * Connects CouponStatusActivity's annotated fields and its tab click handler to the views of its
 * layout. The one-argument constructor uses the activity's window decor view as the root. The
 * two-argument constructor looks up each required view, assigns it to the activity's fields and
 * attaches a debouncing listener that sends clicks on each of the three tab containers to
 * onClicks. unbind reverses this: it nulls the activity's fields, detaches the listeners and drops
 * its own references, so it can succeed only once.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CouponStatusActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind finds null and throws.
     */
    private CouponStatusActivity target;

    /**
     * The tab containers are kept so that unbind can remove the click listeners set on them.
     */
    private View view7f090367;
    private View view7f090368;
    private View view7f090369;

    public CouponStatusActivity_ViewBinding(CouponStatusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CouponStatusActivity_ViewBinding(final CouponStatusActivity target, View source) {
        this.target = target;

        // A required lookup throws an exception naming the field when the id is missing from the
        // layout or the view has a different type.
        target.mTv_goods_tab = Utils.findRequiredViewAsType(source, R.id.tv_goods_tab, "field 'mTv_goods_tab'", TextView.class);
        target.mTv_detail_tab = Utils.findRequiredViewAsType(source, R.id.tv_detail_tab, "field 'mTv_detail_tab'", TextView.class);
        target.mTv_introduce_tab = Utils.findRequiredViewAsType(source, R.id.tv_introduce_tab, "field 'mTv_introduce_tab'", TextView.class);
        target.mView_line1 = Utils.findRequiredView(source, R.id.view_line1, "field 'mView_line1'");
        target.mView_line2 = Utils.findRequiredView(source, R.id.view_line2, "field 'mView_line2'");
        target.mView_line3 = Utils.findRequiredView(source, R.id.view_line3, "field 'mView_line3'");
        target.mPulltorefreshlayout = Utils.findRequiredViewAsType(source, R.id.pulltorefreshlayout, "field 'mPulltorefreshlayout'", RefreshLayout.class);
        target.mIPullableRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_conpon_status, "field 'mIPullableRecyclerView'", IPullableRecyclerView.class);
        target.mTv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'mTv_nodata'", LinearLayout.class);
        view7f090367 = Utils.findRequiredView(source, R.id.lin_tab1, "method 'onClicks'");
        // The debouncing listener drops a click that arrives before the previous one has finished
        // being dispatched, so one tap does not run onClicks twice.
        view7f090367.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                        target.onClicks(clicked);
            }
        });
        view7f090368 = Utils.findRequiredView(source, R.id.lin_tab2, "method 'onClicks'");
        view7f090368.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                        target.onClicks(clicked);
            }
        });
        view7f090369 = Utils.findRequiredView(source, R.id.lin_tab3, "method 'onClicks'");
        view7f090369.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                        target.onClicks(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the activity's fields below can still
        // be reached through it.
        CouponStatusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTv_goods_tab = null;
        target.mTv_detail_tab = null;
        target.mTv_introduce_tab = null;
        target.mView_line1 = null;
        target.mView_line2 = null;
        target.mView_line3 = null;
        target.mPulltorefreshlayout = null;
        target.mIPullableRecyclerView = null;
        target.mTv_nodata = null;

        view7f090367.setOnClickListener(null);
        view7f090367 = null;
        view7f090368.setOnClickListener(null);
        view7f090368 = null;
        view7f090369.setOnClickListener(null);
        view7f090369 = null;
    }
}
