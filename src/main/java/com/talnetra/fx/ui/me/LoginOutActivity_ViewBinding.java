/*
 * Wires LoginOutActivity to its layout: it stores the logout text view in the activity and puts a
 * debouncing click listener on that view and on the privacy-policy and user-agreement rows. Each
 * listener forwards the tapped view to the activity's onClick, which tells them apart by id.
 * unbind nulls the stored field and removes all three listeners, and it throws if called a second
 * time.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class LoginOutActivity_ViewBinding implements Unbinder {
    private LoginOutActivity target;
    private View tvLoginOutView;
    private View privacyPolicyLayoutView;
    private View userAgreLayoutView;

    public LoginOutActivity_ViewBinding(LoginOutActivity target) {
        // Views are looked up from the window's decor view, which must already hold the activity's
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    public LoginOutActivity_ViewBinding(final LoginOutActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'mTv_login_out' and method 'onClick'");
        target.mTv_login_out = Utils.castView(view, R.id.tv_login_out, "field 'mTv_login_out'", TextView.class);
        tvLoginOutView = view;
        // A DebouncingOnClickListener ignores clicks that arrive too soon after one it has
        // accepted, so a quick double tap on logout normally reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_settings_rl_privacy_policy_layout, "method 'onClick'");
        privacyPolicyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_settings_rl_user_agre_layout, "method 'onClick'");
        userAgreLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginOutActivity target = this.target;
        // A second unbind fails here, before any listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTv_login_out = null;

        tvLoginOutView.setOnClickListener(null);
        tvLoginOutView = null;
        privacyPolicyLayoutView.setOnClickListener(null);
        privacyPolicyLayoutView = null;
        userAgreLayoutView.setOnClickListener(null);
        userAgreLayoutView = null;
    }
}
