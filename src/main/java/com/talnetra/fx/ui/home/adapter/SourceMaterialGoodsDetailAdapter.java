/*
 * Shows a fixed list of products from a source-material response as cards. The constructor copies
 * the given list once, and getItemCount and onBindViewHolder both read that single copy in
 * mProductList. RecyclerView calls onCreateViewHolder to inflate a card, then onBindViewHolder to
 * fill it for a position. Binding loads a 70-dip thumbnail, writes the price, name and commission,
 * toggles a no-stock overlay and sets a tap that opens the product's goods-detail page through
 * AndroidUtil.jumpNext.
 */
package com.talnetra.fx.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.home.enty.SourceMaterialResponse;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SourceMaterialGoodsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SourceMaterialResponse.SourceMaterialResultsBean.ProductListBean> mProductList = new ArrayList<>();
    private ArrayList<String> images = new ArrayList<>();
    private Context           mContext;

    /**
     * Copies the items into mProductList, so later changes to the caller's list are not seen. A
     * null or empty list leaves the adapter empty.
     */
    public SourceMaterialGoodsDetailAdapter(Context mContext, List<SourceMaterialResponse.SourceMaterialResultsBean
            .ProductListBean> list) {
        if (list != null && list.size() > 0) {
            mProductList.clear();
            mProductList.addAll(list);
        }
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sourcematerial_goods, parent, false);
        return new GoodsViewDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodsViewDetailHolder goodsHolder = (GoodsViewDetailHolder) holder;
        // The card width is set to the screen width less 90 dip only when there are two or more
        // items. A single card keeps the width from its layout.
        if (getItemCount() > 1) {
            int w = AndroidUtil.getScreenWidth(mContext) - AndroidUtil.dip2px(mContext, 90);
            goodsHolder.itemView.getLayoutParams().width = w;
        }
        final SourceMaterialResponse.SourceMaterialResultsBean.ProductListBean productListBean = mProductList.get(position);
        String picUrl = ImageUrlUtil.getImgUrl(productListBean.getProductUrl(), "" + AndroidUtil.dip2px(mContext, 70) + "", "" + AndroidUtil.dip2px(mContext, 70) + "", mContext);
        GlideUtils.loadImage(Glide.with(mContext), picUrl, goodsHolder.img_goods, GlideUtils.DEFAULT_IMAGE);
        goodsHolder.tv_goods_price.setText("￥" + AndroidUtil.numberFormat(productListBean.getSpecPrice()));
        goodsHolder.tv_goods_name.setText(AndroidUtil.concatGoodsName(productListBean.getBrandName(), productListBean.getProductName()));
        goodsHolder.tv_goods_share.setText("/返佣￥" + AndroidUtil.numberFormat(productListBean.getCommission()));
        //如果库存为负数或者0，显示已售罄状态
        goodsHolder.ll_nostock.setVisibility(View.GONE);
        // Holders are reused, so the overlay is hidden first and then shown again only when
        // needed. It shows when stock is non-empty and its value truncated to int is at most zero:
        // "0.9" gives 0 and shows it, while "1.5" gives 1 and keeps it hidden. Non-empty stock
        // must be numeric text, because Double.valueOf throws NumberFormatException otherwise.
        if (!TextUtils.isEmpty(productListBean.getStock()) && Double.valueOf(productListBean.getStock()).intValue() <= 0) {
            goodsHolder.ll_nostock.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each bind and captures this position's product. A reused card
        // therefore opens the product it now shows, with its productId as goodsSn.
        goodsHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "/pages/goodsDetail/goodsDetail?goodsSn=" + productListBean.getProductId();
                AndroidUtil.jumpNext(EventPages.PAGE_STORE, url);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mProductList.size();
    }

    public void addMore() {

    }

    public class GoodsViewDetailHolder extends BaseViewHolder {
        @BindView(R.id.img_goods)
        public  ImageView  img_goods;
        @BindView(R.id.tv_goods_name)
        public  TextView   tv_goods_name;
        @BindView(R.id.tv_goods_price)
        public  TextView   tv_goods_price;
        @BindView(R.id.tv_goods_share)
        public  TextView   tv_goods_share;
        @BindView(R.id.ll_nostock)
        public  LinearLayout ll_nostock;

        public GoodsViewDetailHolder(View view) {
            super(view);
        }
    }

    /**
     * Fills images with each product's URL in list order and returns that same shared list. It
     * rebuilds only while images holds fewer entries than mProductList.
     */
    private ArrayList<String> getImages() {
        if (images.size() < mProductList.size()) {
            images.clear();
            for (int i = 0; i < mProductList.size(); i++) {
                SourceMaterialResponse.SourceMaterialResultsBean.ProductListBean bean = mProductList.get(i);
                images.add(bean.getProductUrl());
            }
        }
        return images;
    }
}
