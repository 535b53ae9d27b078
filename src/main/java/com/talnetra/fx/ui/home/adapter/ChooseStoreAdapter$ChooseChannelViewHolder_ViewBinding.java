/*
 * Binds the four views of a store-choice row to a ChooseStoreAdapter.ChooseChannelViewHolder, and
 * clears them in unbind. Each field is looked up by id in the given source view.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class ChooseStoreAdapter$ChooseChannelViewHolder_ViewBinding implements Unbinder {
  private ChooseStoreAdapter.ChooseChannelViewHolder target;

  public ChooseStoreAdapter$ChooseChannelViewHolder_ViewBinding(ChooseStoreAdapter.ChooseChannelViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not of the stated
    // type. The message names the field, such as img_channel.
    target.img_channel = Utils.findRequiredViewAsType(source, R.id.img_channel, "field 'img_channel'", ImageView.class);
    target.img_next = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'img_next'", ImageView.class);
    target.tv_channel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tv_channel'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseStoreAdapter.ChooseChannelViewHolder target = this.target;
    // After the first unbind, target is null, so any repeat call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_channel = null;
    target.img_next = null;
    target.tv_channel = null;
    target.tv_next = null;
  }
}
