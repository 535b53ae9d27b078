/*
 * Assigns the four TextView fields of SaleDataAdapter.ItemHolder from the row view by id, and
 * nulls them again in unbind.
 */
package com.talnetra.fx.ui.team.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class SaleDataAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SaleDataAdapter.ItemHolder target;

  public SaleDataAdapter$ItemHolder_ViewBinding(SaleDataAdapter.ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from the row or is
    // not a TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_goods_info = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tv_goods_info'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleDataAdapter.ItemHolder target = this.target;
    // target is cleared on the first unbind, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_goods_info = null;
    target.tv_price = null;
    target.tv_time = null;
  }
}
