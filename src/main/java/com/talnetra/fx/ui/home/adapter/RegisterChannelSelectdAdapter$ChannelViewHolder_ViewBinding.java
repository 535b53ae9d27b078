/*
 * Looks up the three views of a RegisterChannelSelectdAdapter channel row by id, stores them in a
 * ChannelViewHolder, and clears them on unbind. unbind is single-use: a second call throws
 * IllegalStateException.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class RegisterChannelSelectdAdapter$ChannelViewHolder_ViewBinding implements Unbinder {
    private RegisterChannelSelectdAdapter.ChannelViewHolder target;

    /**
     * Every id must exist in item_channel with a view of the requested type, or the lookup throws
     * with the field name in the message.
     */
    public RegisterChannelSelectdAdapter$ChannelViewHolder_ViewBinding(RegisterChannelSelectdAdapter.ChannelViewHolder target, View source) {
        this.target = target;

        target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.tv_channel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tv_channel'", TextView.class);
    }

    @Override
    public void unbind() {
        RegisterChannelSelectdAdapter.ChannelViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes any later unbind call throw.
        this.target = null;

        target.img_select = null;
        target.icon = null;
        target.tv_channel = null;
    }
}
