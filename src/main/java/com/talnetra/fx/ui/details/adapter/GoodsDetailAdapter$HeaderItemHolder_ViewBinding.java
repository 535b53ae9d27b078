/*
 * Connects the header item layout of the goods detail list to the fields of
 * GoodsDetailAdapter.HeaderItemHolder. The constructor runs one required lookup per field against
 * the inflated source view and assigns the typed result straight into the holder. This covers the
 * pager and banner, the price and discount rows, the seckill, bargain and address blocks, and four
 * corner tag images. unbind reverses this by nulling every field it assigned and dropping its own
 * reference to the holder. The holder's fields are only valid between construction and unbind.
 */
package com.talnetra.fx.ui.details.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.ibooker.zviewpagerlib.GeneralVpLayout;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.spike.view.SpikeCountDownView;
import com.talnetra.fx.view.FlowLayout;
import com.talnetra.fx.view.ListViewPager;

public class GoodsDetailAdapter$HeaderItemHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It is non-null from construction until the first unbind, and null
   * afterwards.
   */
  private GoodsDetailAdapter.HeaderItemHolder target;

  public GoodsDetailAdapter$HeaderItemHolder_ViewBinding(
      GoodsDetailAdapter.HeaderItemHolder target, View source) {
    // The holder is stored before any lookup. If a lookup below throws, the constructor fails and
    // the fields assigned before it stay set on the holder.
    this.target = target;

    // Each line resolves one id under source, casts it to the named class, and assigns it to the
    // holder. If the id is missing or the cast fails, ButterKnife throws IllegalStateException,
    // and the quoted field name appears in the message. A layout change that removes or retypes
    // any of these ids therefore fails at bind time, not later when the field is used.
    target.mGeneralVpLayout = Utils.findRequiredViewAsType(source, R.id.generalVpLayout, "field 'mGeneralVpLayout'", GeneralVpLayout.class);
    // The field is typed as the general ViewGroup, so the layout may use any ViewGroup subclass
    // for this id.
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.viewGroup, "field 'mViewGroup'", ViewGroup.class);
    target.tv_item_header_productName = Utils.findRequiredViewAsType(source, R.id.tv_item_header_productName, "field 'tv_item_header_productName'", TextView.class);
    target.tv_item_header_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_item_header_sub_title, "field 'tv_item_header_sub_title'", TextView.class);
    target.tv_item_header_price = Utils.findRequiredViewAsType(source, R.id.tv_item_header_price, "field 'tv_item_header_price'", TextView.class);
    target.tv_item_discout_price = Utils.findRequiredViewAsType(source, R.id.tv_item_discout_price, "field 'tv_item_discout_price'", TextView.class);
    target.tv_item_no_good = Utils.findRequiredViewAsType(source, R.id.tv_item_no_good, "field 'tv_item_no_good'", TextView.class);
    target.flowlayout_product_discount = Utils.findRequiredViewAsType(source, R.id.flowlayout_product_discount, "field 'flowlayout_product_discount'", FlowLayout.class);
    target.lin_discount_layout = Utils.findRequiredViewAsType(source, R.id.lin_discount_layout, "field 'lin_discount_layout'", LinearLayout.class);
    // The field name and the id name differ here: mVp is filled from R.id.lvp_banner. Renaming
    // either one in isolation breaks the lookup.
    target.mVp = Utils.findRequiredViewAsType(source, R.id.lvp_banner, "field 'mVp'", ListViewPager.class);
    target.mLl_banner_dots = Utils.findRequiredViewAsType(source, R.id.ll_banner_dots, "field 'mLl_banner_dots'", LinearLayout.class);
    target.lin_matching_layout = Utils.findRequiredViewAsType(source, R.id.lin_matching_layout, "field 'lin_matching_layout'", LinearLayout.class);
    target.lin_matching_layout_item = Utils.findRequiredViewAsType(source, R.id.lin_matching_layout_item, "field 'lin_matching_layout_item'", LinearLayout.class);
    target.tv_matching_discount = Utils.findRequiredViewAsType(source, R.id.tv_matching_discount, "field 'tv_matching_discount'", TextView.class);
    // ship, tup and num are bound as plain TextViews by their own ids. The lookup imposes nothing
    // on them beyond the type check.
    target.ship = Utils.findRequiredViewAsType(source, R.id.ship, "field 'ship'", TextView.class);
    target.tup = Utils.findRequiredViewAsType(source, R.id.tup, "field 'tup'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.lin_vedioOrPic = Utils.findRequiredViewAsType(source, R.id.lin_vedioOrPic, "field 'lin_vedioOrPic'", LinearLayout.class);
    target.tv_commission_price = Utils.findRequiredViewAsType(source, R.id.tv_commission_price, "field 'tv_commission_price'", TextView.class);
    // The id is R.id.tv_tv_commission_btn, not R.id.tv_commission_btn. The layout must keep that
    // exact id for this field to resolve.
    target.tv_commission_btn = Utils.findRequiredViewAsType(source, R.id.tv_tv_commission_btn, "field 'tv_commission_btn'", TextView.class);
    target.rl_commission = Utils.findRequiredViewAsType(source, R.id.rl_commission, "field 'rl_commission'", RelativeLayout.class);
    target.tv_seckill_commission = Utils.findRequiredViewAsType(source, R.id.tv_seckill_commission, "field 'tv_seckill_commission'", TextView.class);
    target.lin_price = Utils.findRequiredViewAsType(source, R.id.lin_price, "field 'lin_price'", LinearLayout.class);
    target.lin_brand = Utils.findRequiredViewAsType(source, R.id.lin_brand, "field 'lin_brand'", LinearLayout.class);
    target.lin_can_return = Utils.findRequiredViewAsType(source, R.id.lin_can_return, "field 'lin_can_return'", LinearLayout.class);
    target.lin_red_package = Utils.findRequiredViewAsType(source, R.id.lin_red_package, "field 'lin_red_package'", LinearLayout.class);
    target.tv_red_package = Utils.findRequiredViewAsType(source, R.id.tv_red_package, "field 'tv_red_package'", TextView.class);
    target.tv_can_return = Utils.findRequiredViewAsType(source, R.id.tv_can_return, "field 'tv_can_return'", TextView.class);
    target.im_can_return = Utils.findRequiredViewAsType(source, R.id.im_can_return, "field 'im_can_return'", ImageView.class);
    target.take_card = Utils.findRequiredViewAsType(source, R.id.take_card, "field 'take_card'", TextView.class);
    target.product_card_info = Utils.findRequiredViewAsType(source, R.id.product_card_info, "field 'product_card_info'", TextView.class);
    target.product_card_num = Utils.findRequiredViewAsType(source, R.id.product_card_num, "field 'product_card_num'", TextView.class);
    target.layout_card = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layout_card'", ConstraintLayout.class);
    // The cast target is the app's SpikeCountDownView, so the view at this id must be that class
    // or a subclass of it.
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.countDownView, "field 'countDownView'", SpikeCountDownView.class);
    target.tv_seckill_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_seckill_sale_price, "field 'tv_seckill_sale_price'", TextView.class);
    target.tv_seckill_market_price = Utils.findRequiredViewAsType(source, R.id.tv_seckill_market_price, "field 'tv_seckill_market_price'", TextView.class);
    target.container_seckill = Utils.findRequiredViewAsType(source, R.id.container_seckill, "field 'container_seckill'", ConstraintLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.address_detail = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'address_detail'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.container_address = Utils.findRequiredViewAsType(source, R.id.container_address, "field 'container_address'", ConstraintLayout.class);
    target.container_freight = Utils.findRequiredViewAsType(source, R.id.container_freight, "field 'container_freight'", ConstraintLayout.class);
    target.container_bargain = Utils.findRequiredViewAsType(source, R.id.container_bargain, "field 'container_bargain'", ConstraintLayout.class);
    target.tv_bargain_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_bargain_sale_price, "field 'tv_bargain_sale_price'", TextView.class);
    target.tv_bargin_stock = Utils.findRequiredViewAsType(source, R.id.tv_bargin_stock, "field 'tv_bargin_stock'", TextView.class);
    target.tv_bargain_market_price = Utils.findRequiredViewAsType(source, R.id.tv_bargain_market_price, "field 'tv_bargain_market_price'", TextView.class);
    target.tv_bargain_success_num = Utils.findRequiredViewAsType(source, R.id.tv_bargain_success_num, "field 'tv_bargain_success_num'", TextView.class);
    target.tv_bargain_time = Utils.findRequiredViewAsType(source, R.id.tv_bargain_time, "field 'tv_bargain_time'", TextView.class);
    target.container_tl = Utils.findRequiredViewAsType(source, R.id.container_tl, "field 'container_tl'", ConstraintLayout.class);
    target.im_tl = Utils.findRequiredViewAsType(source, R.id.im_tl, "field 'im_tl'", ImageView.class);
    target.tv_tl_price = Utils.findRequiredViewAsType(source, R.id.tv_tl_price, "field 'tv_tl_price'", TextView.class);
    // The four tag images are looked up independently. Each one must be present in the layout even
    // if it is never shown.
    target.im_tag_leftTop = Utils.findRequiredViewAsType(source, R.id.im_tag_leftTop, "field 'im_tag_leftTop'", ImageView.class);
    target.im_tag_rightTop = Utils.findRequiredViewAsType(source, R.id.im_tag_rightTop, "field 'im_tag_rightTop'", ImageView.class);
    target.im_tag_rightBottom = Utils.findRequiredViewAsType(source, R.id.im_tag_rightBottom, "field 'im_tag_rightBottom'", ImageView.class);
    target.im_tag_leftBottom = Utils.findRequiredViewAsType(source, R.id.im_tag_leftBottom, "field 'im_tag_leftBottom'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The field is copied into a local first, so the null check and the clearing below act on the
    // same holder.
    GoodsDetailAdapter.HeaderItemHolder target = this.target;
    // A second unbind call, or an unbind after the first has completed, throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's link is cut before the fields are cleared, so even a partial clear leaves it in
    // the unbound state.
    this.target = null;

    // This resets the same fields the constructor assigned, in the same order, so the holder no
    // longer keeps the header views reachable. A field added to the constructor also needs a
    // matching null line here.
    target.mGeneralVpLayout = null;
    target.mViewGroup = null;
    target.tv_item_header_productName = null;
    target.tv_item_header_sub_title = null;
    target.tv_item_header_price = null;
    target.tv_item_discout_price = null;
    target.tv_item_no_good = null;
    target.flowlayout_product_discount = null;
    target.lin_discount_layout = null;
    target.mVp = null;
    target.mLl_banner_dots = null;
    target.lin_matching_layout = null;
    target.lin_matching_layout_item = null;
    target.tv_matching_discount = null;
    target.ship = null;
    target.tup = null;
    target.num = null;
    target.lin_vedioOrPic = null;
    target.tv_commission_price = null;
    target.tv_commission_btn = null;
    target.rl_commission = null;
    target.tv_seckill_commission = null;
    target.lin_price = null;
    target.lin_brand = null;
    target.lin_can_return = null;
    target.lin_red_package = null;
    target.tv_red_package = null;
    target.tv_can_return = null;
    target.im_can_return = null;
    target.take_card = null;
    target.product_card_info = null;
    target.product_card_num = null;
    target.layout_card = null;
    target.countDownView = null;
    target.tv_seckill_sale_price = null;
    target.tv_seckill_market_price = null;
    target.container_seckill = null;
    target.address = null;
    target.address_detail = null;
    target.tv_freight = null;
    target.container_address = null;
    target.container_freight = null;
    target.container_bargain = null;
    target.tv_bargain_sale_price = null;
    target.tv_bargin_stock = null;
    target.tv_bargain_market_price = null;
    target.tv_bargain_success_num = null;
    target.tv_bargain_time = null;
    target.container_tl = null;
    target.im_tl = null;
    target.tv_tl_price = null;
    target.im_tag_leftTop = null;
    target.im_tag_rightTop = null;
    target.im_tag_rightBottom = null;
    target.im_tag_leftBottom = null;
  }
}
