/*
 * Connects a LevelDetailActivity to its layout: the constructor looks up five required views by
 * id, stores them in the activity's fields, and sends clicks on the back image and the level-tips
 * view to the activity's onClick through debouncing listeners. unbind reverses this by nulling
 * those fields and detaching both listeners, and it may run only once per binding.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;

public class LevelDetailActivity_ViewBinding implements Unbinder {
    private LevelDetailActivity target;
    /**
     * The two clickable views are held here so unbind can remove their listeners; the tips view
     * has no activity field, so this is its only reference here.
     */
    private View ivBackView;
    private View tvLevelTipsView;

    public LevelDetailActivity_ViewBinding(LevelDetailActivity target) {
        // With no source view given, lookups search the window's decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LevelDetailActivity_ViewBinding(final LevelDetailActivity target, View source) {
        this.target = target;

        View view;
        target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", RoundedImageView.class);
        target.tv_updata_flag = Utils.findRequiredViewAsType(source, R.id.tv_updata_flag, "field 'tv_updata_flag'", TextView.class);
        target.lin_top = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'lin_top'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_level_tips, "method 'onClick'");
        tvLevelTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LevelDetailActivity target = this.target;
        // Clearing target first makes a second unbind call fail at once, before any field or
        // listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profile_image = null;
        target.tv_updata_flag = null;
        target.lin_top = null;
        target.iv_back = null;
        target.tv_title = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvLevelTipsView.setOnClickListener(null);
        tvLevelTipsView = null;
    }
}
