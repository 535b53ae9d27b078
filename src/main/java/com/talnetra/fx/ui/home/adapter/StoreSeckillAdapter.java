/*
 * Shows a list of products with an image, name, second and market prices, a share-commission label
 * and a no-stock state. update replaces the list wholesale, and the rows are drawn through
 * AreaViewHolder. Its constructor fixes the image size, and onBindViewHolder fills the texts,
 * loads the image and wires two click handlers. A row tap opens the product detail and a tap on
 * the commission label builds a ShareConfig and opens a SharePopup. Both handlers read scode when
 * clicked, so setScode also affects rows that are already bound.
 */
package com.talnetra.fx.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.ui.spike.bean.SpikeListBean;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StoreSeckillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter's own list: the constructors and update copy entries in, so later changes to the
     * caller's list are not shown until update is called again.
     */
    private List<SpikeListBean> goodsInfos = new ArrayList<SpikeListBean>();
    private Context mContext;
    /**
     * Starts empty and is passed to both the detail screen and the share link, so setScode should
     * run before the user can tap.
     */
    private String scode = "";

    public StoreSeckillAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null or empty list leaves goodsInfos empty rather than failing.
     */
    public StoreSeckillAdapter(Context mContext, List<SpikeListBean> list) {
        this.mContext = mContext;
        if (list != null && list.size() > 0) {
            goodsInfos.clear();
            goodsInfos.addAll(list);
        }
    }

    /**
     * A null or empty list is ignored: the old rows stay and no change is notified, so update
     * cannot be used to clear the list.
     */
    public void update(ArrayList<SpikeListBean> goodss) {
        if (goodss != null && goodss.size() > 0) {
            goodsInfos.clear();
            goodsInfos.addAll(goodss);
            notifyDataSetChanged();
        }
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The int parameter is the view type RecyclerView passes, not a position. Every row uses
        // the same layout and holder, so it is not read.
        RecyclerView.ViewHolder holder = null;
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_store_item4_item, viewGroup, false);
        holder = new AreaViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AreaViewHolder holder = (AreaViewHolder) viewHolder;
        final SpikeListBean searchStoreGoodsInfo = goodsInfos.get(i);
        // Only the first row gets a 5dp left margin on the image. The else branch resets it to 0
        // because holders are recycled, and a holder once used for row 0 would otherwise keep the
        // margin.
        if (i == 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.img_title.getLayoutParams();
            layoutParams.leftMargin = AndroidUtil.dip2px(mContext, 5);
        } else {
            ((RelativeLayout.LayoutParams) holder.img_title.getLayoutParams()).leftMargin = 0;
        }
        holder.name.setText(searchStoreGoodsInfo.getProductName());
        holder.price_new.setText("￥" + AndroidUtil.numberFormat(searchStoreGoodsInfo.getSecondPrice()));
        holder.price_old.setText("￥" + AndroidUtil.numberFormat(searchStoreGoodsInfo.getMarketPrice()));
        // The two prices are compared as formatted strings, so the old price hides whenever both
        // would display the same text.
        if (AndroidUtil.numberFormat(searchStoreGoodsInfo.getMarketPrice()).equals(AndroidUtil.numberFormat(searchStoreGoodsInfo.getSecondPrice()))) {
            holder.price_old.setVisibility(View.GONE);
        } else {
            holder.price_old.setVisibility(View.VISIBLE);
        }
        // The strike-through flag is ORed into the paint flags, so repeated binds leave it set and
        // never toggle it off.
        holder.price_old.getPaint().setFlags(holder.price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.money.setText("分享赚￥" + AndroidUtil.numberFormat(String.valueOf(searchStoreGoodsInfo.getCommission())));
        holder.money_nostock.setText("分享赚￥" + AndroidUtil.numberFormat(String.valueOf(searchStoreGoodsInfo.getCommission())));
        // The image side is (screen width minus 38dp) divided by 2.5, rounded. For example, 967px
        // gives 386.8, which rounds to 387. That value is requested as both width and height so
        // the image matches the square view set in the holder constructor.
        int widthImage = AndroidUtil.getScreenWidth(mContext) - AndroidUtil.dip2px(mContext, 38);
        int allWidth = (int) Math.round(widthImage / 2.5);

        String imgUrl = ImageUrlUtil.getImgUrl(searchStoreGoodsInfo.getImgUrl(), allWidth + "", allWidth + "", mContext);
        GlideUtils.loadImage(Glide.with(mContext), imgUrl, holder.img_title, GlideUtils.DEFAULT_IMAGE_SQUARE);
        // Both listeners are replaced on every bind, so each one captures the item of the row
        // currently shown in the recycled holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进入商品详情
                GoodsDetailsActivity.startSpike(scode, searchStoreGoodsInfo.getProductId());
            }
        });
        holder.money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 分享
                ShareConfig config = new ShareConfig();
                config.setType(8);
                config.setBrand(searchStoreGoodsInfo.getBrandName());
                config.setTitle(searchStoreGoodsInfo.getProductName());
                config.setCopyWriting("");
                config.setLink(AndroidUtil.getShareLinkByType(4, searchStoreGoodsInfo.getProductId(), scode));
                config.setImage(searchStoreGoodsInfo.getImgUrl());
                config.setSharePath(AndroidUtil.getSceneByType(7, searchStoreGoodsInfo.getProductId(), "skgd"));
                config.setPath("pages/entrance/index");
                config.setmScene(AndroidUtil.getScenePicByType(7, searchStoreGoodsInfo.getProductId(), "skgd"));
                config.setCurrentPrice(Double.valueOf(searchStoreGoodsInfo.getSalesPrice()));
                config.setProductCodes(Collections.singletonList(searchStoreGoodsInfo.getProductId()));
                config.setPrice(Double.valueOf(searchStoreGoodsInfo.getMarketPrice()));
                config.setBrandUrl(searchStoreGoodsInfo.getBrandUrl());
                config.setAbandonPackages(searchStoreGoodsInfo.getAbandonPackages());
                config.setProductSysCode(searchStoreGoodsInfo.getProductCode());
                // The cast requires the adapter to be built with an Activity context; any other
                // Context makes this click throw ClassCastException.
                new SharePopup((Activity) mContext, config)
                        .show(holder.itemView);

            }
        });
        // The row is reset to the in-stock state first because holders are recycled. A stock
        // percent of 1 or more then shows the no-stock image and label and hides the commission
        // label. Since the share click is attached only to money, sharing is unavailable in that
        // state.
        holder.img_nostock.setVisibility(View.GONE);
        holder.money.setVisibility(View.VISIBLE);
        holder.money_nostock.setVisibility(View.GONE);
        if (searchStoreGoodsInfo.getSecondStockPercent() >= 1) {
            holder.img_nostock.setVisibility(View.VISIBLE);
            holder.money_nostock.setVisibility(View.VISIBLE);
            holder.money.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return goodsInfos.size();
    }

    /**
     * This is an inner, non-static class so its constructor can read the adapter's mContext.
     */
    public class AreaViewHolder extends BaseViewHolder {
        @BindView(R.id.img_title)
        public ImageView img_title;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.price_new)
        public TextView price_new;
        @BindView(R.id.price_old)
        public TextView price_old;
        @BindView(R.id.money)
        public TextView money;
        @BindView(R.id.img_nostock)
        ImageView img_nostock;
        @BindView(R.id.money_nostock)
        TextView money_nostock;

        public AreaViewHolder(View view) {
            super(view);
            AndroidUtil.getScreenWidth(mContext);
            // This uses the same formula as the bind step, so the view size and the requested
            // image size agree.
            int widthImage = Math.round(AndroidUtil.getScreenWidth(mContext) - AndroidUtil.dip2px(mContext, 38));
            // Rounded, the same as the bind step, so the view and the image both get 387px for 967.
            int allWidth = (int) Math.round(widthImage / 2.5);
            RelativeLayout.LayoutParams img_param = new RelativeLayout.LayoutParams(allWidth, allWidth);
            img_param.topMargin = AndroidUtil.dip2px(mContext, 3);
            img_param.topMargin = AndroidUtil.dip2px(mContext, 3);
            // Here img_title must already be non-null after super(view). These new params are the
            // ones onBindViewHolder later changes leftMargin on.
            img_title.setLayoutParams(img_param);

        }

    }

}
