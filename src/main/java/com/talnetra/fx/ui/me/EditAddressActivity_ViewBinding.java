/*
 * Connects EditAddressActivity's annotated fields and its onClick handler to the layout. Lookups
 * start from the given root view, or from the window decor view with the one-argument constructor.
 * The save button, the edit-mode save button and the edit bar container are each stored in a field
 * and sent to onClick through debouncing listeners. unbind clears every field, removes those three
 * listeners and marks the binding as used, so a second call throws.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
    private EditAddressActivity target;

    private View view7f0907c1;
    private View view7f09051d;
    private View view7f0906da;

    public EditAddressActivity_ViewBinding(EditAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
        this.target = target;

        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.tv_select_city = Utils.findRequiredViewAsType(source, R.id.tv_select_city, "field 'tv_select_city'", TextView.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        // The view found once serves both as the typed field and as the click source; castView
        // checks that it is a TextView.
        view7f0907c1 = Utils.findRequiredView(source, R.id.tv_sava, "field 'tv_sava' and method 'onClick'");
        target.tv_sava = Utils.castView(view7f0907c1, R.id.tv_sava, "field 'tv_sava'", TextView.class);
        view7f0907c1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                        target.onClick(clicked);
            }
        });
        target.lin_edit = Utils.findRequiredViewAsType(source, R.id.lin_edit, "field 'lin_edit'", LinearLayout.class);
        view7f09051d = Utils.findRequiredView(source, R.id.rl_edit, "field 'rl_edit' and method 'onClick'");
        target.rl_edit = Utils.castView(view7f09051d, R.id.rl_edit, "field 'rl_edit'", RelativeLayout.class);
        view7f09051d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                        target.onClick(clicked);
            }
        });
        view7f0906da = Utils.findRequiredView(source, R.id.tv_edit_sava, "field 'tv_edit_sava' and method 'onClick'");
        target.tv_edit_sava = Utils.castView(view7f0906da, R.id.tv_edit_sava, "field 'tv_edit_sava'", TextView.class);
        view7f0906da.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                        target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        EditAddressActivity target = this.target;
        // Blocks a second unbind, whose field and listener clearing would otherwise run against
        // cleared references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_name = null;
        target.et_phone = null;
        target.tv_select_city = null;
        target.et_address = null;
        target.checkbox = null;
        target.tv_sava = null;
        target.lin_edit = null;
        target.rl_edit = null;
        target.tv_edit_sava = null;

        // Listeners are removed so that the views no longer hold a path back to the activity after
        // unbinding.
        view7f0907c1.setOnClickListener(null);
        view7f0907c1 = null;
        view7f09051d.setOnClickListener(null);
        view7f09051d = null;
        view7f0906da.setOnClickListener(null);
        view7f0906da = null;
    }
}
