/*
 * Shows a store's goods in a RecyclerView either as list rows or as grid cards, and switches the
 * layout for every item at once. Each view holder copies one SearchStoreGoodsInfo into its
 * binding: a rounded image, a brand and name title, up to two promotion tags styled by promotion
 * type, the sale price and a struck-through market price. Holders cache the product and channel
 * codes at bind time. Their click handler passes these codes to the AddCartCallback for the add
 * button, or opens GoodsDetailsActivity for any other click. Both holders share initTips to style
 * the tags.
 */
package com.talnetra.fx.ui.shopping.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.AdapterOrderGridItemLayoutBinding;
import com.talnetra.fx.databinding.AdapterOrderItemLayoutBinding;
import com.talnetra.fx.dbase.BaseRecyclerAdapter;
import com.talnetra.fx.dbase.BaseViewHolder;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.home.enty.PromoInfoListBean;
import com.talnetra.fx.ui.home.enty.SearchStoreGoodsInfo;
import com.talnetra.fx.ui.shopping.callback.AddCartCallback;
import com.talnetra.fx.utils.GlideUtil;
import com.talnetra.fx.utils.NumberUtil;
import com.talnetra.fx.utils.PromoUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class OrderItemAdapter extends BaseRecyclerAdapter<SearchStoreGoodsInfo, RecyclerView.ViewHolder> {

    /**
     * There are only two view types, and the choice depends on the isGrid flag, never on the item
     * itself.
     */
    private final static int TYPE_LIST = 0x0001;
    private final static int TYPE_GRID = 0x0002;

    private final AddCartCallback callback;
    /**
     * Defaults to false, so the two-argument constructor gives list rows.
     */
    private boolean isGrid;

    public OrderItemAdapter(List<SearchStoreGoodsInfo> list, AddCartCallback callback) {
        super(list);
        this.callback = callback;
    }

    public OrderItemAdapter(boolean isGrid, List<SearchStoreGoodsInfo> list, AddCartCallback callback) {
        super(list);
        this.isGrid = isGrid;
        this.callback = callback;
    }

    /**
     * notifyDataSetChanged is needed because getItemViewType reads this flag; the full rebind lets
     * RecyclerView create holders of the new type instead of reusing ones built for the old
     * layout.
     */
    public void setGrid(boolean grid) {
        isGrid = grid;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return isGrid ? TYPE_GRID : TYPE_LIST;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is always one of the two constants from getItemViewType; anything other than
        // TYPE_GRID falls through to the list layout.
        if (viewType == TYPE_GRID) {
            AdapterOrderGridItemLayoutBinding binding = (AdapterOrderGridItemLayoutBinding)
                    getHolderBinding(parent, R.layout.adapter_order_grid_item_layout);
            return new GridViewHolder(binding);
        } else {
            AdapterOrderItemLayoutBinding binding = (AdapterOrderItemLayoutBinding)
                    getHolderBinding(parent, R.layout.adapter_order_item_layout);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchStoreGoodsInfo bean = list.get(position);
        // The holder's class, not the position, decides which setData runs.
        if (holder instanceof ViewHolder)
            ((ViewHolder) holder).setData(bean);
        else if (holder instanceof GridViewHolder)
            ((GridViewHolder) holder).setData(bean);
    }

    class ViewHolder extends BaseViewHolder<SearchStoreGoodsInfo, AdapterOrderItemLayoutBinding>
            implements View.OnClickListener {

        /**
         * Cached on each bind because the click listener is attached once in the constructor while
         * the holder is reused for other items; onClick reads these fields instead of a bean.
         */
        private String productCode;
        private String channelCode;

        public ViewHolder(AdapterOrderItemLayoutBinding binding) {
            super(binding);
            binding.setListener(this);
        }

        @Override
        public void setData(SearchStoreGoodsInfo bean) {
            productCode = bean.getProductCode();
            channelCode = bean.getChannelCode();
            // List rows round only the left corners of the image, by 4dp, while grid cards round
            // the top corners.
            GlideUtil.loadImage(binding.image, bean.getImgUrl(), GlideUtil.HolderType.SQUARE_IMAGE,
                    RoundedCornersTransformation.CornerType.LEFT, SizeUtils.dp2px(4));
            // For example, brand "Acme" and product "Tea" give the title "Acme | Tea".
            binding.title.setText(String.format("%s | %s", bean.getBrandName(), bean.getProductName()));

            // An empty or null sale point hides the line with GONE so the row closes up.
            if (TextUtils.isEmpty(bean.getSalePoint())) {
                binding.content.setVisibility(View.GONE);
            } else {
                binding.content.setVisibility(View.VISIBLE);
                binding.content.setText(bean.getSalePoint());
            }

            List<PromoInfoListBean> promo = bean.getPromoInfoList();
            // With one promotion only tipOne shows and tipTwo stays INVISIBLE, which keeps its
            // space. With two or more, PromoUtil picks which two are shown, so a list of three
            // still displays just two tags.
            if (promo != null && !promo.isEmpty()) {
                PromoInfoListBean one = PromoUtil.getFirstPromoBeans(promo);
                binding.tipOne.setVisibility(View.VISIBLE);
                binding.tipTwo.setVisibility(promo.size() > 1 ? View.VISIBLE : View.INVISIBLE);

                if (one != null)
                    initTips(context, binding.tipOne, one);
                if (promo.size() > 1) {
                    PromoInfoListBean two = PromoUtil.getSecondPromoBeans(promo);
                    if (two != null)
                        initTips(context, binding.tipTwo, two);
                }
            } else {
                // INVISIBLE rather than GONE keeps the space of both tags reserved when the item
                // has no promotions.
                binding.tipOne.setVisibility(View.INVISIBLE);
                binding.tipTwo.setVisibility(View.INVISIBLE);
            }

            binding.price.setText(String.format("¥%s", NumberUtil.formatMoney(bean.getSalesPrice())));
            // Both prices are strings parsed as doubles. For example, market "129.00" and sale
            // "99.00" give 129 > 99, so the market price shows as ¥ plus its formatted value with
            // a strikethrough; equal prices hide that line.
            if (Double.parseDouble(bean.getMarketPrice()) > Double.parseDouble(bean.getSalesPrice())) {
                binding.obsolete.setVisibility(View.VISIBLE);
                SpanUtils.with(binding.obsolete).append(String.format("¥%s",
                        NumberUtil.formatMoney(bean.getMarketPrice())))
                        .setStrikethrough().create();
            } else {
                binding.obsolete.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The add button sends the channel code and then the product code to the callback, and
            // nothing happens if no callback was given. Every other view wired to this listener
            // opens the details page.
            if (id == R.id.add) {
                if (callback != null) callback.onAddedCart(channelCode, productCode);
            } else {
                Bundle bundle = new Bundle();
                // The details page receives the product code under the key productSysCode.
                bundle.putString("productSysCode", productCode);
                ActivityUtils.startActivity(bundle, GoodsDetailsActivity.class);
            }
        }
    }

    class GridViewHolder extends BaseViewHolder<SearchStoreGoodsInfo, AdapterOrderGridItemLayoutBinding>
            implements View.OnClickListener {

        /**
         * Refreshed on each bind for the same reason as in the list holder, since onClick reads
         * them after recycling.
         */
        private String productCode;
        private String channelCode;

        public GridViewHolder(AdapterOrderGridItemLayoutBinding binding) {
            super(binding);
            binding.setListener(this);
        }

        @Override
        public void setData(SearchStoreGoodsInfo bean) {
            productCode = bean.getProductCode();
            channelCode = bean.getChannelCode();
            GlideUtil.loadImage(binding.image, bean.getImgUrl(), GlideUtil.HolderType.SQUARE_IMAGE,
                    RoundedCornersTransformation.CornerType.TOP, SizeUtils.dp2px(4));
            binding.title.setText(String.format("%s | %s", bean.getBrandName(), bean.getProductName()));

            List<PromoInfoListBean> promo = bean.getPromoInfoList();
            if (promo != null && !promo.isEmpty()) {
                binding.tipOne.setVisibility(View.VISIBLE);
                binding.tipTwo.setVisibility(promo.size() > 1 ? View.VISIBLE : View.INVISIBLE);

                // Grid cards take the first two entries in list order rather than asking
                // PromoUtil. When there are no promotions they hide both tags with GONE, unlike
                // list rows.
                PromoInfoListBean one = promo.get(0);
                if (one != null)
                    initTips(context, binding.tipOne, one);
                if (promo.size() > 1) {
                    PromoInfoListBean two = promo.get(1);
                    if (two != null)
                        initTips(context, binding.tipTwo, two);
                }
            } else {
                binding.tipOne.setVisibility(View.GONE);
                binding.tipTwo.setVisibility(View.GONE);
            }

            binding.price.setText(String.format("¥%s", NumberUtil.formatMoney(bean.getSalesPrice())));
            if (Double.parseDouble(bean.getMarketPrice()) > Double.parseDouble(bean.getSalesPrice())) {
                binding.obsolete.setVisibility(View.VISIBLE);
                SpanUtils.with(binding.obsolete).append(String.format("¥%s",
                        NumberUtil.formatMoney(bean.getMarketPrice())))
                        .setStrikethrough().create();
            } else {
                binding.obsolete.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.add) {
                if (callback != null) callback.onAddedCart(channelCode, productCode);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("productSysCode", productCode);
                ActivityUtils.startActivity(bundle, GoodsDetailsActivity.class);
            }
        }
    }

    /**
     * The tag text is the promotion name, and its background drawable comes from PromoUtil by
     * promotion type, so tags of the same type look alike.
     */
    private void initTips(Context context, TextView textView, PromoInfoListBean bean) {
        textView.setText(bean.getPromotionName());
        textView.setBackground(context.getResources().getDrawable(PromoUtil.getPromoDrawableIdByType(bean.getType())));
    }
}
