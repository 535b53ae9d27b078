/*
 * Shows product entries as rows with an image, a brand and name line, a price, a crossed-out
 * market price, a commission, the stock state and up to two promotion tags. RecyclerView calls
 * onCreateViewHolder to inflate item_bottom_view into an ItemHolder, then calls onBindViewHolder
 * to fill that holder's bound views from the HistoryBean.ListBean at that position. Because
 * holders are reused, each bind first resets visibilities and then applies the item's own stock
 * and promotion state. Tapping a row opens GoodsDetailsActivity for the product, and tapping the
 * share area builds a ShareConfig and shows a SharePopup on the row.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.details.enty.HistoryBean;
import com.talnetra.fx.ui.home.enty.PromoInfoListBean;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BottomItemAdapter extends RecyclerView.Adapter<BottomItemAdapter.ItemHolder> {

    /**
     * Used for inflating, image loading, resources and starting activities. The share click casts
     * it to Activity, so it must be one for sharing to work.
     */
    private Context context;

    private ArrayList<Integer> bannerList;

    /**
     * Kept by reference, not copied. A null list gives no rows.
     */
    private List<HistoryBean.ListBean> mDataList;

    private Fragment fragment;

    private LayoutInflater mInflater;
    public BottomItemAdapter(Context context, List<HistoryBean.ListBean> mDataList) {
        this.context = context;
        this.mDataList = mDataList;
    }


    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout params from the XML apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bottom_view,
                parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Nothing is bound when the list is null or empty.
        if (mDataList != null && mDataList.size() > 0) {
            // Declared final so the click listeners below can capture this row's bean.
            final HistoryBean.ListBean bean = mDataList.get(position);
            String imgUrl = ImageUrlUtil.getImgUrl(bean.getImgUrl(), ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenWidth(), context);
            // Only the top corners of the image are rounded, by 5dp.
            GlideUtils.loadImage(Glide.with(context), imgUrl, holder.mIm,GlideUtils.DEFAULT_IMAGE_SQUARE, new RoundedCornersTransformation(SizeUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.TOP));
            // Shown as the brand, a vertical bar, then the product name, e.g. "BrandA|Shoe".
            holder.tv_product_name.setText(bean.getBrandName() + "|" + bean.getProductName());
            holder.tv_product_price.setText("¥"+ AndroidUtil.numberFormat(bean.getSalesPrice()));
            holder.tv_item_bottom_discout_price.setText("¥"+ AndroidUtil.numberFormat(bean.getMarketPrice()));
            // Strike-through is added to the existing flag set.
            holder.tv_item_bottom_discout_price.getPaint().setFlags(holder.tv_item_bottom_discout_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG ); //中间横线
            // The prices are compared after formatting, so two prices that format to the same text
            // count as equal and the crossed-out market price is hidden.
            if(AndroidUtil.numberFormat(bean.getSalesPrice()).equals(AndroidUtil.numberFormat(bean.getMarketPrice()))){
                holder.tv_item_bottom_discout_price.setVisibility(View.GONE);
            }else{
                holder.tv_item_bottom_discout_price.setVisibility(View.VISIBLE);
            }
            holder.tv_share_price.setText("分享赚¥"+ AndroidUtil.numberFormat(bean.getCommission()));
            holder.tv_share_price_nostock.setText("分享赚¥"+ AndroidUtil.numberFormat(bean.getCommission()));
            // These are the in-stock defaults, reset on every bind because a recycled holder may
            // still show an earlier row's out-of-stock state.
            holder.lin_share.setVisibility(View.VISIBLE);
            holder.img_nostock.setVisibility(View.GONE);
            holder.lin_share_nostock.setVisibility(View.GONE);
            // An empty or null stock counts as in stock. Otherwise the text is parsed as a double
            // and truncated: "0.5" gives 0 and is out of stock, while "1.9" gives 1. A non-numeric
            // value throws NumberFormatException.
            if(!TextUtils.isEmpty(bean.getStock()) && Double.valueOf(bean.getStock()).intValue() <= 0){
                holder.lin_share.setVisibility(View.GONE);
                holder.img_nostock.setVisibility(View.VISIBLE);
                holder.lin_share_nostock.setVisibility(View.VISIBLE);
            }
            // INVISIBLE rather than GONE keeps the space of the tag row reserved even when there
            // are no promotions.
            holder.ll_promote.setVisibility(View.INVISIBLE);
            holder.promote_1.setVisibility(View.INVISIBLE);
            holder.promote_2.setVisibility(View.INVISIBLE);
            int screenWidth = AndroidUtil.getScreenWidth(context);
            // Each tag is capped at a quarter of the screen width minus the pixel value dip2px
            // returns for 21. On a 1080-pixel screen, the quarter is 270 px before that
            // subtraction.
            int maxWidth = (screenWidth / 4) - AndroidUtil.dip2px(context,21);
            if(bean.getPromoInfoList() != null && bean.getPromoInfoList().size() > 0){
                holder.ll_promote.setVisibility(View.VISIBLE);
                holder.promote_1.setVisibility(View.VISIBLE);
                holder.promote_1.setMaxWidth(maxWidth);
                holder.promote_2.setMaxWidth(maxWidth);
                // Only the first two promotions are shown, and any further entries are ignored.
                final PromoInfoListBean promoInfoListBean_0 = bean.getPromoInfoList().get(0);
                holder.promote_1.setText(promoInfoListBean_0.getPromotionName());
                // Type "6" gets the red background, "5" gets green, and every other type gets
                // orange. The same mapping is repeated for the second tag.
                if(promoInfoListBean_0.getType().equals("6")){
                    holder.promote_1.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_red));
                }else if(promoInfoListBean_0.getType().equals("5")){
                    holder.promote_1.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_green));
                }else{
                    holder.promote_1.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_orange));
                }
                // promote_2 stays invisible unless a second promotion exists.
                if(bean.getPromoInfoList().size() >= 2){
                    holder.promote_2.setVisibility(View.VISIBLE);
                    final PromoInfoListBean promoInfoListBean_1 = bean.getPromoInfoList().get(1);
                    holder.promote_2.setText(promoInfoListBean_1.getPromotionName());
                    if(promoInfoListBean_1.getType().equals("6")){
                        holder.promote_2.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_red));
                    }else if(promoInfoListBean_1.getType().equals("5")){
                        holder.promote_2.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_green));
                    }else{
                        holder.promote_2.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_orange));
                    }

                }
            }


            // Listeners are replaced on each bind, so they refer to the current bean and not one
            // from an earlier use of the holder.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent goodsDetailsIntent = new Intent(context, GoodsDetailsActivity.class);
                    // The product code is passed under the key productSysCode.
                    goodsDetailsIntent.putExtra("productSysCode", bean.getProductCode());
                    context.startActivity(goodsDetailsIntent);
                }
            });
            holder.lin_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The copywriting sent to the popup is always the empty string.
                    String pushIntegral = "";
                    ShareConfig config = new ShareConfig();
                    config.setType(1);
                    config.setLink(AndroidUtil.getShareLinkByType(2, bean.getProductId(), ""));
                    config.setBrand(bean.getBrandName());
                    config.setTitle(bean.getProductName());
                    config.setCopyWriting(pushIntegral);
                    config.setImage(bean.getImgUrl());
                    config.setSharePath(AndroidUtil.getSceneByType(7, bean.getProductId(), "gd"));
                    config.setPath("pages/entrance/index");
                    config.setmScene(AndroidUtil.getScenePicByType(7, bean.getProductId(), "gd"));
                    config.setPromoInfoListBeans(bean.getPromoInfoList());
                    config.setCurrentPrice(Double.valueOf(bean.getSalesPrice()));
                    config.setBrandUrl(bean.getBrandUrl());
                    config.setChange(bean.isChange());
                    config.setAbandonPackages(bean.getAbandonPackages());
                    config.setProductSysCode(bean.getProductCode());
                    config.setPrice(Double.valueOf(bean.getMarketPrice()));
                    // The product code list holds just this product id, built with an
                    // instance-initializer subclass of ArrayList.
                    config.setProductCodes(new ArrayList<String>() {{
                        add(bean.getProductId());
                    }});
                    // The popup is shown against the row view, and the cast requires context to be
                    // an Activity.
                    new SharePopup((Activity) context, config).show(holder.itemView);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Non-static, so each holder can reach the adapter's fields. The annotated fields receive the
     * views with matching ids in item_bottom_view, as BottomItemAdapter$ItemHolder_ViewBinding
     * assigns them.
     */
    public class ItemHolder extends BaseViewHolder {
        @BindView(R.id.im)
        ImageView mIm;
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.ll_promote)
        LinearLayout ll_promote;
        @BindView(R.id.tv_product_price)
        TextView tv_product_price;
        @BindView(R.id.img_nostock)
        ImageView img_nostock;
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
        public ItemHolder(View view) {
            super(view);
            //初始化数据
            if (bannerList == null) {
                bannerList = new ArrayList<>();
            }
            // Of the four iterations, only i equal to 0 and 1 add an entry, so every holder
            // created appends two ids to the list shared by the adapter.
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
