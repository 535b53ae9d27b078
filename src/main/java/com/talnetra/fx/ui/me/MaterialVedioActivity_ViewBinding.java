/*
 * Looks up the player view and the back layout of MaterialVedioActivity by id, stores them in its
 * fields, and nulls them again on unbind. No click listeners are attached here; the activity sets
 * its own listener on lin_back.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.talnetra.fx.R;

public class MaterialVedioActivity_ViewBinding implements Unbinder {
    private MaterialVedioActivity target;

    public MaterialVedioActivity_ViewBinding(MaterialVedioActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MaterialVedioActivity_ViewBinding(MaterialVedioActivity target, View source) {
        this.target = target;

        target.jz_video = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jz_video'", JzvdStd.class);
        target.lin_back = Utils.findRequiredViewAsType(source, R.id.lin_back, "field 'lin_back'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MaterialVedioActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jz_video = null;
        target.lin_back = null;
    }
}
