/*
 * Binds SettingActivity's fields to views found under a root view, and routes five click targets
 * to the activity's onClick. unbind later nulls those fields and detaches the listeners, and it
 * may run only once per binding.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;

public class SettingActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind. A second unbind call detects this and throws.
     */
    private SettingActivity target;

    /**
     * Each clicked view is kept so unbind can clear its listener. The field names are used as they
     * stand.
     */
    private View view2131231164;
    private View view2131231169;
    private View view2131231123;
    private View view2131231160;
    private View view2131231396;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the field and method when the id
        // is missing from the layout, so a renamed id fails at bind time.
        view = Utils.findRequiredView(source, R.id.lin_modify_name, "field 'mLin_modify_name' and method 'onClick'");
        target.mLin_modify_name = Utils.castView(view, R.id.lin_modify_name, "field 'mLin_modify_name'", LinearLayout.class);
        view2131231164 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to target.onClick
        // with the clicked view, whose id drives the switch there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_sex, "field 'mLin_sex' and method 'onClick'");
        target.mLin_sex = Utils.castView(view, R.id.lin_sex, "field 'mLin_sex'", LinearLayout.class);
        view2131231169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views are bound as fields only, with no click listener.
        target.mTv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTv_name'", TextView.class);
        target.mTv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTv_sex'", TextView.class);
        target.mIm_header = Utils.findRequiredViewAsType(source, R.id.im_header, "field 'mIm_header'", RoundedImageView.class);
        target.mRl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'mRl_header'", RelativeLayout.class);
        target.mTv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTv_tips'", TextView.class);
        target.mLin_push_info = Utils.findRequiredViewAsType(source, R.id.lin_push_info, "field 'mLin_push_info'", LinearLayout.class);
        target.im_push_user_header = Utils.findRequiredViewAsType(source, R.id.im_push_user_header, "field 'im_push_user_header'", RoundedImageView.class);
        target.tv_push_user_name = Utils.findRequiredViewAsType(source, R.id.tv_push_user_name, "field 'tv_push_user_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        // header_image and lin_push are clickable, but no field holds them.
        view = Utils.findRequiredView(source, R.id.header_image, "method 'onClick'");
        view2131231123 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_push, "method 'onClick'");
        view2131231160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The confirm button that starts the save in SettingActivity.onClick.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        view2131231396 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // Guards against a second unbind after the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLin_modify_name = null;
        target.mLin_sex = null;
        target.mTv_name = null;
        target.mTv_sex = null;
        target.mIm_header = null;
        target.mRl_header = null;
        target.mTv_tips = null;
        target.mLin_push_info = null;
        target.im_push_user_header = null;
        target.tv_push_user_name = null;
        target.tv_phone = null;

        // Detaching listeners stops clicks from reaching the destroyed activity through the views
        // kept here.
        view2131231164.setOnClickListener(null);
        view2131231164 = null;
        view2131231169.setOnClickListener(null);
        view2131231169 = null;
        view2131231123.setOnClickListener(null);
        view2131231123 = null;
        view2131231160.setOnClickListener(null);
        view2131231160 = null;
        view2131231396.setOnClickListener(null);
        view2131231396 = null;
    }
}
