/*
 * Renders the shopping cart as one card per CartBean: a store header, the store's full-to-gift
 * promotion titles, and one ShoppingPromotionGoodsView per promotion group with thin dividers
 * between them. A CartBean with no store info is treated as an expired-goods group, whose header
 * is disabled and shows a clear button. Clicks and child views report back through the shared
 * CartClickCallback. Two adapter-level methods walk the whole cart to collect checked items,
 * either as per-store delete requests or as per-product collect requests.
 */
package com.talnetra.fx.ui.shopping.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ShoppingGoodsViewLayoutBinding;
import com.talnetra.fx.dbase.BaseSingleHolderAdapter;
import com.talnetra.fx.dbase.BaseViewHolder;
import com.talnetra.fx.ui.shopping.bean.BatchAddCollectBean;
import com.talnetra.fx.ui.shopping.bean.CartBean;
import com.talnetra.fx.ui.shopping.bean.CartItemBean;
import com.talnetra.fx.ui.shopping.bean.CartPromotionItemBean;
import com.talnetra.fx.ui.shopping.bean.DeleteGoodsBean;
import com.talnetra.fx.ui.shopping.bean.GoodBean;
import com.talnetra.fx.ui.shopping.bean.ProductBean;
import com.talnetra.fx.ui.shopping.bean.PromoBean;
import com.talnetra.fx.ui.shopping.bean.StoreInfoBean;
import com.talnetra.fx.ui.shopping.callback.CartClickCallback;
import com.talnetra.fx.ui.shopping.view.ShoppingPromoTitleView;
import com.talnetra.fx.ui.shopping.view.ShoppingPromotionGoodsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShoppingAdapter extends BaseSingleHolderAdapter<CartBean, ShoppingAdapter.ViewHolder> {

    private final CartClickCallback callback;

    public ShoppingAdapter(List<CartBean> list, CartClickCallback callback) {
        super(list);
        this.callback = callback;
    }

    /**
     * Builds one DeleteGoodsBean for each store that has a non-empty store id, has promotion
     * groups and has at least one item with a non-zero checkStatus. For example, store A with
     * items checked 1, 0, 1 yields one bean holding the two checked ids. A store with nothing
     * checked adds nothing, so the result may be empty.
     */
    public List<DeleteGoodsBean> getDeleteGoodsBeans() {
        List<DeleteGoodsBean> beans = new ArrayList<>();
        for (CartBean bean : list) {
            List<CartPromotionItemBean> items = bean.getCartPromotionItem();
            String channelCode = bean.getStoreId();
            if (!isEmpty(channelCode) && !isListEmpty(items)) {
                List<String> itemIds = new ArrayList<>();
                for (CartPromotionItemBean item : items) {
                    List<CartItemBean> cartitems = item.getCartItems();
                    if (!isListEmpty(cartitems)) {
                        for (CartItemBean citem : cartitems) {
                            int checkStatus = citem.getCheckStatus();
                            // Any non-zero status counts as checked here.
                            if (checkStatus != 0) {
                                itemIds.add(citem.getId());
                            }
                        }
                    }
                }
                if (!isListEmpty(itemIds)) {
                    DeleteGoodsBean deleteGoodsBean = new DeleteGoodsBean();
                    deleteGoodsBean.setStoreId(bean.getStoreId());
                    deleteGoodsBean.setCartItemIdList(itemIds);

                    beans.add(deleteGoodsBean);
                }
            }
        }
        return beans;
    }

    /**
     * Flattens the checked items of every store into one list, with one entry per item. Items
     * whose product or goods is null are skipped, so the list can be shorter than the number of
     * checked items.
     */
    public List<BatchAddCollectBean> getBatchAddCollectBean() {
        List<BatchAddCollectBean> beans = new ArrayList<>();
        for (CartBean bean : list) {
            List<CartPromotionItemBean> items = bean.getCartPromotionItem();
            String channelCode = bean.getStoreId();
            if (!isEmpty(channelCode) && !isListEmpty(items)) {
                for (CartPromotionItemBean item : items) {
                    List<CartItemBean> citems = item.getCartItems();
                    if (!isListEmpty(citems)) {
                        for (CartItemBean citem : citems) {
                            int checkStatus = citem.getCheckStatus();
                            if (checkStatus != 0) {
                                ProductBean pb = citem.getProduct();
                                if (pb != null) {
                                    GoodBean gb = pb.getGoods();
                                    if (gb != null) {
                                        BatchAddCollectBean cbean = new BatchAddCollectBean();
                                        cbean.setChannelCode(bean.getStoreId());
                                        // The store id serves as the channel code for the collect
                                        // request.
                                        cbean.setProductSysCode(gb.getProductSysCode());

                                        beans.add(cbean);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return beans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShoppingGoodsViewLayoutBinding binding = (ShoppingGoodsViewLayoutBinding)
                getHolderBinding(parent, R.layout.shopping_goods_view_layout);
        return new ViewHolder(binding);
    }

    class ViewHolder extends BaseViewHolder<CartBean, ShoppingGoodsViewLayoutBinding>
            implements View.OnClickListener {

        /**
         * True only when the group's checkStatus is exactly 1. It is passed back unchanged in
         * onCartChecked, so the receiver gets the state shown at bind time.
         */
        private boolean isChecked;
        /**
         * Null for the expired group; this value is also handed to each promotion goods view.
         */
        private String channelCode;

        public ViewHolder(ShoppingGoodsViewLayoutBinding binding) {
            super(binding);
            binding.setListener(this);
        }

        @Override
        public void setData(CartBean bean) {
            // super.setData runs first; initPromo and getInvalidItemIds later read the inherited
            // bean field rather than this parameter.
            super.setData(bean);
            isChecked = bean.getCheckStatus() == 1;

            StoreInfoBean storeInfo = bean.getStoreInfoBean();
            if (storeInfo != null) { // 正常商品
                binding.title.setEnabled(true);
                binding.clear.setVisibility(View.GONE);

                channelCode = storeInfo.getStoreId();
                binding.title.setText(storeInfo.getStoreName());
                binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        (isChecked
                                ? R.mipmap.select_checked
                                : R.mipmap.select_unchecked),
                        0, 0, 0);
            } else { // 失效商品
                binding.title.setEnabled(false);
                binding.clear.setVisibility(View.VISIBLE);
                // Set to null explicitly because holders are reused; otherwise an expired group
                // would keep the previous store's id.
                channelCode = null;
                binding.title.setText(R.string.expired_goods);
                binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.select_unable, 0, 0, 0);
            }

            // Promotion titles use the CartBean's own store id rather than the channelCode set
            // above.
            initPromo(bean.getStoreId());

            List<CartPromotionItemBean> items = bean.getCartPromotionItem();
            // Child views are rebuilt on every bind; without removeAllViews a recycled card would
            // keep the groups of the previous cart. With three groups the layout becomes view,
            // divider, view, divider, view.
            binding.contentLayout.removeAllViews();
            if (!isListEmpty(items)) {
                for (int i = 0; i < items.size(); i++) {
                    CartPromotionItemBean item = items.get(i);
                    ShoppingPromotionGoodsView view = new ShoppingPromotionGoodsView(context);
                    view.setData(channelCode, item, callback);
                    binding.contentLayout.addView(view);
                    if (i != items.size() - 1)
                        binding.contentLayout.addView(getDeliver());
                }
            }
        }

        /**
         * Clears the title views of the previous binding first, for the same recycling reason as
         * the goods list.
         */
        private void initPromo(String channelCode) {
            // one title view per full-to-gift promotion
            binding.promoLayout.removeAllViews();
            Map<String, PromoBean> collect = bean.getFullToGiftPromoMap();
            if (MapUtils.isNotEmpty(collect)) {
                for (Map.Entry<String, PromoBean> promoItem : collect.entrySet()) {
                    ShoppingPromoTitleView promoView = new ShoppingPromoTitleView(context, channelCode, promoItem.getValue(), callback);
                    binding.promoLayout.addView(promoView);
                }
            }
        }

        /**
         * Builds a full-width divider 1px high with a 16dp top margin, placed between promotion
         * groups.
         */
        private View getDeliver() {
            View view = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.topMargin = SizeUtils.dp2px(16);
            view.setLayoutParams(params);
            view.setBackgroundColor(ColorUtils.getColor(R.color.f5f5f5));
            return view;
        }

        /**
         * Collects the ids of every item in the group regardless of checkStatus, so the clear
         * button removes all expired goods at once. The result is empty when there are no groups
         * or items.
         */
        private List<String> getInvalidItemIds() {
            List<String> ids = new ArrayList<>();
            List<CartPromotionItemBean> items = bean.getCartPromotionItem();
            if (!isListEmpty(items)) {
                for (CartPromotionItemBean item : items) {
                    List<CartItemBean> citems = item.getCartItems();
                    if (!isListEmpty(citems)) {
                        for (CartItemBean citem : citems) {
                            ids.add(citem.getId());
                        }
                    }
                }
            }
            return ids;
        }

        @Override
        public void onClick(View v) {
            if (callback != null) {
                int id = v.getId();
                // Nothing happens without a callback. The clear button sends the item ids, and the
                // title toggles the whole store using the cached channelCode and checked state.
                if (id == R.id.clear) {
                    callback.onClearClicked(getInvalidItemIds());
                } else if (id == R.id.title) {
                    callback.onCartChecked(channelCode, isChecked);
                }
            }
        }
    }
}
