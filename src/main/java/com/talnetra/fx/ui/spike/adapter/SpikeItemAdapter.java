/*
 * Binds goods rows for a slot, drawing the image, title, sale point, prices and a share button.
 * isSpike switches each row between the in-progress look, with a stock progress bar and an active
 * share button, and the not-started look, where the bar is hidden and the button disabled. The
 * list is set by the constructor or by either setSpikeListBeans overload, and addSpikeListBeans
 * extends it in place. In each row the share button opens SharePopup, and any other click wired to
 * the holder reports the product code through ItemClickCallback.
 */
package com.talnetra.fx.ui.spike.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.AdapterSpikeItemLayoutBinding;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.ui.spike.bean.SpikeListBean;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.Collections;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SpikeItemAdapter extends RecyclerView.Adapter<SpikeItemAdapter.ViewHolder> {
    private boolean isSpike;
    private List<SpikeListBean> spikeListBeans;
    private ItemClickCallback callback;
    /**
     * Slot code placed in the share paths built for each product.
     */
    private String scode;

    public SpikeItemAdapter(boolean isSpike, List<SpikeListBean> spikeListBeans, ItemClickCallback callback) {
        this.isSpike = isSpike;
        this.spikeListBeans = spikeListBeans;
        this.callback = callback;
    }

    public void setSpikeListBeans(List<SpikeListBean> spikeListBeans) {
        this.spikeListBeans = spikeListBeans;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list object and notifies only the new range: with 20 items and a
     * page of 20, rows 20 to 39 are inserted.
     */
    public void addSpikeListBeans(List<SpikeListBean> spikeListBeans) {
        int itemCount = getItemCount();
        this.spikeListBeans.addAll(spikeListBeans);
        notifyItemRangeInserted(itemCount, getItemCount() - itemCount);
    }

    /**
     * Replaces both the list and the display mode, for a change of slot; the one-argument overload
     * keeps the current mode.
     */
    public void setSpikeListBeans(boolean isSpike, List<SpikeListBean> spikeListBeans) {
        this.isSpike = isSpike;
        this.spikeListBeans = spikeListBeans;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AdapterSpikeItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.adapter_spike_item_layout, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.setData(spikeListBeans.get(i));
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(spikeListBeans);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private AdapterSpikeItemLayoutBinding binding;
        private Context context;
        private SpikeListBean bean;

        public ViewHolder(AdapterSpikeItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The holder receives clicks declared in the item layout and handles them in onClick.
            this.binding.setListener(this);
            this.context = binding.getRoot().getContext();
        }

        public void setData(SpikeListBean bean) {
            this.bean = bean;
            GlideUtils.loadImageWithCorner(context, ImageUrlUtil.getImgUrl(bean.getImgUrl()), binding.image, SizeUtils.dp2px(3), RoundedCornersTransformation.CornerType.LEFT);
            binding.title.setText(String.format("%s | %s", bean.getBrandName(), bean.getProductName()));
            if (TextUtils.isEmpty(bean.getSalePoint())) {
                binding.content.setVisibility(View.GONE);
            } else {
                binding.content.setVisibility(View.VISIBLE);
                binding.content.setText(bean.getSalePoint());
            }
            // The stock share arrives as a fraction, and multiplying by 100 then casting truncates
            // it, so 0.999 gives 99, not 100.
            int secondStockPercent = (int) (Double.valueOf(bean.getSecondStockPercent()) * 100);
            binding.noStock.setVisibility(isSpike && secondStockPercent == 100 ? View.VISIBLE : View.GONE);
            if (isSpike) {
                binding.progress.setProgress(secondStockPercent);
                String status;
                // 100 shows the sold_out string, 90 to 99 the almost_sold_out string, and lower
                // values the number followed by the percent sign, so 0.5 shows 50 and the sign.
                if (secondStockPercent == 100) {
                    status = context.getString(R.string.sold_out);
                } else if (secondStockPercent >= 90) {
                    status = context.getString(R.string.almost_sold_out);
                } else {
                    status = String.format("%d%s", secondStockPercent, context.getString(R.string.percent_sign));
                }
                binding.status.setText(status);
                binding.status.setTextColor(ColorUtils.getColor(secondStockPercent == 100 ? R.color.cccccc : R.color.e333333));
                // The bar is disabled once the stock is fully taken.
                binding.progress.setEnabled(!(secondStockPercent >= 100));
                binding.progressGroup.setVisibility(View.VISIBLE);
            } else {
                binding.progressGroup.setVisibility(View.GONE);
            }
            binding.price.setText(String.format("¥%s", AndroidUtil.numberFormat(bean.getSecondPrice())));
            // The struck-through market price appears only when it is higher than the sale price.
            if (bean.getMarketPrice() > bean.getSecondPrice()) {
                binding.expiredPrice.setVisibility(View.VISIBLE);
                SpanUtils.with(binding.expiredPrice)
                        .append(String.format("¥%s", AndroidUtil.numberFormat(bean.getMarketPrice())))
                        .setStrikethrough()
                        .create();
            } else {
                binding.expiredPrice.setVisibility(View.GONE);
            }
            binding.button.setText(isSpike ? context.getString(R.string.share_make, AndroidUtil.numberFormat(bean.getCommission())) : context.getString(R.string.not_started_yet));
            // Sharing is possible only for an in-progress slot that has stock left and is not
            // shown as sold out.
            binding.button.setEnabled(isSpike && bean.getStock() > 0 && secondStockPercent != 100);
            // A resource id of 0 leaves the not-started button without an icon.
            binding.button.setCompoundDrawablesRelativeWithIntrinsicBounds(isSpike ? R.drawable.spike_share_drawable_selector : 0, 0, 0, 0);
        }

        @Override
        public void onClick(View v) {
            // The share configuration is filled from the bound bean, with the product id and the
            // adapter's slot code building the scene path and picture; context is cast to Activity
            // because SharePopup takes one.
            if (v.getId() == R.id.button) {
                ShareConfig shareConfig = new ShareConfig();
                shareConfig.setType(ShareConfig.TYPE_SPIKE);
                shareConfig.setBrand(bean.getBrandName());
                shareConfig.setTitle(bean.getProductName());
                shareConfig.setImage(bean.getImgUrl());
                shareConfig.setPath("pages/entrance/index");
                shareConfig.setSharePath(AndroidUtil.getSKSceneByType(7, bean.getProductId(), "gd", scode));
                shareConfig.setmScene(AndroidUtil.getSKPicByType(7, bean.getProductId(), "gd", scode));
                shareConfig.setPromoInfoListBeans(bean.getPromoInfoList());
                shareConfig.setPrice(bean.getMarketPrice());
                shareConfig.setCurrentPrice(bean.getSalesPrice());
                shareConfig.setProductCodes(Collections.singletonList(bean.getProductId()));
                shareConfig.setBrandUrl(bean.getBrandUrl());
                shareConfig.setChange(bean.isIsChange());
                shareConfig.setAbandonPackages(bean.getAbandonPackages());
                shareConfig.setProductSysCode(bean.getProductCode());
                shareConfig.setSecondGoodsShow(true);
                new SharePopup((Activity) context, shareConfig).show(v);
            } else {
                if (callback != null) callback.onDetailClicked(bean.getProductCode());
            }
        }
    }

    /**
     * Implemented by SpikeActivity to open the product detail page.
     */
    public interface ItemClickCallback {
        void onDetailClicked(String productCode);
    }
}
