/*
 * Finds fl_back and ll_nodata under the given root, casts each to ViewGroup and stores them on
 * NoDataActivity. Each clickable view is also kept in its own field so unbind can detach the
 * listener later. unbind clears both fields and listeners, and calling it twice throws
 * IllegalStateException.
 */
package com.talnetra.fx.ui.home;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

/**
 * Binds fl_back and ll_nodata, both required. Both route taps through a debouncing listener to
 * NoDataActivity.onClick.
 */
public class NoDataActivity_ViewBinding implements Unbinder {
    private NoDataActivity target;
    private View view2131296704;
    private View view2131297206;

    /**
     * Searches from the window's decor view, so the activity's layout must already be inflated.
     */
    public NoDataActivity_ViewBinding(NoDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NoDataActivity_ViewBinding(final NoDataActivity target, View source) {
        this.target = target;

        View view;
        // The view is fetched once and used both as the field value and as the click source.
        view = Utils.findRequiredView(source, R.id.fl_back, "field 'fl_back' and method 'onClick'");
        target.fl_back = Utils.castView(view, R.id.fl_back, "field 'fl_back'", ViewGroup.class);
        view2131296704 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nodata, "field 'll_nodata' and method 'onClick'");
        target.ll_nodata = Utils.castView(view, R.id.ll_nodata, "field 'll_nodata'", ViewGroup.class);
        view2131297206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NoDataActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_back = null;
        target.ll_nodata = null;

        // Listeners are removed before the references are dropped, so the views no longer point
        // back to the activity.
        view2131296704.setOnClickListener(null);
        view2131296704 = null;
        view2131297206.setOnClickListener(null);
        view2131297206 = null;
    }
}
