/*
 * Binds the child views of a ThemeFilterView to its fields and clears them again, following
 * ButterKnife's Unbinder contract. The constructor looks up each field's view in the source tree
 * by resource id and casts it to the declared type, and unbind sets those same fields back to
 * null. The first unbind drops the stored target, so a second unbind throws instead of silently
 * clearing again. A field added to the view class needs both a lookup here and a matching null
 * assignment in unbind.
 */
package com.talnetra.fx.ui.home.iview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class ThemeFilterView_ViewBinding implements Unbinder {
    private ThemeFilterView target;

    /**
     * Uses the target as its own source view, so every id is searched within the target's own view
     * tree.
     */
    public ThemeFilterView_ViewBinding(ThemeFilterView target) {
        this(target, target);
    }

    public ThemeFilterView_ViewBinding(ThemeFilterView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not in the source tree or the view is not of
        // the given class; the quoted field name appears in that error message.
        target.ll_default_filter_tab = Utils.findRequiredViewAsType(source, R.id.ll_default_filter_tab, "field 'll_default_filter_tab'", LinearLayout.class);
        target.tv_filter_default = Utils.findRequiredViewAsType(source, R.id.tv_filter_default, "field 'tv_filter_default'", TextView.class);
        target.ll_price_filter_tab = Utils.findRequiredViewAsType(source, R.id.ll_price_filter_tab, "field 'll_price_filter_tab'", LinearLayout.class);
        target.tv_price_filter_tab = Utils.findRequiredViewAsType(source, R.id.tv_price_filter_tab, "field 'tv_price_filter_tab'", TextView.class);
        target.img_price_top = Utils.findRequiredViewAsType(source, R.id.img_price_top, "field 'img_price_top'", ImageView.class);
        target.img_price_bottom = Utils.findRequiredViewAsType(source, R.id.img_price_bottom, "field 'img_price_bottom'", ImageView.class);
        target.ll_sale_num_filter_tab = Utils.findRequiredViewAsType(source, R.id.ll_sale_num_filter_tab, "field 'll_sale_num_filter_tab'", LinearLayout.class);
        target.img_num_top = Utils.findRequiredViewAsType(source, R.id.img_num_top, "field 'img_num_top'", ImageView.class);
        target.img_num_bottom = Utils.findRequiredViewAsType(source, R.id.img_num_bottom, "field 'img_num_bottom'", ImageView.class);
        target.tv_sale_num_filter_tab = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_filter_tab, "field 'tv_sale_num_filter_tab'", TextView.class);
        target.ll_fl_switch_column_tab = Utils.findRequiredViewAsType(source, R.id.ll_fl_switch_column_tab, "field 'll_fl_switch_column_tab'", LinearLayout.class);
        target.iv_switch_column = Utils.findRequiredViewAsType(source, R.id.iv_switch_column, "field 'iv_switch_column'", ImageView.class);
        target.ll_open_filter_tab = Utils.findRequiredViewAsType(source, R.id.ll_open_filter_tab, "field 'll_open_filter_tab'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read and the field cleared before the views are released, which is what
        // makes a repeated unbind call fail here.
        ThemeFilterView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_default_filter_tab = null;
        target.tv_filter_default = null;
        target.ll_price_filter_tab = null;
        target.tv_price_filter_tab = null;
        target.img_price_top = null;
        target.img_price_bottom = null;
        target.ll_sale_num_filter_tab = null;
        target.img_num_top = null;
        target.img_num_bottom = null;
        target.tv_sale_num_filter_tab = null;
        target.ll_fl_switch_column_tab = null;
        target.iv_switch_column = null;
        target.ll_open_filter_tab = null;
    }
}
