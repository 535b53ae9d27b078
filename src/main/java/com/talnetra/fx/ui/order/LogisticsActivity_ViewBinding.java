/*
 * Binds LogisticsActivity's view fields to the views of its layout and clears them again. The
 * one-argument constructor searches the activity's window decor view. Each lookup is a required
 * one, so a missing id or a wrong view type fails at bind time. unbind nulls the fields once, and
 * a second call throws because target is already null.
 */
package com.talnetra.fx.ui.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talnetra.fx.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
    private LogisticsActivity target;

    public LogisticsActivity_ViewBinding(LogisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
        this.target = target;

        target.tv_activity_title = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tv_activity_title'", TextView.class);
        target.ll_title_layout = Utils.findRequiredViewAsType(source, R.id.ly_title, "field 'll_title_layout'", ViewGroup.class);
        target.ll_order_ship_container = Utils.findRequiredViewAsType(source, R.id.ll_order_ship_container, "field 'll_order_ship_container'", FrameLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.titleList, "field 'tablayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // line is bound as a plain View, so no type cast is checked for it.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.tv_noData = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tv_noData'", TextView.class);
    }

    @Override
    public void unbind() {
        LogisticsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that a repeated unbind hits the check above.
        this.target = null;

        target.tv_activity_title = null;
        target.ll_title_layout = null;
        target.ll_order_ship_container = null;
        target.tablayout = null;
        target.viewpager = null;
        target.line = null;
        target.tv_noData = null;
    }
}
