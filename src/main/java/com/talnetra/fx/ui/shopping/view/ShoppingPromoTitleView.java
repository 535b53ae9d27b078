/*
 * Shows a gift-promotion header: promo name and description, the gift items already in the cart,
 * and one action button. Everything is bound in the constructor from a PromoBean, so an instance
 * is never rebound. Each gift row becomes a GiftView that shares the same callback. The button
 * either opens gift selection or starts an order, depending on whether the promo is a trigger
 * type.
 */
package com.talnetra.fx.ui.shopping.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ShoppingPromoTitleLayoutBinding;
import com.talnetra.fx.dbase.BaseView;
import com.talnetra.fx.ui.shopping.bean.CartItemBean;
import com.talnetra.fx.ui.shopping.bean.GoodBean;
import com.talnetra.fx.ui.shopping.bean.ProductBean;
import com.talnetra.fx.ui.shopping.bean.PromoBean;
import com.talnetra.fx.ui.shopping.callback.CartClickCallback;

import java.util.List;

@SuppressLint("ViewConstructor")
public class ShoppingPromoTitleView extends BaseView<ShoppingPromoTitleLayoutBinding> implements View.OnClickListener {
    private String cartItemId;
    private final CartClickCallback callback;
    private final String channelCode;
    /**
     * Copied from the PromoBean; it chooses which callback onClick fires.
     */
    private final boolean trigger;
    private final String promoId;

    public ShoppingPromoTitleView(Context context, String channelCode, PromoBean bean, CartClickCallback callback) {
        super(context);
        this.callback = callback;
        // BaseView has already created binding during super(context), so the listener can be
        // attached here.
        binding.setListener(this);
        this.channelCode = channelCode;
        this.trigger = bean.isTrigger();
        this.promoId = bean.getPromoId();

        binding.title.setText(bean.getPromoName());
        binding.content.setText(bean.getPromoDesc());
        List<CartItemBean> cartItems = bean.getCartItems();
        if (isListEmpty(cartItems)) {
            // With no gift items, no cart id exists; the button text then depends on trigger:
            // choose gift when true, go to order when false.
            cartItemId = null;
            binding.function.setText(bean.isTrigger() ? R.string.choose_giveaway : R.string.go_order);
        } else {
            getLastCartItems(cartItems);
            binding.function.setText(R.string.replace_giveaway);
        }
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.shopping_promo_title_layout;
    }

    /**
     * Adds a GiftView for each item that has both a product and goods, and leaves cartItemId set
     * to the id of the last item in the list. For example, items with ids a and b leave b, even if
     * b has no product.
     */
    private void getLastCartItems(List<CartItemBean> list) {
        binding.giftLayout.removeAllViews();
        for (CartItemBean cartItem : list) {
            // 购物车id
            cartItemId = cartItem.getId();
            // 商品info
            ProductBean product = cartItem.getProduct();
            if (null != product) {
                GoodBean goods = product.getGoods();
                if (null != goods) {
                    GiftView giftView = new GiftView(getContext(), channelCode, cartItemId, goods, callback);
                    binding.giftLayout.addView(giftView);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (null != callback) {
            if (trigger) {
                // 选择赠品时，cartId可为空
                callback.onChooseGiveawayClicked(channelCode, cartItemId, promoId);
            } else {
                // 非触发式赠品时，cartItemId可为空
                callback.onOrderClicked(channelCode, promoId, cartItemId, 3);
            }
        }
    }
}
