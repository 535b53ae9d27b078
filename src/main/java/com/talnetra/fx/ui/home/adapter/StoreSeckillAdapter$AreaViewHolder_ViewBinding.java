/*
 * Binds the seven views of the seckill item holder from its inflated item view into the holder's
 * fields, and clears them again. The constructor looks up each id in the source view and casts it
 * to the expected type. unbind nulls the same fields and works only once: it clears the stored
 * target first, so a second call finds null and throws.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class StoreSeckillAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  private StoreSeckillAdapter.AreaViewHolder target;

  public StoreSeckillAdapter$AreaViewHolder_ViewBinding(StoreSeckillAdapter.AreaViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has a different type. Any layout used with this holder must keep all seven ids with
    // these view types.
    target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price_new = Utils.findRequiredViewAsType(source, R.id.price_new, "field 'price_new'", TextView.class);
    target.price_old = Utils.findRequiredViewAsType(source, R.id.price_old, "field 'price_old'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.img_nostock = Utils.findRequiredViewAsType(source, R.id.img_nostock, "field 'img_nostock'", ImageView.class);
    target.money_nostock = Utils.findRequiredViewAsType(source, R.id.money_nostock, "field 'money_nostock'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreSeckillAdapter.AreaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_title = null;
    target.name = null;
    target.price_new = null;
    target.price_old = null;
    target.money = null;
    target.img_nostock = null;
    target.money_nostock = null;
  }
}
