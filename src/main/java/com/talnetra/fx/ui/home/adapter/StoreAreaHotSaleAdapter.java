/*
 * Shows a list of store goods as cards, each with a square product image and overlay tag, name,
 * sale and struck-through market prices, up to two promotion labels, a share-commission label and
 * an out-of-stock state. Data enters through the constructor or update, which replace the list
 * only when given a non-empty one. onCreateViewHolder inflates the item layout, and
 * onBindViewHolder fills a card and ends with showTagByPosition, which hides every tag view
 * through hideTag before showing at most one. Because holders are recycled, every view that is
 * shown conditionally is reset on each bind before the item decides its state.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.home.enty.PromoInfoListBean;
import com.talnetra.fx.ui.home.enty.SearchStoreGoodsInfo;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.Collections;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StoreAreaHotSaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The adapter's own list; callers' lists are copied into it with addAll, so a caller changing
     * its list later does not change what is shown.
     */
    private ArrayList<SearchStoreGoodsInfo> goodsInfos = new ArrayList<>();

    public StoreAreaHotSaleAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null or empty list leaves the adapter with no items.
     */
    public StoreAreaHotSaleAdapter(Context context, ArrayList<SearchStoreGoodsInfo> goodsInfos) {
        this.mContext = context;
        if (goodsInfos != null && goodsInfos.size() > 0) {
            this.goodsInfos.clear();
            this.goodsInfos.addAll(goodsInfos);
        }
    }

    /**
     * Null or empty input is ignored, so the old items stay and no refresh happens; this method
     * cannot clear the list.
     */
    public void update(ArrayList<SearchStoreGoodsInfo> goods) {
        if (goods != null && goods.size() > 0) {
            this.goodsInfos.clear();
            this.goodsInfos.addAll(goods);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Passing parent with false lets the parent supply layout params while RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_store_item7_item, parent, false);
        return new AreaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Square image side: half the screen width minus the pixel value of 21 dip, e.g. 1080 / 2
        // - 63 = 477 px if dip2px returns 63. The same numbers give w = 1080 / 4 - 63 = 207 px,
        // the maximum width of each promotion label.
        final int imageWidth = AndroidUtil.getScreenWidth(mContext) / 2 - AndroidUtil.dip2px(mContext, 21);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageWidth, imageWidth);
        int w = AndroidUtil.getScreenWidth(mContext) / 4 - AndroidUtil.dip2px(mContext, 21);
        final AreaViewHolder areaViewHolder = (AreaViewHolder) holder;

        areaViewHolder.img_title.setLayoutParams(params);

        final SearchStoreGoodsInfo item = goodsInfos.get(position);

        areaViewHolder.name.setText(AndroidUtil.concatGoodsName(item.getBrandName(), item.getProductName()));

        areaViewHolder.price_new.setText("￥" + AndroidUtil.numberFormat(item.getSalesPrice()));
        areaViewHolder.price_old.setText("￥" + AndroidUtil.numberFormat(item.getMarketPrice()));
        // Compares the formatted strings, so two prices that format the same count as equal and
        // the old price is hidden.
        if (AndroidUtil.numberFormat(item.getSalesPrice()).equals(AndroidUtil.numberFormat(item.getMarketPrice()))) {
            areaViewHolder.price_old.setVisibility(View.GONE);
        } else {
            areaViewHolder.price_old.setVisibility(View.VISIBLE);
        }

        // Reset first because a recycled holder may still show labels from an earlier item.
        areaViewHolder.ll_promote.setVisibility(View.INVISIBLE);
        areaViewHolder.promote_1.setVisibility(View.INVISIBLE);
        areaViewHolder.promote_2.setVisibility(View.INVISIBLE);

        areaViewHolder.promote_1.setMaxWidth(w);
        areaViewHolder.promote_2.setMaxWidth(w);

        // OR-ing the flag adds strike-through without removing other paint flags; repeating it on
        // every bind has no further effect.
        areaViewHolder.price_old.getPaint().setFlags(areaViewHolder.price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Only the first two promotions are used. Type "6" gets the red background, "5" green and
        // any other non-blank type orange. The row becomes visible even if the first entry is null
        // or has a blank type, in which case both labels stay invisible.
        if (item.getPromoInfoList() != null && item.getPromoInfoList().size() > 0) {
            areaViewHolder.ll_promote.setVisibility(View.VISIBLE);
            PromoInfoListBean info = item.getPromoInfoList().get(0);
            if (info != null && StringUtils.isNotBlank(info.getType())) {
                areaViewHolder.promote_1.setVisibility(View.VISIBLE);
                areaViewHolder.promote_1.setText(info.getPromotionName());
                if (info.getType().equals("6")) {
                    areaViewHolder.promote_1.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_red));
                } else if (info.getType().equals("5")) {
                    areaViewHolder.promote_1.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_green));
                } else {
                    areaViewHolder.promote_1.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_orange));
                }
                // The second promotion is considered only when the first one had a non-blank type.
                if (item.getPromoInfoList().size() >= 2) {
                    PromoInfoListBean info2 = item.getPromoInfoList().get(1);
                    if (info2 != null && StringUtils.isNotBlank(info2.getType())) {
                        areaViewHolder.promote_2.setVisibility(View.VISIBLE);
                        areaViewHolder.promote_2.setText(info2.getPromotionName());
                        if (info2.getType().equals("6")) {
                            areaViewHolder.promote_2.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_red));

                        } else if (info2.getType().equals("5")) {
                            areaViewHolder.promote_2.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_green));
                        } else {
                            areaViewHolder.promote_2.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_orange));
                        }
                    }
                }
            }
        }

        // Both commission views get the same text; the stock check below decides which one is
        // visible.
        areaViewHolder.money.setText("分享赚￥" + AndroidUtil.numberFormat(String.valueOf(item.getCommission())));
        areaViewHolder.money_nostock.setText("分享赚￥" + AndroidUtil.numberFormat(String.valueOf(item.getCommission())));


        areaViewHolder.img_nostock.setVisibility(View.GONE);
        areaViewHolder.money.setVisibility(View.VISIBLE);
        areaViewHolder.money_nostock.setVisibility(View.GONE);
        // Stock is parsed as a double and truncated, so "0.5", "0" and "-2" all count as out of
        // stock, while a blank stock counts as in stock. A non-numeric stock makes Double.valueOf
        // throw NumberFormatException.
        if (StringUtils.isNotBlank(item.getStock()) && Double.valueOf(item.getStock()).intValue() <= 0) { // 库存小于等于0
            areaViewHolder.img_nostock.setVisibility(View.VISIBLE);
            areaViewHolder.money_nostock.setVisibility(View.VISIBLE);
            areaViewHolder.money.setVisibility(View.GONE);
        }
        // Requests the image at the square size computed above, imageWidth by imageWidth.
        String img_url = ImageUrlUtil.getImgUrl(item.getImgUrl(), imageWidth + "", imageWidth + "", mContext);
        // Rounds only the top corners, with a 4 dp radius.
        GlideUtils.loadImage(Glide.with(mContext),img_url, areaViewHolder.img_title, GlideUtils.DEFAULT_IMAGE_SQUARE, new RoundedCornersTransformation(SizeUtils.dp2px(4f), 0, RoundedCornersTransformation.CornerType.TOP));

        // The listener is replaced on every bind and captures this position's item, so a recycled
        // card opens the goods it now shows.
        areaViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtil.jumpGoodsDetail(mContext, item.getProductCode(), item.getStoreId());
            }
        });
        // Sharing is attached only to money, which is hidden for out-of-stock goods; money_nostock
        // gets no listener.
        areaViewHolder.money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareConfig shareData = new ShareConfig();
                shareData.setType(ShareConfig.TYPE_GOODS);
                shareData.setLink(AndroidUtil.getShareLinkByType(2,item.getProductId(),""));
                shareData.setBrand(item.getBrandName());
                shareData.setTitle(item.getProductName());
                shareData.setCopyWriting("");
                shareData.setImage(item.getImgUrl());
                shareData.setSharePath(AndroidUtil.getSceneByType(7, item.getProductId(), "gd"));
                shareData.setPath("pages/entrance/index");
                shareData.setmScene(AndroidUtil.getScenePicByType(7, item.getProductId(), "gd"));
                shareData.setPromoInfoListBeans(item.getPromoInfoList());
                // Prices are parsed only when the label is clicked, so a non-numeric price string
                // throws NumberFormatException at that point.
                shareData.setCurrentPrice(Double.valueOf(item.getSalesPrice()));
                shareData.setProductCodes(Collections.singletonList(item.getProductId()));
                shareData.setPrice(Double.valueOf(item.getMarketPrice()));
                shareData.setBrandUrl(item.getBrandUrl());
                shareData.setChange(item.isChange());
                shareData.setAbandonPackages(item.getAbandonPackages());
                shareData.setProductSysCode(item.getProductCode());
                // The cast requires the adapter to be created with an Activity context; any other
                // Context throws ClassCastException here.
                new SharePopup((Activity) mContext, shareData).show(areaViewHolder.itemView);
            }
        });

        // Runs last, after the image size is fixed, because tag widths derive from imageWidth.
        showTagByPosition(areaViewHolder, item, mContext, imageWidth);
    }

    /**
     * 对标签进行设置
     */
    private void showTagByPosition(AreaViewHolder holder,
                                   SearchStoreGoodsInfo updateDataItem,
                                   Context context,
                                   int imageWidth) {
        // Hides every tag view first so that at most one tag is visible after this call, whatever
        // the holder showed before.
        hideTag(holder);
        // An item without an icon gets no tag at all.
        if (!TextUtils.isEmpty(updateDataItem.getIcon())) {
            // Tag type 4 covers the full image width, with the amount text taking a third, e.g.
            // imageWidth 477 gives widthTag 159.
            if (updateDataItem.getTagType() == 4) {
                int widthTag = imageWidth / 3;
                holder.iv_tag_fullscreen.setVisibility(View.VISIBLE);
                holder.iv_tag_fullscreen.getLayoutParams().width = (imageWidth);
                holder.tv_fullscreen.getLayoutParams().width = (widthTag);
                String imgUrl = ImageUrlUtil.getImgUrl(updateDataItem.getIcon());
                GlideUtils.resizeByWidth(context, Glide.with(context),holder.iv_tag_fullscreen, imgUrl);

                // A non-blank tagName that is not a number shows no amount. Only positive amounts
                // are shown.
                if (AndroidUtil.toDouble(updateDataItem.getTagName()) > 0) {
                    holder.tv_fullscreen.setVisibility(View.VISIBLE);
                    holder.tv_fullscreen.setText(context.getString(R.string.goods_tag_money, updateDataItem.getTagName()));
                }
            } else {
                // Every other tag type is a corner badge a quarter of the image wide, e.g. 477 * 1
                // / 4 = 119 px after integer division.
                int width_canvas = imageWidth;
                int width_comp = width_canvas * 1 / 4;
                holder.iv_goods_foottag_rb.getLayoutParams().width = (width_comp);
                holder.iv_goods_foottag_rt.getLayoutParams().width = (width_comp);
                holder.iv_goods_foottag_lb.getLayoutParams().width = (width_comp);
                holder.iv_goods_foottag_lt.getLayoutParams().width = (width_comp);
                String imgUrl = ImageUrlUtil.getImgUrl(updateDataItem.getIcon());
                // A null position and any unrecognised value both fall back to the right-bottom
                // view; the string comparisons are case-sensitive.
                if (updateDataItem.getTagPosition() == null) { // 没有数据
                    holder.iv_goods_foottag_rb.setVisibility(View.VISIBLE);

                    GlideUtils.resizeByWidth(context,Glide.with(context), holder.iv_goods_foottag_rb, imgUrl);
                } else if (updateDataItem.getTagPosition().equals("leftTop")) { // 左上
                    holder.iv_goods_foottag_lt.setVisibility(View.VISIBLE);
                    GlideUtils.resizeByWidth(context,Glide.with(context), holder.iv_goods_foottag_lt, imgUrl);

                } else if (updateDataItem.getTagPosition().equals("leftBottom")) {
                    holder.iv_goods_foottag_lb.setVisibility(View.VISIBLE);
                    GlideUtils.resizeByWidth(context,Glide.with(context), holder.iv_goods_foottag_lb, imgUrl);
                } else if (updateDataItem.getTagPosition().equals("rightTop")) {
                    holder.iv_goods_foottag_rt.setVisibility(View.VISIBLE);
                    GlideUtils.resizeByWidth(context,Glide.with(context), holder.iv_goods_foottag_rt, imgUrl);
                } else {
                    holder.iv_goods_foottag_rb.setVisibility(View.VISIBLE);
                    GlideUtils.resizeByWidth(context,Glide.with(context), holder.iv_goods_foottag_rb, imgUrl);
                }
            }
        }
    }

    /**
     * Hides all four corner badges plus the full-width tag and its amount text.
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
        // Size of the copied list.
        return goodsInfos.size();
    }

    /**
     * Views for one card; the fields are public so the binding class can assign them by resource
     * id.
     */
    public class AreaViewHolder extends BaseViewHolder {
        @BindView(R.id.img_title)
        public ImageView img_title;
        /**
         * Right-bottom badge, also used when the tag position is missing or unrecognised.
         */
        @BindView(R.id.iv_goods_foottag_rb)
        public ImageView iv_goods_foottag_rb;//其他位置
        @BindView(R.id.iv_goods_foottag_rt)
        public ImageView iv_goods_foottag_rt;// 右上
        @BindView(R.id.iv_goods_foottag_lt)
        public ImageView iv_goods_foottag_lt;// 左上
        @BindView(R.id.iv_goods_foottag_lb)
        public ImageView iv_goods_foottag_lb;// 左下

        @BindView(R.id.iv_tag_fullscreen)//全场返现点评
        public ImageView iv_tag_fullscreen;

        @BindView(R.id.tv_fullscreen)
        public TextView tv_fullscreen;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.price_new)
        public TextView price_new;
        @BindView(R.id.price_old)
        public TextView price_old;
        @BindView(R.id.money)
        public TextView money;
        @BindView(R.id.promote_1)
        public TextView promote_1;
        @BindView(R.id.promote_2)
        public TextView promote_2;
        @BindView(R.id.ll_promote)
        public LinearLayout ll_promote;

        @BindView(R.id.money_nostock)
        public TextView money_nostock;
        @BindView(R.id.img_nostock)
        public ImageView img_nostock;

        /**
         * Passes the inflated item view to BaseViewHolder.
         */
        public AreaViewHolder(View itemView) {
            super(itemView);
        }
    }
}
