/*
 * Root of the binding chain for the data item holders. The constructor looks up the seven views
 * shared by every item type by id and stores them in the holder, and unbind clears them again.
 * Every other binding here reaches this class through super, so its lookups run first and its
 * clearing runs last.
 */
package com.talnetra.fx.ui.me.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class SourceDataAdapter$SourceDataZeroViewHolder_ViewBinding implements Unbinder {
  private SourceDataAdapter.SourceDataZeroViewHolder target;

  /**
   * source is the item view; each lookup below searches it, so its layout must contain all seven
   * ids, or construction throws at the first one that is missing.
   */
  public SourceDataAdapter$SourceDataZeroViewHolder_ViewBinding(SourceDataAdapter.SourceDataZeroViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.lin_tag = Utils.findRequiredViewAsType(source, R.id.lin_tag, "field 'lin_tag'", LinearLayout.class);
    target.tv_buy_num = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tv_buy_num'", TextView.class);
    target.tv_read_num = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tv_read_num'", TextView.class);
    target.tv_price_num = Utils.findRequiredViewAsType(source, R.id.tv_price_num, "field 'tv_price_num'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SourceDataAdapter.SourceDataZeroViewHolder target = this.target;
    // Target is the only state kept; nulling it makes a second unbind throw instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_desc = null;
    target.lin_tag = null;
    target.tv_buy_num = null;
    target.tv_read_num = null;
    target.tv_price_num = null;
    // There is no parent binding to call, so the unbind chain ends here.
    target.recyclerview = null;
  }
}
