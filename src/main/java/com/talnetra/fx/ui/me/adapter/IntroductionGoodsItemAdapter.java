package com.talnetra.fx.ui.me.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.home.enty.PromoInfoListBean;
import com.talnetra.fx.ui.home.enty.SearchStoreGoodsInfo;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.List;

/**
 * Shows one goods row per list entry, sized from the screen width. Holders are recycled, so every
 * optional view is reset on each bind before it is shown again.
 */
public class IntroductionGoodsItemAdapter extends RecyclerView.Adapter<IntroductionGoodsItemAdapter.ItemHolder> {

    private Context mContext;
    private List<SearchStoreGoodsInfo> mDataList;
    private LayoutInflater mInflater;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here once the adapter is notified.
     */
    public IntroductionGoodsItemAdapter(Context context, List<SearchStoreGoodsInfo> list) {
        this.mContext = context;
        this.mDataList = list;
    }

    public class ItemHolder extends com.talnetra.fx.base.BaseViewHolder {

        /**
         * The generated IntroductionGoodsItemAdapter$ItemHolder_ViewBinding assigns these fields
         * from the item view by id.
         */
        @BindView(R.id.iv_goods_icon)
        public ImageView iv_goods_icon;
        @BindView(R.id.iv_goods_foottag_rb)
        public ImageView iv_goods_foottag_rb;
        @BindView(R.id.iv_goods_foottag_rt)
        public ImageView iv_goods_foottag_rt;
        @BindView(R.id.iv_goods_foottag_lt)
        public ImageView iv_goods_foottag_lt;
        @BindView(R.id.iv_goods_foottag_lb)
        public ImageView iv_goods_foottag_lb;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_desc)
        public TextView tv_desc;
        @BindView(R.id.tv_share)
        public TextView tv_share;
        @BindView(R.id.rl_goods_layout)
        public RelativeLayout rl_goods_layout;
        @BindView(R.id.iv_tag_fullscreen)
        public ImageView iv_tag_fullscreen;
        @BindView(R.id.tv_fullscreen)
        public TextView tv_fullscreen;
        @BindView(R.id.promote_1)
        public TextView promote_1;
        @BindView(R.id.promote_2)
        public TextView promote_2;
        @BindView(R.id.ll_promote)
        public LinearLayout ll_promote;

        @BindView(R.id.price_new)
        public TextView price_new;
        @BindView(R.id.price_old)
        public TextView price_old;
        @BindView(R.id.tv_share_nostock)
        public TextView tv_share_nostock;
        @BindView(R.id.img_nostock)
        public ImageView img_nostock;

