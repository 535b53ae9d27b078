/*
 * Binds the views of one channel-selection row to the fields of a
 * ChannelSelectAdapter.ChannelViewHolder, and nulls them again in unbind. The constructor fills
 * the fields, and unbind reverses that once.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class ChannelSelectAdapter$ChannelViewHolder_ViewBinding implements Unbinder {
  private ChannelSelectAdapter.ChannelViewHolder target;

  public ChannelSelectAdapter$ChannelViewHolder_ViewBinding(ChannelSelectAdapter.ChannelViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks this id or the view has a different
    // type; the quoted field name appears in that error.
    target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tv_channel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tv_channel'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelSelectAdapter.ChannelViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_select = null;
    target.icon = null;
    target.tv_channel = null;
  }
}
