/*
 * Shows a list of goods as RecyclerView cards. Each card shows an image, a name, a sale price, a
 * struck-through market price, a commission line, the stock state, up to two promotion badges and
 * one tag icon. onBindViewHolder reads one SearchStoreGoodsInfo from the list given to the
 * constructor. Before deciding whether to show the stock, promotion and tag views again, it resets
 * them, because holders are reused between rows. Tapping a card opens GoodsDetailsActivity with
 * the product code, and tapping the share area builds a ShareConfig for a SharePopup.
 */
package com.talnetra.fx.ui.details.adapter;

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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.home.enty.PromoInfoListBean;
import com.talnetra.fx.ui.home.enty.SearchStoreGoodsInfo;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BottomItemNewAdapter extends RecyclerView.Adapter<BottomItemNewAdapter.ItemHolder> {


    /**
     * Filled in the ItemHolder constructor, and each new holder appends to it.
     */
    private ArrayList<Integer> bannerList;
    private Fragment fragment;

    private LayoutInflater mInflater;
    private Context context;
    /**
     * The caller's list is kept by reference, so the caller's later changes to it show here once
     * the adapter is notified.
     */
    private List<SearchStoreGoodsInfo> mDataList;


    public BottomItemNewAdapter(Context context, List<SearchStoreGoodsInfo> mDataList) {
        this.context = context;
        this.mDataList = mDataList;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent but not attached, so the parent's layout params apply while
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bottom_view, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Skips binding for a null or empty list; otherwise position indexes straight into the
        // list.
        if (mDataList != null && mDataList.size() > 0) {
            final SearchStoreGoodsInfo bean = mDataList.get(position);
            // Requests an image sized to the screen width in both dimensions, then loads it with
            // 5dp rounding on the top corners only.
            String imgUrl = ImageUrlUtil.getImgUrl(bean.getImgUrl(), ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenWidth(), context);
            GlideUtils.loadImage(Glide.with(context), imgUrl, holder.mIm, GlideUtils.DEFAULT_IMAGE_SQUARE, new RoundedCornersTransformation(SizeUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.TOP));
            // Brand and product name are joined by a bar: brand A and name B show as "A|B".
            holder.tv_product_name.setText(bean.getBrandName() + "|" + bean.getProductName());
            holder.tv_product_price.setText("¥" + AndroidUtil.numberFormat(bean.getSalesPrice()));
            holder.tv_item_bottom_discout_price.setText("¥" + AndroidUtil.numberFormat(bean.getMarketPrice()));
            // Strike-through is added to the existing paint flags, so the other flags on this
            // paint are kept.
            holder.tv_item_bottom_discout_price.getPaint().setFlags(holder.tv_item_bottom_discout_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Both prices are compared after formatting, so the market price is hidden whenever it
            // would print the same as the sale price.
            if (AndroidUtil.numberFormat(bean.getSalesPrice()).equals(AndroidUtil.numberFormat(bean.getMarketPrice()))) {
                holder.tv_item_bottom_discout_price.setVisibility(View.GONE);
            } else {
                holder.tv_item_bottom_discout_price.setVisibility(View.VISIBLE);

            }
            // Both share labels get the same commission text, because binding leaves only one of
            // the two share areas visible.
            holder.tv_share_price.setText("分享赚¥" + AndroidUtil.numberFormat(String.valueOf(bean.getCommission())));
            holder.tv_share_price_nostock.setText("分享赚¥" + AndroidUtil.numberFormat(String.valueOf(bean.getCommission())));
            // Starts from the in-stock state so that a reused holder does not keep an earlier
            // row's out-of-stock look.
            holder.lin_share.setVisibility(View.VISIBLE);
            holder.img_nostock.setVisibility(View.GONE);
            holder.lin_share_nostock.setVisibility(View.GONE);
            // Stock counts as empty when it parses to a number that truncates to zero or less:
            // "0.5" becomes 0 and shows out of stock. A null or empty stock keeps the in-stock
            // state, and a non-numeric stock makes Double.valueOf throw.
            if (!TextUtils.isEmpty(bean.getStock()) && Double.valueOf(bean.getStock()).intValue() <= 0) {
                holder.lin_share.setVisibility(View.GONE);
                holder.img_nostock.setVisibility(View.VISIBLE);
                holder.lin_share_nostock.setVisibility(View.VISIBLE);
            }
            // INVISIBLE rather than GONE keeps the badge row's space in the layout when a good has
            // no promotions.
            holder.ll_promote.setVisibility(View.INVISIBLE);
            holder.promote_1.setVisibility(View.INVISIBLE);
            holder.promote_2.setVisibility(View.INVISIBLE);
            // Caps each badge at a quarter of the screen width less AndroidUtil.dip2px(context,
            // 21f). On a 1080px screen where that call gives 63px, the cap is 270 - 63 = 207px.
            int width = (AndroidUtil.getScreenWidth(context) / 4) - AndroidUtil.dip2px(context, 21f);
            if (bean.getPromoInfoList() != null && bean.getPromoInfoList().size() > 0) {
                holder.ll_promote.setVisibility(View.VISIBLE);
                holder.promote_1.setVisibility(View.VISIBLE);
                // Both caps are set even when only one badge is shown, so the second badge is
                // already limited if a later bind shows it.
                holder.promote_1.setMaxWidth(width);
                holder.promote_2.setMaxWidth(width);
                PromoInfoListBean promoinfo1 = bean.getPromoInfoList().get(0);
                holder.promote_1.setText(promoinfo1.getPromotionName());
                // Type "6" gets the red background, "5" the green one and any other type the
                // orange one. getType() is dereferenced here, so it must not be null.
                if (promoinfo1.getType().equals("6")) {
                    holder.promote_1.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_red));
                } else if (promoinfo1.getType().equals("5")) {
                    holder.promote_1.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_green));
                } else {
                    holder.promote_1.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_orange));
                }
                // Only the first two promotions get badges. The full list still goes to the share
                // popup.
                if (bean.getPromoInfoList().size() >= 2) {
                    holder.promote_2.setVisibility(View.VISIBLE);
                    PromoInfoListBean promoinfo2 = bean.getPromoInfoList().get(1);
                    holder.promote_2.setText(promoinfo2.getPromotionName());
                    if (promoinfo2.getType().equals("6")) {
                        holder.promote_2.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_red));
                    } else if (promoinfo2.getType().equals("5")) {
                        holder.promote_2.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_green));

                    } else {
                        holder.promote_2.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_orange));
                    }

                }
            }
            // Re-set on every bind and capturing this row's bean, so a reused holder opens the
            // product it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BottomItemNewAdapter.this.context, GoodsDetailsActivity.class);
                    intent.putExtra("productSysCode",bean.getProductCode());
                    BottomItemNewAdapter.this.context.startActivity(intent);

                }
            });
            // Only the in-stock share area receives a listener here; lin_share_nostock gets none.
            holder.lin_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareConfig shareConfig = new ShareConfig();
                    shareConfig.setType(ShareConfig.TYPE_GOODS);
                    shareConfig.setLink(AndroidUtil.getShareLinkByType(2, bean.getProductId(), ""));
                    shareConfig.setBrand(bean.getBrandName());
                    shareConfig.setTitle(bean.getProductName());
                    shareConfig.setCopyWriting("");
                    shareConfig.setImage(bean.getImgUrl());
                    shareConfig.setSharePath(AndroidUtil.getSceneByType(7, bean.getProductId(), "gd"));
                    shareConfig.setPath("pages/entrance/index");
                    shareConfig.setmScene(AndroidUtil.getScenePicByType(7, bean.getProductId(), "gd"));
                    shareConfig.setPromoInfoListBeans(bean.getPromoInfoList());
                    // Both prices are parsed with Double.valueOf when the share area is tapped, so
                    // a null or non-numeric price throws at that moment rather than during
                    // binding.
                    shareConfig.setCurrentPrice(Double.valueOf(bean.getSalesPrice()));
                    shareConfig.setBrandUrl(bean.getBrandUrl());
                    shareConfig.setChange(bean.isChange());
                    shareConfig.setAbandonPackages(bean.getAbandonPackages());
                    shareConfig.setProductSysCode(bean.getProductCode());
                    shareConfig.setPrice(Double.valueOf(bean.getMarketPrice()));
                    // A list holding just this product's id, built as an anonymous ArrayList
                    // subclass with an initializer block.
                    shareConfig.setProductCodes(new ArrayList<String>() {{
                        add(bean.getProductId());
                    }});
                    // The cast requires the adapter to have been created with an Activity context.
                    // The card's own view is passed to show().
                    new SharePopup((Activity) context, shareConfig).show(holder.itemView);
                }
            });
            // Tag sizes derive from half the screen width less AndroidUtil.dip2px(context, 21). On
            // a 1080px screen where that call gives 63px, this is 540 - 63 = 477px.
            int rightTagWidth = ScreenUtils.getAppScreenWidth() / 2 - AndroidUtil.dip2px(context, 21);
            showTagByPosition(holder, bean, context, rightTagWidth);
        }
    }

    /***
     * 按位置显示商品标签
     */
    private void showTagByPosition(ItemHolder holder, SearchStoreGoodsInfo goodsBean,
                                   Context mContext, int rightTagWidth) {
        // Every tag view is hidden first, so a reused holder shows at most the one tag chosen
        // below, or none when the icon is empty.
        hideTag(holder);
        if (TextUtils.isEmpty(goodsBean.getIcon())) {
            return;
        }

        // Tag type 4 spreads the icon across the full rightTagWidth, with an amount label a third
        // as wide: 477 / 3 = 159px. Every other type uses one of four corner icons.
        if (goodsBean.getTagType() == 4) {
            int tagWidth = rightTagWidth / 3;
            holder.iv_tag_fullscreen.setVisibility(View.VISIBLE);
            holder.iv_tag_fullscreen.getLayoutParams().width = rightTagWidth;

            holder.tv_fullscreen.getLayoutParams().width = tagWidth;
            String imgUrl = com.talnetra.fx.utils.ImageUrlUtil.getImgUrl(goodsBean.getIcon());
            // The icon URL is built without size arguments, and the load is resized to the view's
            // width.
            GlideUtils.resizeByWidth(mContext, Glide.with(mContext), holder.iv_tag_fullscreen, imgUrl);
            // The amount shows only when the tag name parses as a positive number. A non-blank,
            // non-numeric tag name shows no amount.
            if (AndroidUtil.toDouble(goodsBean.getTagName()) > 0) {
                holder.tv_fullscreen.setVisibility(View.VISIBLE);
                // The string resource formats the tag name into the amount text.
                holder.tv_fullscreen.setText(mContext.getString(R.string.goods_tag_money, goodsBean.getTagName()));
            }

        } else {
            // Integer division after the multiplication: 477 * 1 / 4 gives 119px for each corner
            // icon.
            int tagWidth = rightTagWidth * 1 / 4;
            holder.iv_goods_foottag_rb.getLayoutParams().width = tagWidth;
            holder.iv_goods_foottag_rt.getLayoutParams().width = tagWidth;
            holder.iv_goods_foottag_lb.getLayoutParams().width = tagWidth;
            holder.iv_goods_foottag_lt.getLayoutParams().width = tagWidth;
            String imgUrl = com.talnetra.fx.utils.ImageUrlUtil.getImgUrl(goodsBean.getIcon());
            // A missing position falls back to the right-bottom corner, and so does any value
            // other than the three names checked below.
            if (goodsBean.getTagPosition() == null) {
                holder.iv_goods_foottag_rb.setVisibility(View.VISIBLE);
                GlideUtils.resizeByWidth(mContext, Glide.with(mContext),
                        holder.iv_goods_foottag_rb, imgUrl);
            } else if (goodsBean.getTagPosition().equals("leftTop")) {
                holder.iv_goods_foottag_lt.setVisibility(View.VISIBLE);
                GlideUtils.resizeByWidth(mContext, Glide.with(mContext), holder.iv_goods_foottag_lt, imgUrl);
            } else if (goodsBean.getTagPosition().equals("leftBottom")) {
                holder.iv_goods_foottag_lb.setVisibility(View.VISIBLE);
                GlideUtils.resizeByWidth(mContext, Glide.with(mContext), holder.iv_goods_foottag_lb, imgUrl);
            } else if (goodsBean.getTagPosition().equals("rightTop")) {
                holder.iv_goods_foottag_rt.setVisibility(View.VISIBLE);
                GlideUtils.resizeByWidth(mContext, Glide.with(mContext), holder.iv_goods_foottag_rt, imgUrl);
            } else {
                holder.iv_goods_foottag_rb.setVisibility(View.VISIBLE);
                GlideUtils.resizeByWidth(mContext, Glide.with(mContext), holder.iv_goods_foottag_rb, imgUrl);
            }
        }
    }

    /***
     * 隐藏商品标签
     */
    private void hideTag(BottomItemNewAdapter.ItemHolder holder) {
        holder.iv_goods_foottag_rb.setVisibility(View.GONE);
        holder.iv_goods_foottag_rt.setVisibility(View.GONE);
        holder.iv_goods_foottag_lb.setVisibility(View.GONE);
        holder.iv_goods_foottag_lt.setVisibility(View.GONE);
        // The amount label is hidden along with the icons, because only the type-4 branch turns it
        // back on.
        holder.tv_fullscreen.setVisibility(View.GONE);
        holder.iv_tag_fullscreen.setVisibility(View.GONE);

    }


    @Override
    public int getItemCount() {

        // Reads the constructor's list directly, so that list must not be null even before any
        // binding happens.
        return mDataList.size();
    }


    public class ItemHolder extends BaseViewHolder {
        @BindView(R.id.im)
        ImageView mIm;

        @BindView(R.id.iv_goods_foottag_rb)
        public ImageView iv_goods_foottag_rb;
        @BindView(R.id.iv_goods_foottag_rt)
        public ImageView iv_goods_foottag_rt;
        @BindView(R.id.iv_goods_foottag_lt)
        public ImageView iv_goods_foottag_lt;
        @BindView(R.id.iv_goods_foottag_lb)
        public ImageView iv_goods_foottag_lb;
        @BindView(R.id.iv_tag_fullscreen)
        public ImageView iv_tag_fullscreen;
        @BindView(R.id.tv_fullscreen)
        public TextView tv_fullscreen;
        @BindView(R.id.img_nostock)
        ImageView img_nostock;


        //商品名称
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.ll_promote)
        LinearLayout ll_promote;
        //商品售价
        @BindView(R.id.tv_product_price)
        TextView tv_product_price;
        @BindView(R.id.promote_1)
        TextView promote_1;
        @BindView(R.id.promote_2)
        TextView promote_2;
        @BindView(R.id.lin_share)
        LinearLayout lin_share;
        @BindView(R.id.lin_share_nostock)
        LinearLayout lin_share_nostock;
        @BindView(R.id.tv_share_price)
        TextView tv_share_price;
        @BindView(R.id.tv_share_price_nostock)
        TextView tv_share_price_nostock;
        @BindView(R.id.tv_item_bottom_discout_price)
        TextView tv_item_bottom_discout_price;


        public ItemHolder(View itemView) {
            super(itemView);
            // bannerList is created by the first holder. The loop adds ids only when i is 0 or 1,
            // so each holder appends two entries, and after three holders the list holds six.
            if (bannerList == null) {
                bannerList = new ArrayList<>();
            }
            for (int i = 0; i < 4; i++) {
                if (i == 0) {
                    bannerList.add(R.mipmap.product_banner_six);
                } else if (i == 1) {
                    bannerList.add(R.mipmap.refresh_loading4);
                }
            }
        }
    }
}