        public ItemHolder(View view) {
            super(view);
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params are resolved.
        View view = LayoutInflater.from(mContext).inflate(R.layout.introduction_goods_item,viewGroup,false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder mViewHolder, int position) {


        // With a null or empty list nothing is bound, and the holder keeps whatever it last
        // showed.
        if (mDataList != null && mDataList.size()>0){
            final SearchStoreGoodsInfo searchStoreGoodsInfo = mDataList.get(position);

            // The image is a square a third of the screen wide, e.g. 1080 / 3 = 360 px. A
            // promotion label may be a quarter of the screen minus 21dp, e.g. 270 - 63 = 207 px at
            // 3x density.
            int imgWh=((AndroidUtil.getScreenWidth(mContext) / 3));
            int maxWidth=((AndroidUtil.getScreenWidth(mContext) / 4)) - AndroidUtil.dip2px(mContext,21);
            mViewHolder.iv_goods_icon.getLayoutParams().width = imgWh;
            mViewHolder.iv_goods_icon.getLayoutParams().height = imgWh;

            // The image is requested at the same pixel size as the view it fills.
            String imgurl= ImageUrlUtil.getImgUrl(searchStoreGoodsInfo.getImgUrl(), imgWh + "","" + imgWh,mContext);
            GlideUtils.loadImage(Glide.with(mContext),imgurl,mViewHolder.iv_goods_icon, GlideUtils.DEFAULT_IMAGE);
            mViewHolder.tv_name.setText(AndroidUtil.concatGoodsName(searchStoreGoodsInfo.getBrandName(), searchStoreGoodsInfo.getProductName()));

            if (StringUtils.isNotBlank(searchStoreGoodsInfo.getSalePoint())) {
                mViewHolder.tv_desc.setText(searchStoreGoodsInfo.getSalePoint());
                mViewHolder.tv_desc.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.tv_desc.setVisibility(View.GONE);
            }
            mViewHolder.price_new.setText("￥" + ( AndroidUtil.numberFormat(searchStoreGoodsInfo.getSalesPrice())));
            mViewHolder.price_old.setText("￥" + ( AndroidUtil.numberFormat(searchStoreGoodsInfo.getMarketPrice())));
            mViewHolder.price_old.getPaint().setFlags(mViewHolder.price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
            // Compares the formatted strings, so two prices that format to the same text count as
            // equal and hide the struck-through price.
            if (AndroidUtil.numberFormat(searchStoreGoodsInfo.getSalesPrice()).equals(AndroidUtil.numberFormat(searchStoreGoodsInfo.getMarketPrice()))){
                mViewHolder.price_old.setVisibility(View.GONE);
            }else {
                mViewHolder.price_old.setVisibility(View.VISIBLE);
            }
            // Reset to INVISIBLE before checking, so a recycled row drops the previous item's
            // labels. INVISIBLE rather than GONE keeps the row height the same with or without
            // promotions.
            mViewHolder.ll_promote.setVisibility(View.INVISIBLE);
            mViewHolder.promote_1.setVisibility(View.INVISIBLE);
            mViewHolder.promote_2.setVisibility(View.INVISIBLE);
            if (searchStoreGoodsInfo.getPromoInfoList()!=null&&searchStoreGoodsInfo.getPromoInfoList().size()>0){
                mViewHolder.ll_promote.setVisibility(View.VISIBLE);
                mViewHolder.promote_1.setVisibility(View.VISIBLE);
                mViewHolder.promote_1.setMaxWidth(maxWidth);
                mViewHolder.promote_2.setMaxWidth(maxWidth);
                // Only the first two promotions are shown. Type "6" is red, "5" is green, and any
                // other type is orange.
                PromoInfoListBean promoInfoList= searchStoreGoodsInfo.getPromoInfoList().get(0);
                mViewHolder.promote_1.setText(promoInfoList.getPromotionName());
                if (promoInfoList.getType().equals("6")){
                    mViewHolder.promote_1.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_red));
                }else if (promoInfoList.getType().equals("5")){
                    mViewHolder.promote_1.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_green));
                }else {
                    mViewHolder.promote_1.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_orange));
                }
                if (searchStoreGoodsInfo.getPromoInfoList().size()>=2){
                    mViewHolder.promote_2.setVisibility(View.VISIBLE);
                    PromoInfoListBean promoInfoList_two= searchStoreGoodsInfo.getPromoInfoList().get(1);
                    mViewHolder.promote_2.setText(promoInfoList_two.getPromotionName());
                    if (promoInfoList_two.getType().equals("6")){
                        mViewHolder.promote_2.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_red));
                    }else if (promoInfoList_two.getType().equals("5")){
                        mViewHolder.promote_2.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_green));
                    }else {
                        mViewHolder.promote_2.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_orange));
                    }
                }
            }
            // Defaults to the in-stock state. Both share texts get the commission, so only their
            // visibility changes below.
            mViewHolder.tv_share.setVisibility(View.VISIBLE);
            mViewHolder.tv_share_nostock.setVisibility(View.GONE);
            mViewHolder.img_nostock.setVisibility(View.GONE);
            mViewHolder.tv_share.setText("分享赚￥"+(AndroidUtil.numberFormat(searchStoreGoodsInfo.getCommission())));
            mViewHolder.tv_share_nostock.setText("分享赚￥"+(AndroidUtil.numberFormat(searchStoreGoodsInfo.getCommission())));
            // A blank stock counts as in stock. The stock is parsed as a double and truncated, so
            // "0.9" becomes 0 and shows the out-of-stock views.
            if (StringUtils.isNotBlank(searchStoreGoodsInfo.getStock())&&Double.valueOf(searchStoreGoodsInfo.getStock()).intValue()<=0){
                mViewHolder.tv_share.setVisibility(View.GONE);
                mViewHolder.tv_share_nostock.setVisibility(View.VISIBLE);
                mViewHolder.img_nostock.setVisibility(View.VISIBLE);
            }


            mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, GoodsDetailsActivity.class);

                }
            });
            // Opens the goods detail page for this product code and store id.
            mViewHolder.rl_goods_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AndroidUtil.jumpGoodsDetail(mContext ,searchStoreGoodsInfo.getProductCode(),searchStoreGoodsInfo.getStoreId());
                }
            });
            mViewHolder.tv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds the share data from this row. Type 1 and scene 7 with "gd" select the
                    // goods link and scene for getShareLinkByType and getSceneByType.
                    ShareConfig shareConfig = new ShareConfig();
                    shareConfig.setType(ShareConfig.TYPE_GOODS);
                    shareConfig.setLink(AndroidUtil.getShareLinkByType(1, searchStoreGoodsInfo.getProductId(),""));
                    shareConfig.setBrand(searchStoreGoodsInfo.getBrandName());
                    shareConfig.setTitle(searchStoreGoodsInfo.getProductName());
                    shareConfig.setCopyWriting("");
                    shareConfig.setImage(searchStoreGoodsInfo.getImgUrl());
                    shareConfig.setSharePath(AndroidUtil.getSceneByType(7, searchStoreGoodsInfo.getProductId(), "gd"));
                    shareConfig.setPath("pages/entrance/index");
                    shareConfig.setmScene(AndroidUtil.getScenePicByType(7, searchStoreGoodsInfo.getProductId(), "gd"));
                    shareConfig.setPromoInfoListBeans(searchStoreGoodsInfo.getPromoInfoList());
                    // Both prices must parse as numbers here, unlike the display path, which only
                    // formats them.
                    shareConfig.setCurrentPrice(Double.valueOf(searchStoreGoodsInfo.getSalesPrice()));
                    shareConfig.setPrice(Double.valueOf(searchStoreGoodsInfo.getMarketPrice()));
                    shareConfig.setBrandUrl(searchStoreGoodsInfo.getBrandUrl());
                    shareConfig.setChange(searchStoreGoodsInfo.isChange());
                    shareConfig.setAbandonPackages(searchStoreGoodsInfo.getAbandonPackages());
                    shareConfig.setProductSysCode(searchStoreGoodsInfo.getProductCode());

                    // The context passed to the constructor must be an Activity, or this cast
                    // fails at click time.
                    SharePopup popup = new SharePopup((Activity) mContext, shareConfig);
                    popup.show(mViewHolder.itemView);
                }
            });
            // Runs after the image size is fixed, because the tag widths are derived from imgWh.
            showTagByPosition(mViewHolder, searchStoreGoodsInfo,mContext, imgWh);
        }
    }

    /**
     * Shows at most one tag over the image. Tag type 4 spans the full image width with an optional
     * amount; any other type is a corner badge. A blank icon leaves every tag hidden.
     */
    private void showTagByPosition(ItemHolder viewHolder, SearchStoreGoodsInfo data, Context mContext, int imgWH) {
        // 先隐藏全部tag
        hideTag(viewHolder);

        if (!TextUtils.isEmpty(data.getIcon())) {
            if (data.getTagType() == 4) {
                // The amount label is a third of the image width, e.g. 360 / 3 = 120 px.
                int w = imgWH / 3;
                viewHolder.iv_tag_fullscreen.setVisibility(View.VISIBLE);
                viewHolder.iv_tag_fullscreen.getLayoutParams().width = imgWH;
                viewHolder.tv_fullscreen.getLayoutParams().width = w;
                String imgUrl = ImageUrlUtil.getImgUrl(data.getIcon());
                GlideUtils.resizeByWidth(mContext,Glide.with(mContext),viewHolder.iv_tag_fullscreen,imgUrl);

                // The tag name is read as an amount and shown only when it is above zero.
                if (AndroidUtil.toDouble(data.getTagName()) > 0) {
                    viewHolder.tv_fullscreen.setVisibility(View.VISIBLE);
                    viewHolder.tv_fullscreen.setText(mContext.getString(R.string.goods_tag_money, data.getTagName()));
                }
            } else {
                // Corner badges are a quarter of the image width, e.g. 360 / 4 = 90 px. All four
                // are sized so whichever one is shown matches.
                int w = imgWH * 1 / 4;

                viewHolder.iv_goods_foottag_rb.getLayoutParams().width = w;
                viewHolder.iv_goods_foottag_rt.getLayoutParams().width = w;
                viewHolder.iv_goods_foottag_lb.getLayoutParams().width = w;
                viewHolder.iv_goods_foottag_lt.getLayoutParams().width = w;

                String imgUrl = ImageUrlUtil.getImgUrl(data.getIcon());
                // A missing or unrecognised position falls back to the right-bottom corner.
                if (data.getTagPosition() == null) {
                    viewHolder.iv_goods_foottag_rb.setVisibility(View.VISIBLE);
                    GlideUtils.resizeByWidth(mContext,Glide.with(mContext), viewHolder.iv_goods_foottag_rb, imgUrl);
                } else if (data.getTagPosition().equals("leftTop")) {
                    viewHolder.iv_goods_foottag_lt.setVisibility(View.VISIBLE);
                    GlideUtils.resizeByWidth(mContext,Glide.with(mContext), viewHolder.iv_goods_foottag_lt, imgUrl);
                } else if(data.getTagPosition().equals("leftBottom")) {
                    viewHolder.iv_goods_foottag_lb.setVisibility(View.VISIBLE);
                    GlideUtils.resizeByWidth(mContext,Glide.with(mContext), viewHolder.iv_goods_foottag_lb, imgUrl);
                } else if(data.getTagPosition().equals("rightTop")){
                    viewHolder.iv_goods_foottag_rt.setVisibility(View.VISIBLE);
                    GlideUtils.resizeByWidth(mContext,Glide.with(mContext), viewHolder.iv_goods_foottag_rt, imgUrl);
                } else {
                    viewHolder.iv_goods_foottag_rb.setVisibility(View.VISIBLE);
                    GlideUtils.resizeByWidth(mContext,Glide.with(mContext), viewHolder.iv_goods_foottag_rb, imgUrl);
                }
            }
        }
    }

    /**
     * Hides every tag view so a recycled row never shows the previous item's tag.
     */
    private void hideTag(ItemHolder viewHolder) {
        viewHolder.iv_goods_foottag_rb.setVisibility(View.GONE);
        viewHolder.iv_goods_foottag_rt.setVisibility(View.GONE);
        viewHolder.iv_goods_foottag_lb.setVisibility(View.GONE);
        viewHolder.iv_goods_foottag_lt.setVisibility(View.GONE);
        viewHolder.tv_fullscreen.setVisibility(View.GONE);
        viewHolder.iv_tag_fullscreen.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
