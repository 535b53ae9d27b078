/*
 * Shows high commission products as one-column rows in a RecyclerView. Server results are wrapped
 * as RebuilderBean entries in a private list that is either appended to or replaced. Binding sizes
 * the image from the screen width and fills name, prices, up to two promotion tags, stock state
 * and the commission label. Row taps open the goods detail screen, and taps on the share label
 * open a SharePopup that is anchored on the row. The context passed in must be an Activity,
 * because the share handler casts it.
 */
package com.talnetra.fx.ui.home.adapter;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.home.enty.HightCommissionProductResponse;
import com.talnetra.fx.ui.home.enty.PromoInfoListBean;
import com.talnetra.fx.ui.home.enty.RebuilderBean;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row uses the same holder and layout, whatever view type the entries report.
 */
public class CommissionProductAdapterNew extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Entries keep the raw product in their field o, which binding casts back to a ResultsBean, so
     * only wrapped ResultsBean objects may be added.
     */
    private List<RebuilderBean> productList = new ArrayList<>();


    private Context context;


    /**
     * Private and never assigned, so it stays 0 and every wrapped entry reports view type 0.
     */
    private static int COMMISSION_TYPE_ITEM;

    public CommissionProductAdapterNew(Context context) {
        this.context = context;
    }


    /**
     * The list contents are copied into the adapter's own list, so later changes to the caller's
     * list do not affect the rows; a null or empty list leaves the adapter empty.
     */
    public CommissionProductAdapterNew(Context context, List<RebuilderBean> productList) {
        this.context = context;
        if (productList != null && productList.size() > 0) {
            this.productList.clear();
            this.productList.addAll(productList);
        }
    }

    /**
     * Appends one page of results and refreshes the whole list; null or empty input changes
     * nothing and sends no refresh.
     */
    public void addCommissionProduct(List<HightCommissionProductResponse.ResultsBean> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // The third argument is the index of the last entry before this one is added: a
                // list holding 3 entries passes 2, then 3, then 4 for the next items.
                RebuilderBean rebuilderBean = new RebuilderBean(list.get(i), COMMISSION_TYPE_ITEM, productList.size() - 1);
                productList.add(rebuilderBean);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces all rows; unlike add, it clears and refreshes even when the input is null or empty,
     * which leaves an empty list on screen.
     */
    public void updateCommissionProduct(List<HightCommissionProductResponse.ResultsBean> list) {
        productList.clear();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // After the clear the first entry receives -1, the second 0, and so on.
                RebuilderBean rebuilderBean = new RebuilderBean(list.get(i), COMMISSION_TYPE_ITEM, productList.size() - 1);
                productList.add(rebuilderBean);
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument is ignored because only one row layout exists.
        View view = LayoutInflater.from(context).inflate(R.layout.item_commissionproduct__list_onecolumn, parent, false);
        return new CommissionProductViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Throws ClassCastException if an entry wraps anything other than a ResultsBean.
        HightCommissionProductResponse.ResultsBean productBean = (HightCommissionProductResponse.ResultsBean) productList.get(position).o;

        CommissionProductViewHolder list = ((CommissionProductViewHolder) holder);
        // The square image side is the screen width minus 20dp, divided by 3; for example, a
        // 1080px screen where 20dp is 60px gives (1080 - 60) / 3 = 340px.
        final int imageHeight = (AndroidUtil.getScreenWidth(context) - AndroidUtil.dip2px(context, 20)) / 3;
        // Caps each promotion tag at a quarter of the screen width minus 21dp; on the same screen,
        // with 21dp as 63px, this is 270 - 63 = 207px.
        final int maxWidth = AndroidUtil.getScreenWidth(context) / 4 - AndroidUtil.dip2px(context, 21);

        list.iv_goods_icon.getLayoutParams().width = imageHeight;
        list.iv_goods_icon.getLayoutParams().height = imageHeight;

        // Requests the image at the computed pixel size, so the download matches the view size.
        String url = ImageUrlUtil.getImgUrl(productBean.getImgUrl(), imageHeight + "", imageHeight + "", context);
        GlideUtils.loadImage(Glide.with(context), url, list.iv_goods_icon, GlideUtils.DEFAULT_IMAGE);


        list.tv_name.setText(AndroidUtil.concatGoodsName(productBean.getBrandName(), productBean.getProductName()));

        if (StringUtils.isNotBlank(productBean.getSalePoint())) {
            list.tv_desc.setText(productBean.getSalePoint());
            list.tv_desc.setVisibility(View.VISIBLE);
        } else {
            list.tv_desc.setVisibility(View.GONE);
        }

        // Both prices go through the same number formatting so the equality test below compares
        // what the user actually sees.
        list.price_new.setText("￥" + AndroidUtil.numberFormat(productBean.getSalesPrice()));
        list.price_old.setText("￥" + AndroidUtil.numberFormat(productBean.getMarketPrice()));
        // Adds the strike-through flag with a bitwise OR so the paint keeps its other flags.
        list.price_old.getPaint().setFlags(list.price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Hides the crossed-out market price when it formats identically to the sale price, so no
        // line appears showing the same amount twice.
        if (AndroidUtil.numberFormat(productBean.getMarketPrice()).equals(AndroidUtil.numberFormat(productBean.getSalesPrice()))) {
            list.price_old.setVisibility(View.GONE);
        } else {
            list.price_old.setVisibility(View.VISIBLE);
        }


        // Recycled holders may still show tags from a previous product, so every tag is reset
        // before this product's list is checked; INVISIBLE keeps the row height fixed when there
        // are no tags.
        list.ll_promote.setVisibility(View.INVISIBLE);
        list.promote_1.setVisibility(View.INVISIBLE);
        list.promote_2.setVisibility(View.INVISIBLE);

        list.promote_1.setMaxWidth(maxWidth);
        list.promote_2.setMaxWidth(maxWidth);


        // Only the first two promotions are shown, and any further entries are ignored.
        if (productBean.getPromoInfoList() != null && productBean.getPromoInfoList().size() > 0) {
            list.ll_promote.setVisibility(View.VISIBLE);
            list.promote_1.setVisibility(View.VISIBLE);
            PromoInfoListBean item = productBean.getPromoInfoList().get(0);
            list.promote_1.setText(item.getPromotionName());

            // Type "6" gets a red background, type "5" green, and any other type orange; the
            // second tag uses the same mapping.
            if (item.getType().equals("6")) {
                list.promote_1.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_red));
            } else if (item.getType().equals("5")) {
                list.promote_1.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_green));
            } else {
                list.promote_1.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_orange));
            }

            if (productBean.getPromoInfoList().size() >= 2) {
                list.promote_2.setVisibility(View.VISIBLE);
                PromoInfoListBean item2 = productBean.getPromoInfoList().get(1);
                list.promote_2.setText(item2.getPromotionName());
                if (item2.getType().equals("6")) {
                    list.promote_2.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_red));
                } else if (item2.getType().equals("5")) {
                    list.promote_2.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_green));
                } else {
                    list.promote_2.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_orange));
                }
            }
        }

        // The commission is concatenated as returned, with no number formatting, unlike the prices
        // above.
        list.tv_share.setText("分享赚￥" + productBean.getCommission());
        list.tv_share_nostock.setText("分享赚￥" + productBean.getCommission());

        // The in-stock state is restored first because a recycled holder may still carry the
        // sold-out state.
        list.tv_share.setVisibility(View.VISIBLE);
        list.tv_share_nostock.setVisibility(View.GONE);
        list.img_nostock.setVisibility(View.GONE);

        // Stock is parsed as a decimal and truncated, so "0.5" counts as 0 and is shown as sold
        // out; an empty stock string is treated as in stock, and a non-numeric one makes
        // Double.valueOf throw.
        if (!TextUtils.isEmpty(productBean.getStock()) && Double.valueOf(productBean.getStock()).intValue() <= 0) {
            list.tv_share.setVisibility(View.GONE);
            list.tv_share_nostock.setVisibility(View.VISIBLE);
            list.img_nostock.setVisibility(View.VISIBLE);
        }

        // Each bind replaces the listener, and the listener captures this row's product, so a
        // recycled row opens the product it currently shows.
        list.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailsActivity.class);
                // The detail screen receives only the product code under this extra key.
                intent.putExtra("productSysCode", productBean.getProductSysCode());

                context.startActivity(intent);
            }
        });


        // Only the in-stock label has a share handler; the sold-out label has no listener here.
        list.tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareConfig config = new ShareConfig();
                config.setType(1);
                config.setLink(AndroidUtil.getShareLinkByType(2, productBean.getProductSysCode(), ""));
                config.setBrand(productBean.getBrandName());
                config.setTitle(productBean.getProductName());
                config.setImage(productBean.getImgUrl());
                config.setPromoInfoListBeans(productBean.getPromoInfoList());
                config.setSharePath(AndroidUtil.getSceneByType(7, productBean.getProductSysCode(), "gd"));
                config.setPath("pages/entrance/index");
                config.setmScene(AndroidUtil.getScenePicByType(7, productBean.getProductSysCode(), "gd"));
                // Both prices are parsed from strings when the tap happens, so an unparsable price
                // fails on tap rather than on bind.
                config.setCurrentPrice(Double.valueOf(productBean.getSalesPrice()));
                // The anonymous ArrayList subclass holds exactly one entry, this product's code.
                config.setProductCodes(new ArrayList<String>() {{
                    add(productBean.getProductSysCode());
                }});
                config.setBrandUrl(productBean.getBrandUrl());
                config.setAbandonPackages(productBean.getAbandonPackages());
                config.setPrice(Double.valueOf(productBean.getMarketPrice()));

                config.setChange(productBean.isChange());
                config.setProductSysCode(productBean.getProductSysCode());
                // Casting the adapter's context to Activity fails if it was built with any other
                // kind of context.
                SharePopup dialog = new SharePopup((Activity) context, config);
                dialog.show(list.itemView);
            }
        });

    }

    private void hideBGShare(View view) {
        view.setVisibility(View.GONE);
    }


    @Override
    public int getItemCount() {
        return productList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Returns the type stored in the entry, which is 0 for entries added by this adapter.
        return productList.get(position).itemViewType;
    }


    /**
     * 分享赚 item
     */
    public class CommissionProductViewHolder extends BaseViewHolder {
        /**
         * These fields are filled by the generated view binding, using the same ids as the
         * annotations.
         */
        @BindView(R.id.iv_goods_icon)
        public ImageView iv_goods_icon;
        @BindView(R.id.img_nostock)
        public ImageView img_nostock;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_desc)
        public TextView tv_desc;
        @BindView(R.id.tv_share)
        public TextView tv_share;
        @BindView(R.id.tv_share_nostock)
        public TextView tv_share_nostock;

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

        public CommissionProductViewHolder(View view) {
            super(view);

        }
    }

}
