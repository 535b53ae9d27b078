/*
 * Lists store goods as cards, each with a square picture, name, sale and market prices, a
 * commission label, a no-stock state and at most one promotional tag. goodsInfos is the single
 * source for getItemCount and onBindViewHolder. It is filled by the constructor or replaced by
 * update, which also refreshes the list. Each bind computes the picture width as (screen width
 * minus 38 dip) / 2.5, rounded, which is the width the holder constructor gives img_title, and
 * passes it to showTagByPosition to size the tag views. Tapping the card opens goods detail, and
 * tapping the commission label opens a SharePopup.
 */
package com.talnetra.fx.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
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
import com.talnetra.fx.ui.home.enty.SearchStoreGoodsInfo;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.Collections;

public class StoreAreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<SearchStoreGoodsInfo> goodsInfos = new ArrayList<>();
    private        Context              mContext;

    public StoreAreaAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Copies the given items into goodsInfos. A null or empty list leaves it empty.
     */
    public StoreAreaAdapter(Context context, ArrayList<SearchStoreGoodsInfo> lists) {
        this.mContext = context;
        if (lists != null && lists.size() > 0) {
            goodsInfos.clear();
            goodsInfos.addAll(lists);
        }
    }

    /**
     * Replaces all items and calls notifyDataSetChanged. A null or empty list is ignored, so the
     * items already shown stay on screen.
     */
    public void update(ArrayList<SearchStoreGoodsInfo> lists) {
        if (lists != null && lists.size() > 0) {
            goodsInfos.clear();
            goodsInfos.addAll(lists);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_store_item4_item, parent, false);
        return new AreaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AreaViewHolder holder1 = (AreaViewHolder) holder;
        final SearchStoreGoodsInfo searchStoreGoodsInfo = goodsInfos.get(position);
        holder1.name.setText(searchStoreGoodsInfo.getProductName());
        holder1.price_new.setText("￥" + AndroidUtil.numberFormat(searchStoreGoodsInfo.getSalesPrice()));
        holder1.price_old.setText("￥" + AndroidUtil.numberFormat(searchStoreGoodsInfo.getMarketPrice()));
        // The old price is hidden when both prices format to the same text. The comparison is on
        // the formatted strings, not on the raw values.
        if (AndroidUtil.numberFormat(searchStoreGoodsInfo.getMarketPrice()).equals(AndroidUtil.numberFormat(searchStoreGoodsInfo.getSalesPrice()))) {
            holder1.price_old.setVisibility(View.GONE);
        } else {
            holder1.price_old.setVisibility(View.VISIBLE);
        }

        // The strike-through flag is OR-ed into the existing paint flags, so setting it again on a
        // reused holder changes nothing else.
        holder1.price_old.getPaint().setFlags(holder1.price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Both labels get the same commission text, and the stock check below decides which one is
        // visible.
        holder1.money.setText("分享赚￥" + AndroidUtil.numberFormat(String.valueOf(searchStoreGoodsInfo.getCommission())));
        holder1.money_nostock.setText("分享赚￥" + AndroidUtil.numberFormat(String.valueOf(searchStoreGoodsInfo.getCommission())));
        // Worked example: a 1080-pixel screen and a dip2px result of 114 give 966 / 2.5 = 386.4,
        // rounded to 386. That value is the requested image size and the base for the tag widths.
        double mW = AndroidUtil.getScreenWidth(mContext) - AndroidUtil.dip2px(mContext,38);
        mW =  mW / 2.5;
        int imgWidth = (int)Math.round(mW);
        String picUrl = ImageUrlUtil.getImgUrl(searchStoreGoodsInfo.getImgUrl(), imgWidth + "", imgWidth + "", mContext);
        GlideUtils.loadImage(Glide.with(mContext), picUrl, holder1.img_title, GlideUtils.DEFAULT_IMAGE_SQUARE);
        // The listener captures this position's item, so a reused card opens the product it now
        // shows, by product code and store id.
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtil.jumpGoodsDetail(mContext, searchStoreGoodsInfo.getProductCode(), searchStoreGoodsInfo.getStoreId());
            }
        });
        // Builds a ShareConfig from the item each time the commission label is tapped and shows
        // the popup anchored on the card. mContext is cast to Activity here, so the adapter must
        // be created with an Activity, or the tap throws ClassCastException.
        holder1.money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareConfig shareConfig = new ShareConfig();
                shareConfig.setType(ShareConfig.TYPE_GOODS);
                shareConfig.setLink(AndroidUtil.getShareLinkByType(2, searchStoreGoodsInfo.getProductId(), ""));
                shareConfig.setBrand(searchStoreGoodsInfo.getBrandName());
                shareConfig.setTitle(searchStoreGoodsInfo.getProductName());
                shareConfig.setCopyWriting("");
                shareConfig.setImage(searchStoreGoodsInfo.getImgUrl());
                shareConfig.setSharePath(AndroidUtil.getSceneByType(7, searchStoreGoodsInfo.getProductId(), "gd"));
                shareConfig.setPath("pages/entrance/index");
                shareConfig.setmScene(AndroidUtil.getScenePicByType(7, searchStoreGoodsInfo.getProductId(), "gd"));
                shareConfig.setPromoInfoListBeans(searchStoreGoodsInfo.getPromoInfoList());
                shareConfig.setCurrentPrice(Double.valueOf(searchStoreGoodsInfo.getSalesPrice()));
                shareConfig.setProductCodes(Collections.singletonList(searchStoreGoodsInfo.getProductId()));
                shareConfig.setPrice(Double.valueOf(searchStoreGoodsInfo.getMarketPrice()));
                shareConfig.setBrandUrl(searchStoreGoodsInfo.getBrandUrl());
                shareConfig.setChange(searchStoreGoodsInfo.isChange());
                shareConfig.setAbandonPackages(searchStoreGoodsInfo.getAbandonPackages());
                shareConfig.setProductSysCode(searchStoreGoodsInfo.getProductCode());
                SharePopup sharePopup = new SharePopup((Activity) mContext, shareConfig);
                sharePopup.show(holder1.itemView);
            }
        });
        //商品状态显示
        holder1.img_nostock.setVisibility(View.GONE);
        // Holders are reused, so this step and the hide just above restore the in-stock state
        // before the check below.
        holder1.money.setVisibility(View.VISIBLE);
        holder1.money_nostock.setVisibility(View.GONE);
        // When the stock text passes isNotBlank and its value truncated to int is at most zero,
        // for example "0" or "-2", the no-stock image and label replace the tappable commission
        // label. Non-numeric stock text makes Double.valueOf throw.
        if (StringUtils.isNotBlank(searchStoreGoodsInfo.getStock()) && Double.valueOf(searchStoreGoodsInfo.getStock()).intValue() <= 0) {
            holder1.img_nostock.setVisibility(View.VISIBLE);
            holder1.money_nostock.setVisibility(View.VISIBLE);
            holder1.money.setVisibility(View.GONE);
        }
        showTagByPosition(holder1, searchStoreGoodsInfo, mContext,imgWidth);
    }

    /**
     * Clears every tag view, then shows a tag only when the icon is non-empty. Tag type 4 uses the
     * full-width tag image, with an amount text a third as wide. Any other type uses one corner
     * image a quarter of the picture width, chosen by tagPosition.
     */
    private void showTagByPosition(AreaViewHolder holder, SearchStoreGoodsInfo searchStoreGoodsInfo, Context context,int imgwidth) {
        hideTag(holder);
        if (!TextUtils.isEmpty(searchStoreGoodsInfo.getIcon())) {
            //查到标签
            if (searchStoreGoodsInfo.getTagType() == 4) {//全屏抵现
                int base = imgwidth;
                //显示全屏抵现标签
                holder.iv_tag_fullscreen.setVisibility(View.VISIBLE);
                holder.iv_tag_fullscreen.getLayoutParams().width = base;
                // Integer division: a base of 386 makes the amount text 128 pixels wide.
                holder.tv_fullscreen.getLayoutParams().width = base / 3;
                String iconurl = ImageUrlUtil.getImgUrl(searchStoreGoodsInfo.getIcon());
                GlideUtils.resizeByWidth(context, Glide.with(context), holder.iv_tag_fullscreen, iconurl);
                // tagName is read as a number. The amount is shown only when it is above zero, and
                // a non-numeric value shows no amount.
                if (AndroidUtil.toDouble(searchStoreGoodsInfo.getTagName()) > 0) {
                    holder.tv_fullscreen.setVisibility(View.VISIBLE);
                    holder.tv_fullscreen.setText(context.getString(R.string.goods_tag_money, searchStoreGoodsInfo.getTagName()));
                }
            } else {
                // Integer arithmetic: an imgwidth of 386 gives 96 for all four corner views, and
                // the widths are set before one of them is made visible.
                int base = imgwidth * 1 / 4;
                holder.iv_goods_foottag_rb.getLayoutParams().width = base;
                holder.iv_goods_foottag_rt.getLayoutParams().width = base;
                holder.iv_goods_foottag_lb.getLayoutParams().width = base;
                holder.iv_goods_foottag_lt.getLayoutParams().width = base;
                String iconurl = ImageUrlUtil.getImgUrl(searchStoreGoodsInfo.getIcon());
                // Null is checked before equals, which avoids a NullPointerException. A null
                // value, or any string other than the three names below, puts the tag at the
                // right-bottom corner.
                if (searchStoreGoodsInfo.getTagPosition() == null) {
                    holder.iv_goods_foottag_rb.setVisibility(View.VISIBLE);
                    GlideUtils.resizeByWidth(context, Glide.with(context), holder.iv_goods_foottag_rb, iconurl);
                } else if (searchStoreGoodsInfo.getTagPosition().equals("leftTop")) {
                    holder.iv_goods_foottag_lt.setVisibility(View.VISIBLE);
                    GlideUtils.resizeByWidth(context, Glide.with(context), holder.iv_goods_foottag_lt, iconurl);
                } else if (searchStoreGoodsInfo.getTagPosition().equals("leftBottom")) {
                    holder.iv_goods_foottag_lb.setVisibility(View.VISIBLE);
                    GlideUtils.resizeByWidth(context, Glide.with(context), holder.iv_goods_foottag_lb, iconurl);
                } else if (searchStoreGoodsInfo.getTagPosition().equals("rightTop")) {
                    holder.iv_goods_foottag_rt.setVisibility(View.VISIBLE);
                    GlideUtils.resizeByWidth(context, Glide.with(context), holder.iv_goods_foottag_rt, iconurl);
                } else {
                    holder.iv_goods_foottag_rb.setVisibility(View.VISIBLE);
                    GlideUtils.resizeByWidth(context, Glide.with(context), holder.iv_goods_foottag_rb, iconurl);
                }
            }
        }
    }

    /**
     * Runs on every bind because a reused holder may still show the previous item's tag or amount.
     */
    private void hideTag(AreaViewHolder holder) {
        holder.iv_goods_foottag_rb.setVisibility(View.GONE);
        holder.iv_goods_foottag_rt.setVisibility(View.GONE);
        holder.iv_goods_foottag_lb.setVisibility(View.GONE);
        holder.iv_goods_foottag_lt.setVisibility(View.GONE);
        holder.tv_fullscreen.setVisibility(View.GONE);
        holder.iv_tag_fullscreen.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return goodsInfos.size();
    }

    /**
     * Holder whose bound fields are assigned by StoreAreaAdapter$AreaViewHolder_ViewBinding. As an
     * inner class, it reads the adapter's mContext.
     */
    public class AreaViewHolder extends BaseViewHolder {
        @BindView(R.id.img_title)
        public         ImageView img_title;
        @BindView(R.id.iv_goods_foottag_rb)
        public         ImageView iv_goods_foottag_rb;//商品尾标标签右下角
        @BindView(R.id.iv_goods_foottag_rt)
        public         ImageView iv_goods_foottag_rt;
        @BindView(R.id.iv_goods_foottag_lt)
        public         ImageView iv_goods_foottag_lt;
        @BindView(R.id.iv_goods_foottag_lb)
        public         ImageView iv_goods_foottag_lb;
        @BindView(R.id.iv_tag_fullscreen)
        public         ImageView iv_tag_fullscreen;//商品的全屏抵现角标
        @BindView(R.id.tv_fullscreen)
        public         TextView  tv_fullscreen;//商品的全屏抵现金钱
        @BindView(R.id.name)
        public         TextView name;
        @BindView(R.id.price_new)
        public         TextView price_new;
        @BindView(R.id.price_old)
        public         TextView price_old;
        @BindView(R.id.money)
        public         TextView money;
        @BindView(R.id.img_nostock)
        ImageView img_nostock;
        @BindView(R.id.money_nostock)
        TextView  money_nostock;

        /**
         * img_title is used right after super(view), so it must already be bound by the time the
         * superclass constructor returns.
         */
        public AreaViewHolder(View view) {
            super(view);
            //设置宽高
            AndroidUtil.getScreenWidth(mContext);
            // This divides first and then rounds, the same as the bind step, so both widths match.
            Double d = (AndroidUtil.getScreenWidth(mContext) - AndroidUtil.dip2px(mContext, 38)) / 2.5;
            int imgwidth = (int) Math.round(d);
            // New RelativeLayout params replace those from the layout file, giving img_title an
            // imgwidth by imgwidth square with a 3-dip top margin. Any layout rules set in XML on
            // this view are not kept.
            RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(imgwidth, imgwidth);
            layoutparams.topMargin = AndroidUtil.dip2px(mContext, 3);
            layoutparams.topMargin = AndroidUtil.dip2px(mContext, 3);
            img_title.setLayoutParams(layoutparams);

        }
    }
}
