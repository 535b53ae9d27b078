/*
 * Groups the cart goods that share one promotion under a header, and turns a tap on the header
 * into an order request for all of them. setData stores the promotion fields, then shows the
 * header only for promo types 2 and 6 with a non-empty name. It then rebuilds one
 * ShoppingGoodsItemView per cart item that has goods, collecting their ids. The same
 * CartClickCallback handles the order action and every child row's events, so clicks before
 * setData do nothing.
 */
package com.talnetra.fx.ui.shopping.view;

import android.content.Context;
import android.view.View;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ShoppingPromotionGoodsLayoutBinding;
import com.talnetra.fx.dbase.BaseView;
import com.talnetra.fx.ui.shopping.bean.CartItemBean;
import com.talnetra.fx.ui.shopping.bean.CartPromotionItemBean;
import com.talnetra.fx.ui.shopping.bean.GoodBean;
import com.talnetra.fx.ui.shopping.bean.ProductBean;
import com.talnetra.fx.ui.shopping.callback.CartClickCallback;
import com.talnetra.fx.ui.shopping.callback.CartItemClickCallback;

import java.util.List;

public class ShoppingPromotionGoodsView extends BaseView<ShoppingPromotionGoodsLayoutBinding> implements View.OnClickListener {
    private String promoId;
    private CartClickCallback callback;
    private String channelCode;
    private int promoType;
    private String promoName;
    private int ruleVersion;
    /**
     * Comma-joined ids of the rows actually added, with a trailing comma; rebuilt by each
     * initGoods call.
     */
    private StringBuilder cartItemIds;

    public ShoppingPromotionGoodsView(Context context) {
        super(context);
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.shopping_promotion_goods_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.setListener(this);
    }

    /**
     * bean.getCartItems() must be non-null because initGoods iterates it directly.
     */
    public void setData(String channelCode, CartPromotionItemBean bean, CartClickCallback callback) {
        this.callback = callback;
        this.promoId = bean.getPromoId();
        this.channelCode = channelCode;
        this.promoType = bean.getPromoType();
        this.promoName = bean.getPromoName();
        this.ruleVersion = bean.getRuleVersion();

        // An empty name hides the header even for a known type, and the default branch hides it
        // for any type other than 2 or 6.
        if (isEmpty(promoName)) {
            binding.group.setVisibility(View.GONE);
        } else {
            binding.group.setVisibility(View.VISIBLE);
            binding.promoContent.setText(promoName);
            switch (bean.getPromoType()) {
                case 2:
                    binding.promoTitle.setText(R.string.full_reduction);
                    binding.promoTitle.setBackgroundResource(R.drawable.shopping_full_reduction_shape);
                    break;
                case 6:
                    binding.promoTitle.setText(R.string.buy_more_discount);
                    binding.promoTitle.setBackgroundResource(R.drawable.shopping_buy_more_discount_shape);
                    break;
                default:
                    binding.group.setVisibility(View.GONE);
                    break;
            }
        }

        // Passing the CartClickCallback where a CartItemClickCallback is expected means the cart
        // callback type is also the item callback type, so child rows report to the same object.
        initGoods(channelCode, bean.getCartItems(), callback);
    }

    /**
     * Clears old rows first so a reused view does not duplicate goods on rebind.
     */
    private void initGoods(String channelCode, List<CartItemBean> list, CartItemClickCallback callback) {
        binding.goodsLayout.removeAllViews();
        cartItemIds = new StringBuilder();
        for (CartItemBean bean : list) {
            // Any nonzero check status counts as checked.
            boolean checked = bean.getCheckStatus() != 0;
            ProductBean productBean = bean.getProduct();
            if (null != productBean) {
                GoodBean goodBean = productBean.getGoods();
                if (null != goodBean) {
                    ShoppingGoodsItemView itemView = new ShoppingGoodsItemView(getContext());
                    // Channel code and coupons are set before setData because setData reads the
                    // coupon list to choose the discount label.
                    itemView.setChannelCode(channelCode);
                    itemView.setCouponBeans(productBean.getCardCoupon());
                    itemView.setData(
                            bean.getErrorCode(),
                            bean.getInventory(),
                            checked,
                            bean.getId(),
                            goodBean,
                            bean.getPromotionInfos());
                    // Items with no product or no goods get no row and no id. For example, ids 11
                    // and 12 with goods produce "11,12,".
                    cartItemIds.append(bean.getId()).append(",");
                    itemView.setOnItemClickListener(callback);
                    binding.goodsLayout.addView(itemView);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (null != callback) {
            // Sends every id gathered in initGoods, trailing comma included, along with this
            // promotion's rule version.
            callback.onOrderClicked(channelCode, promoId, cartItemIds.toString(), ruleVersion);
        }
    }
}
