/*
 * Generated ButterKnife binding for GoodsViewDetailHolder. The constructor finds five child views
 * of the item view by id and stores them in the holder's public fields, and unbind sets those
 * fields back to null. The constructor must run before the holder's fields are read, and unbind
 * may run only once.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class SourceMaterialGoodsDetailAdapter$GoodsViewDetailHolder_ViewBinding implements Unbinder {
  private SourceMaterialGoodsDetailAdapter.GoodsViewDetailHolder target;

  public SourceMaterialGoodsDetailAdapter$GoodsViewDetailHolder_ViewBinding(SourceMaterialGoodsDetailAdapter.GoodsViewDetailHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException that names the quoted field when the
    // id is missing from the item layout or the view has another class.
    target.img_goods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'img_goods'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_goods_share = Utils.findRequiredViewAsType(source, R.id.tv_goods_share, "field 'tv_goods_share'", TextView.class);
    target.ll_nostock = Utils.findRequiredViewAsType(source, R.id.ll_nostock, "field 'll_nostock'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SourceMaterialGoodsDetailAdapter.GoodsViewDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_goods = null;
    target.tv_goods_name = null;
    target.tv_goods_price = null;
    target.tv_goods_share = null;
    target.ll_nostock = null;
  }
}
