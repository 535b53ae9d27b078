/*
 * Binds the address screen's views to fields of the activity and routes three clicks to its
 * onClick. The constructor looks each view up by id in the source view and throws if a required
 * one is missing; three of the views also get a debouncing click listener that calls onClick.
 * unbind reverses all of this: it nulls the activity's fields, removes the listeners and drops the
 * kept views, and it may run only once.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;

/**
 * Binds the address list views; rl_add_address, tv_add_address and tv_select_address go to onClick.
 */
public class AddressManageActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings have already been
     * released.
     */
    private AddressManageActivity target;

    /**
     * The three clickable views are kept so that unbind can remove their listeners.
     */
    private View clickRlAddAddress;
    private View clickTvAddAddress;
    private View clickTvSelectAddress;

    public AddressManageActivity_ViewBinding(AddressManageActivity target) {
        // Binds against the window's decor view, so it only finds the views once the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public AddressManageActivity_ViewBinding(final AddressManageActivity target, View source) {
        this.target = target;

        // Every lookup is by id in source; a cast type must match the view's class in the layout,
        // or binding throws.
        target.mIPullableRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_address, "field 'mIPullableRecyclerView'", IPullableRecyclerView.class);
        // findRequiredView throws if the id is absent; the description string names the field and
        // method in that error.
        clickTvAddAddress = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tv_add_address' and method 'onClick'");
        target.tv_add_address = Utils.castView(clickTvAddAddress, R.id.tv_add_address, "field 'tv_add_address'", TextView.class);
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap normally reaches onClick only once.
        clickTvAddAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        clickTvSelectAddress = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tv_select_address' and method 'onClick'");
        target.tv_select_address = Utils.castView(clickTvSelectAddress, R.id.tv_select_address, "field 'tv_select_address'", TextView.class);
        clickTvSelectAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.lin_select = Utils.findRequiredViewAsType(source, R.id.lin_select, "field 'lin_select'", LinearLayout.class);
        clickRlAddAddress = Utils.findRequiredView(source, R.id.rl_add_address, "field 'rl_add_address' and method 'onClick'");
        target.rl_add_address = Utils.castView(clickRlAddAddress, R.id.rl_add_address, "field 'rl_add_address'", RelativeLayout.class);
        clickRlAddAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddressManageActivity target = this.target;
        // A second unbind throws here instead of going on to fail on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIPullableRecyclerView = null;
        target.tv_add_address = null;
        target.tv_select_address = null;
        target.lin_select = null;
        target.rl_add_address = null;
        target.tv_nodata = null;

        // Listeners are removed before the views are dropped, so the views stop calling back into
        // the released activity.
        clickTvAddAddress.setOnClickListener(null);
        clickTvAddAddress = null;
        clickTvSelectAddress.setOnClickListener(null);
        clickTvSelectAddress = null;
        clickRlAddAddress.setOnClickListener(null);
        clickRlAddAddress = null;
    }
}
