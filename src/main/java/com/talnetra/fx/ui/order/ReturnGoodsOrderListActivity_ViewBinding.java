/*
 * Assigns ReturnGoodsOrderListActivity's title bar, title text, tab strip and pager fields from
 * its layout, and later clears them. The one-argument constructor searches the window decor view.
 * unbind releases the activity and nulls the fields, and it throws if run twice.
 */
package com.talnetra.fx.ui.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talnetra.fx.R;

public class ReturnGoodsOrderListActivity_ViewBinding implements Unbinder {
    private ReturnGoodsOrderListActivity target;

    @UiThread
    public ReturnGoodsOrderListActivity_ViewBinding(ReturnGoodsOrderListActivity target) {
        // The activity's content must already be set, since the search covers the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnGoodsOrderListActivity_ViewBinding(ReturnGoodsOrderListActivity target, View source) {
        this.target = target;
        // Each required lookup throws if the id is absent or the view is of another class, naming
        // the field in the message.
        target.ll_title_layout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'll_title_layout'", ViewGroup.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'title'", TextView.class);
        target.titleList = Utils.findRequiredViewAsType(source, R.id.titleList, "field 'titleList'", TabLayout.class);
        target.return_back_order_list_viewpager = Utils.findRequiredViewAsType(source, R.id.return_back_order_list_viewpager, "field 'return_back_order_list_viewpager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ReturnGoodsOrderListActivity target = this.target;
        // The cleared target marks this binding as already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_title_layout = null;
        target.title = null;
        target.titleList = null;
        target.return_back_order_list_viewpager = null;
    }
}
