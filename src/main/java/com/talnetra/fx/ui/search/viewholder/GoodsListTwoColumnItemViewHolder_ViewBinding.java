/*
 * Binds the two-column goods cell's views by resource id on top of the views bound by
 * BaseFootTagViewHolder_ViewBinding. It keeps its own typed reference to the holder so that unbind
 * can null the subclass fields before handing over to the base class. Construction throws if the
 * layout lacks any of these views with the expected type.
 */
package com.talnetra.fx.ui.search.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.home.viewholder.BaseFootTagViewHolder_ViewBinding;

public class GoodsListTwoColumnItemViewHolder_ViewBinding extends BaseFootTagViewHolder_ViewBinding {
  private GoodsListTwoColumnItemViewHolder target;

  public GoodsListTwoColumnItemViewHolder_ViewBinding(GoodsListTwoColumnItemViewHolder target, View source) {
    // The base binding runs first on the same holder and source, then this class binds the eleven
    // views its holder declares.
    super(target, source);

    // This field holds the subclass-typed holder, which unbind needs in order to reach the fields
    // declared in GoodsListTwoColumnItemViewHolder.
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or the view is of
    // another class.
    target.rl_goods_layout = Utils.findRequiredViewAsType(source, R.id.rl_goods_layout, "field 'rl_goods_layout'", RelativeLayout.class);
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
    GoodsListTwoColumnItemViewHolder target = this.target;
    // A second unbind call ends here, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any repeated call takes the guard above, before the base
    // class is reached.
    this.target = null;

    // Nulling the fields lets the holder drop its views; builder must not run on this holder
    // afterwards.
    target.rl_goods_layout = null;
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

    // The base binding is unbound last, so the fields inherited from the base holder are released
    // as well.
    super.unbind();
  }
}
