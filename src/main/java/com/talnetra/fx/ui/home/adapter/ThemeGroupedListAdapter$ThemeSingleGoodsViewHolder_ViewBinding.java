/*
 * Looks up each view field of the two-column goods holder by ID in the row view, casts it to the
 * declared widget type, and nulls the same fields on unbind. The parent binding runs first in the
 * constructor and last in unbind, so the parent's views are bound before this class's own and
 * outlive them. unbind may be called only once; a second call throws.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.home.viewholder.BaseFootTagViewHolderGroup_ViewBinding;

public class ThemeGroupedListAdapter$ThemeSingleGoodsViewHolder_ViewBinding extends BaseFootTagViewHolderGroup_ViewBinding {
  private ThemeGroupedListAdapter.ThemeSingleGoodsViewHolder target;

  public ThemeGroupedListAdapter$ThemeSingleGoodsViewHolder_ViewBinding(
      ThemeGroupedListAdapter.ThemeSingleGoodsViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Any required ID missing from source stops construction with an error naming the quoted
    // field.
    target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", ImageView.class);
    target.img_nostock = Utils.findRequiredViewAsType(source, R.id.img_nostock, "field 'img_nostock'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price_new = Utils.findRequiredViewAsType(source, R.id.price_new, "field 'price_new'", TextView.class);
    target.price_old = Utils.findRequiredViewAsType(source, R.id.price_old, "field 'price_old'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.money_nostock = Utils.findRequiredViewAsType(source, R.id.money_nostock, "field 'money_nostock'", TextView.class);
    target.promote_1 = Utils.findRequiredViewAsType(source, R.id.promote_1, "field 'promote_1'", TextView.class);
    target.promote_2 = Utils.findRequiredViewAsType(source, R.id.promote_2, "field 'promote_2'", TextView.class);
    target.ll_promote = Utils.findRequiredViewAsType(source, R.id.ll_promote, "field 'll_promote'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ThemeGroupedListAdapter.ThemeSingleGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields makes a repeated unbind fail at the null check.
    this.target = null;

    target.img_title = null;
    target.img_nostock = null;
    target.name = null;
    target.price_new = null;
    target.price_old = null;
    target.money = null;
    target.money_nostock = null;
    target.promote_1 = null;
    target.promote_2 = null;
    target.ll_promote = null;

    // Parent fields are cleared last, after this holder's own.
    super.unbind();
  }
}
