/*
 * Connects StoreFragment's annotated fields and its click method to views of an inflated layout.
 * The constructor looks up each required id in source and assigns it to the fragment, and routes
 * five clickable ids through debouncing listeners into StoreFragment.onClick. unbind reverses this
 * by nulling the fragment's fields and detaching the listeners. It works once per binding; a
 * second call throws IllegalStateException.
 */
package com.talnetra.fx.ui.home.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("ALL")
public class StoreFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the binding as already cleared.
     */
    private StoreFragment target;

    /**
     * The click sources are kept so unbind can remove their listeners; apart from imgShare, they
     * are not fields of the fragment.
     */
    private View imgShareView;
    private View imgRightView;
    private View tvRightView;
    private View clkfView;
    private View clTopView;

    public StoreFragment_ViewBinding(final StoreFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing or its view has
        // another type, so a layout change must keep these ids and types.
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.rl_home_header = Utils.findRequiredViewAsType(source, R.id.rl_home_header, "field 'rl_home_header'", ViewGroup.class);
        target.tv_default_search_word = Utils.findRequiredViewAsType(source, R.id.tv_default_search_word, "field 'tv_default_search_word'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
        target.tv_reload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tv_reload'", TextView.class);
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ViewGroup.class);
        target.titleRecyclerView = Utils.findRequiredViewAsType(source, R.id.titleRecyclerView, "field 'titleRecyclerView'", RecyclerView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
        // imgShare is both a field and a click target, so it is looked up once and then cast for
        // the field.
        imgShareView = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onClick'");
        target.imgShare = Utils.castView(imgShareView, R.id.imgShare, "field 'imgShare'", ImageView.class);
        // ButterKnife's debouncing listener ignores a click that arrives right after another
        // handled click, so a fast double tap does not run onClick twice.
        imgShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        imgRightView = Utils.findRequiredView(source, R.id.img_right, "method 'onClick'");
        imgRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        tvRightView = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        tvRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        clkfView = Utils.findRequiredView(source, R.id.clkf, "method 'onClick'");
        clkfView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        clTopView = Utils.findRequiredView(source, R.id.clTop, "method 'onClick'");
        clTopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StoreFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so a repeat call fails at the check above.
        this.target = null;

        target.ll_root = null;
        target.rl_home_header = null;
        target.tv_default_search_word = null;
        target.mRefreshLayout = null;
        target.ll_nodata = null;
        target.tv_reload = null;
        target.clRoot = null;
        target.titleRecyclerView = null;
        target.scrollview = null;
        target.imgShare = null;

        // Removing the listeners ends the views' references to the fragment held through the click
        // callbacks.
        imgShareView.setOnClickListener(null);
        imgShareView = null;
        imgRightView.setOnClickListener(null);
        imgRightView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        clkfView.setOnClickListener(null);
        clkfView = null;
        clTopView.setOnClickListener(null);
        clTopView = null;
    }
}
