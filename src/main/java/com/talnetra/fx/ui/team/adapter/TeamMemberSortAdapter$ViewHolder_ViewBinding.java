/*
 * Fills the four view fields of TeamMemberSortAdapter.ViewHolder from a list row by id, and nulls
 * them in unbind; the holder reaches this class through ButterKnife.bind in its constructor.
 */
package com.talnetra.fx.ui.team.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;

public class TeamMemberSortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamMemberSortAdapter.ViewHolder target;

  public TeamMemberSortAdapter$ViewHolder_ViewBinding(TeamMemberSortAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textView_item_username = Utils.findRequiredViewAsType(source, R.id.textView_item_username, "field 'textView_item_username'", TextView.class);
    target.textView_item_firstletter = Utils.findRequiredViewAsType(source, R.id.textView_item_firstletter, "field 'textView_item_firstletter'", TextView.class);
    // The avatar view must be a RoundedImageView; a missing id or any other view type under that
    // id makes the lookup throw.
    target.imageView_item_userface = Utils.findRequiredViewAsType(source, R.id.imageView_item_userface, "field 'imageView_item_userface'", RoundedImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamMemberSortAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_item_username = null;
    target.textView_item_firstletter = null;
    target.imageView_item_userface = null;
    target.tv_num = null;
  }
}
