/*
 * Wires a ShowViewHolder to its item layout: the constructor finds the cover and start images, the
 * tag row with its three tag labels, the name, the author avatar and author name, money and the
 * card, and casts each one to the type of its holder field. unbind nulls all eleven fields and may
 * run only once.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;

public class HomeShowAdapter$ShowViewHolder_ViewBinding implements Unbinder {
  private HomeShowAdapter.ShowViewHolder target;

  public HomeShowAdapter$ShowViewHolder_ViewBinding(HomeShowAdapter.ShowViewHolder target,
      View source) {
    this.target = target;

    // Every view is required, so a layout that lacks any of these ids fails while the holder is
    // being bound rather than on first use.
    target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", ImageView.class);
    target.img_start = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'img_start'", ImageView.class);
    target.ll_brand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'll_brand'", LinearLayout.class);
    target.tv_brand0 = Utils.findRequiredViewAsType(source, R.id.tv_brand0, "field 'tv_brand0'", TextView.class);
    target.tv_brand1 = Utils.findRequiredViewAsType(source, R.id.tv_brand1, "field 'tv_brand1'", TextView.class);
    target.tv_brand2 = Utils.findRequiredViewAsType(source, R.id.tv_brand2, "field 'tv_brand2'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.img_author = Utils.findRequiredViewAsType(source, R.id.img_author, "field 'img_author'", RoundedImageView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.v_card = Utils.findRequiredViewAsType(source, R.id.v_card, "field 'v_card'", CardView.class);
  }

  @Override
  public void unbind() {
    HomeShowAdapter.ShowViewHolder target = this.target;
    // target is read into a local and cleared first, so a repeated unbind throws rather than
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each view reference stops the holder from keeping the item's view tree after
    // unbinding.
    target.img_title = null;
    target.img_start = null;
    target.ll_brand = null;
    target.tv_brand0 = null;
    target.tv_brand1 = null;
    target.tv_brand2 = null;
    target.name = null;
    target.img_author = null;
    target.tv_author = null;
    target.money = null;
    target.v_card = null;
  }
}
