/*
 * Shows a product detail page as a RecyclerView of fixed sections: a header with the gallery,
 * prices, promotions, flash-sale or bargain panels, coupons, freight and address; then a comment
 * strip, long detail images and a recommendation grid. Callers push data through the setters,
 * which store it in adapter fields and call notifyDataSetChanged. onBindViewHolder then rebuilds
 * the matching section from those fields. The inner holders read the adapter's context, listeners,
 * product bean, middle image list and lazily created inflater directly, so all of that state is
 * shared across the sections. The header's pager adapter keeps the dots, the page counter and the
 * video/picture toggle in step with the page being shown.
 */
package com.talnetra.fx.ui.details.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cc.ibooker.zviewpagerlib.GeneralVpLayout;

import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.details.GoodsCommentListActivity;
import com.talnetra.fx.ui.details.GoodsDetailUtils;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.details.ITakeCardListener;
import com.talnetra.fx.ui.details.enty.CommentListBean;
import com.talnetra.fx.ui.details.enty.DetailImageBean;
import com.talnetra.fx.ui.details.enty.HistoryBean;
import com.talnetra.fx.ui.details.enty.ProductInfoBean;
import com.talnetra.fx.ui.details.enty.SizeTableBean;
import com.talnetra.fx.ui.details.listener.ISelectAddressListener;
import com.talnetra.fx.ui.details.listener.IValidationAddressListener;
import com.talnetra.fx.ui.details.picture.PicturePreviewActivity;
import com.talnetra.fx.ui.home.SourceMaterialAcivity;
import com.talnetra.fx.ui.home.enty.PromoInfoListBean;
import com.talnetra.fx.ui.home.enty.SearchGoodsInfoResponse;
import com.talnetra.fx.ui.me.widget.AutoScaleTextView;
import com.talnetra.fx.ui.me.widget.TipsDialog;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.ui.spike.view.SpikeCountDownView;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.ToastUtil;
import com.talnetra.fx.utils.glide.GlideUtils;
import com.talnetra.fx.view.FlowLayout;
import com.talnetra.fx.view.ListViewPager;
import com.talnetra.fx.view.OnPreventMultipleClickListener;
import com.talnetra.fx.view.adapter.AbBaseCyclePagerAdapter;
import com.talnetra.fx.view.recyclerview.MarginDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Position and view type are the same number here, so each of the four rows has its own layout and
 * holder class and is never recycled into another row's holder.
 */
public class GoodsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Integer> bannerList;
    /**
     * Created lazily by several holder methods and then shared by all of them.
     * ParamsItemViewHolder.setTableData and getParamsViewNew use it without creating it, so
     * another initializer must have run first.
     */
    private LayoutInflater mInflater;
    private List<String> mHeaderData = new ArrayList<>();
    /**
     * Detail image URLs. setMiddleData refills this same list instance in place, and the middle
     * holder reads it directly when binding.
     */
    private List<String> mMiddleData = new ArrayList<>();
    private List<String> mBottomData = new ArrayList<>();
    private int mItemCount = 4;
    /**
     * Fixed at construction. If either this flag or the bargain flag is true, getItemCount drops
     * the last row, and the header hides the normal commission and price rows in favour of
     * tv_seckill_commission.
     */
    private boolean mIsSecondGoods = false;
    private boolean mIsbargainGoods = false;

    /**
     * These values double as row positions because getItemViewType returns the position unchanged.
     */
    private static final int ITEM_TYPE_HEADER = 0;
    private static final int ITEM_TYPE_COMMENT = 1;
    private static final int ITEM_TYPE_MIDDLE = 2;
    private static final int ITEM_TYPE_BOTTOM = 3;


    /**
     * Set by setHeaderData and null until then. While it is null the header and comment rows are
     * created but left unbound. Click listeners read this field when they fire, not when they are
     * set, so they always see the latest data.
     */
    private ProductInfoBean mProductInfoBean;
    /**
     * Stored by setMiddleData. ParamsItemViewHolder reads its size table JSON from here, not from
     * the string passed to its methods.
     */
    private DetailImageBean mDetailImageBean;
    private HistoryBean mHistoryBean;
    /**
     * Feeds the bottom grid. While it is null, setBottomAdapter does nothing and the bottom row
     * stays empty.
     */
    private SearchGoodsInfoResponse mSearchHistoryBean;
    /**
     * Used for inflating, Glide, resources and starting activities. The share popup casts it to
     * Activity, so it has to be an Activity for sharing to work.
     */
    private Context context;
    private ITakeCardListener mITakeCardListener;
    /**
     * Receives the region picked in the address dialog. It may be null, in which case the picked
     * address is dropped.
     */
    private IValidationAddressListener mIValidationAddressListener;

    public GoodsDetailAdapter(Context context, ITakeCardListener iTakeCardListener, IValidationAddressListener listener,
                              boolean isSecondGoods,boolean isbargainGoods) {
        this.context = context;
        this.mITakeCardListener = iTakeCardListener;
        this.mIValidationAddressListener = listener;
        this.mIsSecondGoods = isSecondGoods;
        this.mIsbargainGoods = isbargainGoods;
    }

    /**
     * Returning the position makes positions 0 to 3 map onto the ITEM_TYPE cases. This only works
     * because getItemCount never goes above 4; any higher position would fall through the switch
     * and get a null holder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Stays null for any view type outside the four cases, since the switch has no default
        // branch.
        BaseViewHolder holder = null;
        View view = null;
        switch (i) {
            case ITEM_TYPE_HEADER:
                view = LayoutInflater.from(context).inflate(R.layout.item_detail_header, viewGroup, false);
                holder = new HeaderItemHolder(view);
                break;
            case ITEM_TYPE_COMMENT:
                view = LayoutInflater.from(context).inflate(R.layout.item_detail_comment, viewGroup, false);
                holder = new CommentItemHodler(view);
                break;
            case ITEM_TYPE_MIDDLE:
                view = LayoutInflater.from(context).inflate(R.layout.item_detail_middle, viewGroup, false);
                holder = new MiddleItemHodler(view);
                break;
            case ITEM_TYPE_BOTTOM:
                view = LayoutInflater.from(context).inflate(R.layout.item_detail_bottom, viewGroup, false);
                holder = new BottomItemViewHolder(view);
                break;
        }
        return holder;
    }

    /**
     * Holders are matched by class rather than by position, and every bind reads the current
     * adapter fields. Any setter's notifyDataSetChanged therefore rebuilds the whole section from
     * scratch.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderItemHolder) {
            HeaderItemHolder headerItemHolder = (HeaderItemHolder) holder;
            if (mProductInfoBean != null) {
                headerItemHolder.setInfo(mProductInfoBean);
                // The null check is needed because setTopBannerView iterates the list without
                // guarding against null.
                if (mProductInfoBean.getGalleryList() != null)
                    headerItemHolder.setTopBannerView(mProductInfoBean.getGalleryList());
                // A null promo list is passed through on purpose: both promo methods handle null
                // themselves, one hiding its flow layout and the other hiding the discount row.
                headerItemHolder.setBrandFlowLayout(mProductInfoBean.getPromoList());
                headerItemHolder.setLinearLayoutDiscoutItemData(mProductInfoBean.getPromoList());
                headerItemHolder.setSuitGoodsList(mProductInfoBean.getSuitGoodsList());
                // Card info is optional. Without it the coupon row is hidden inside setInfo
                // instead.
                if(mProductInfoBean.getProductCardInfo()!=null){
                    headerItemHolder.setCardData(mProductInfoBean.getProductCardInfo().getCardList());
                }
            }
        } else if (holder instanceof CommentItemHodler) {
            CommentItemHodler itemHodler = (CommentItemHodler) holder;
            if (mProductInfoBean != null) {
                itemHodler.setInfo(mProductInfoBean);
                itemHodler.setCommentData(mProductInfoBean.getCommentList(),mProductInfoBean.getProductSysCode());
            }
        } else if (holder instanceof MiddleItemHodler) {
            MiddleItemHodler middleItemHodler = (MiddleItemHodler) holder;
            // An empty list skips binding, so the row keeps whatever images it last built rather
            // than being cleared.
            if (mMiddleData.size() > 0) {
                middleItemHodler.setLinearLayoutData(mMiddleData);
            }

        } else if (holder instanceof BottomItemViewHolder) {
            BottomItemViewHolder itemViewHolder = (BottomItemViewHolder) holder;
            itemViewHolder.setBottomAdapter();
        }

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Debug trace only; recycling does not release any per-holder state here.
        Log.i("mip_viewrecycle", "onViewRecycled: " + holder.getItemViewType());
    }


    @Override
    public int getItemCount() {
        // Flash-sale and bargain pages have three rows: header, comments and detail images. The
        // recommendation grid at position 3 is left out.
        return (mIsSecondGoods || mIsbargainGoods)? 3 : 4;
    }


    public void setHeaderData(ProductInfoBean data) {
        this.mProductInfoBean = data;
        notifyDataSetChanged();
    }

    /**
     * The current contents are replaced with the new list. Passing null makes addAll throw
     * NullPointerException.
     */
    public void setMiddleData(List<String> data, DetailImageBean detailImageBean) {
        if (!mMiddleData.isEmpty()) {
            mMiddleData.clear();
        }
        mMiddleData.addAll(data);
        Log.i("mip_1", "setMiddleData: " + mMiddleData.size());
        this.mDetailImageBean = detailImageBean;
        notifyDataSetChanged();
    }

    public void setBottomData(HistoryBean bottomData) {
        this.mHistoryBean = bottomData;
        notifyDataSetChanged();
    }

    /**
     * This is the setter that feeds the bottom grid; setBottomData only stores mHistoryBean, which
     * the shown holders never read.
     */
    public void setBottomDataNew(SearchGoodsInfoResponse bottomData) {
        this.mSearchHistoryBean = bottomData;
        notifyDataSetChanged();
    }


    /**
     * Binds the whole top block of the page. setInfo fills the text and state panels, and the
     * other setters build the banner, promo tags, discount row and suit goods from lists in the
     * product bean.
     */
    public class HeaderItemHolder extends BaseViewHolder {
        @BindView(R.id.generalVpLayout)
        GeneralVpLayout<ProductInfoBean.GalleryListBean> mGeneralVpLayout;
        @BindView(R.id.tv_item_header_productName)
        TextView tv_item_header_productName;
        @BindView(R.id.tv_item_header_sub_title)
        TextView tv_item_header_sub_title;
        @BindView(R.id.tv_item_header_price)
        TextView tv_item_header_price;
        @BindView(R.id.tv_item_discout_price)
        TextView tv_item_discout_price;
        @BindView(R.id.tv_item_no_good)
        TextView tv_item_no_good;
        @BindView(R.id.tv_commission_price)
        TextView tv_commission_price;
        @BindView(R.id.tv_can_return)
        TextView tv_can_return;
        @BindView(R.id.im_can_return)
        ImageView im_can_return;
        @BindView(R.id.tv_tv_commission_btn)
        TextView tv_commission_btn;
        @BindView(R.id.tv_red_package)
        TextView tv_red_package;
        @BindView(R.id.lvp_banner)
        ListViewPager mVp;
        @BindView(R.id.rl_commission)
        RelativeLayout rl_commission;
        @BindView(R.id.ll_banner_dots)
        LinearLayout mLl_banner_dots;
        @BindView(R.id.viewGroup)
        ViewGroup mViewGroup;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.lin_matching_layout)
        LinearLayout lin_matching_layout;
        @BindView(R.id.tv_matching_discount)
        TextView tv_matching_discount;
        @BindView(R.id.lin_discount_layout)
        LinearLayout lin_discount_layout;
        @BindView(R.id.lin_brand)
        LinearLayout lin_brand;
        @BindView(R.id.flowlayout_product_discount)
        FlowLayout flowlayout_product_discount;
        @BindView(R.id.lin_red_package)
        LinearLayout lin_red_package;
        @BindView(R.id.lin_can_return)
        LinearLayout lin_can_return;
        @BindView(R.id.ship)
        TextView ship;
        @BindView(R.id.tup)
        TextView tup;
        @BindView(R.id.lin_vedioOrPic)
        LinearLayout lin_vedioOrPic;
        @BindView(R.id.lin_price)
        LinearLayout lin_price;
        @BindView(R.id.container_tl)
        ConstraintLayout container_tl;
        @BindView(R.id.im_tl)
        ImageView im_tl;
        @BindView(R.id.tv_tl_price)
        TextView tv_tl_price;

        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.address_detail)
        TextView address_detail;
        @BindView(R.id.tv_freight)
        TextView tv_freight;
        @BindView(R.id.container_freight)
        ConstraintLayout container_freight;
        @BindView(R.id.container_address)
        ConstraintLayout container_address;

        //公用
        @BindView(R.id.im_tag_leftTop)
        ImageView im_tag_leftTop;
        @BindView(R.id.im_tag_rightTop)
        ImageView im_tag_rightTop;
        @BindView(R.id.im_tag_leftBottom)
        ImageView im_tag_leftBottom;
        @BindView(R.id.im_tag_rightBottom)
        ImageView im_tag_rightBottom;

        @BindView(R.id.container_seckill)
        ConstraintLayout container_seckill;
        @BindView(R.id.tv_seckill_sale_price)
        TextView tv_seckill_sale_price;
        @BindView(R.id.tv_seckill_market_price)
        TextView tv_seckill_market_price;
        @BindView(R.id.tv_seckill_commission)
        TextView tv_seckill_commission;
        @BindView(R.id.countDownView)
        SpikeCountDownView countDownView;

        //砍价
        @BindView(R.id.container_bargain)
        ConstraintLayout container_bargain;
        @BindView(R.id.tv_bargin_stock)
        TextView tv_bargin_stock;
        @BindView(R.id.tv_bargain_sale_price)
        TextView tv_bargain_sale_price;
        @BindView(R.id.tv_bargain_market_price)
        TextView tv_bargain_market_price;
        @BindView(R.id.tv_bargain_time)
        TextView tv_bargain_time;
        @BindView(R.id.tv_bargain_success_num)
        TextView tv_bargain_success_num;

        @BindView(R.id.layout_card)
        ConstraintLayout layout_card;
        @BindView(R.id.product_card_info)
        TextView product_card_info;
        @BindView(R.id.product_card_num)
        TextView product_card_num;
        @BindView(R.id.take_card)
        TextView take_card;

        @BindView(R.id.lin_matching_layout_item)
        LinearLayout lin_matching_layout_item;

        private CommentDetailsAdapter mCommentDetailsAdapter;


        /**
         * The two toggle buttons jump straight to page 0 (the video) or page 1 and swap their
         * red/white styling. setCurrentDot applies the same styling whenever the pager moves, so
         * the toggle also follows swipes.
         */
        public HeaderItemHolder(View itemView) {
            super(itemView);
            ship.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mVp.setCurrentItem(0, false);
                    ship.setBackgroundResource(R.drawable.bg_shape_vedio_or_pic_red);
                    ship.setTextColor(context.getResources().getColor(R.color.white));
                    tup.setBackgroundResource(R.drawable.bg_shape_vedio_or_pic);
                    tup.setTextColor(context.getResources().getColor(R.color.black));
                }
            });
            tup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mVp.setCurrentItem(1, false);
                    ship.setBackgroundResource(R.drawable.bg_shape_vedio_or_pic);
                    ship.setTextColor(context.getResources().getColor(R.color.black));
                    tup.setBackgroundResource(R.drawable.bg_shape_vedio_or_pic_red);
                    tup.setTextColor(context.getResources().getColor(R.color.white));
                }
            });
        }

        /**
         * Null hides the discount row. An empty list returns early and leaves the row's earlier
         * views and visibility untouched. Otherwise exactly one entry is shown: the first promo
         * whose type does not contain "5". For example, types ["5","6","1"] show the "6" promo.
         */
        public void setLinearLayoutDiscoutItemData(List<ProductInfoBean.PromoListBean> list) {
            if (list == null) {
                lin_discount_layout.setVisibility(View.GONE);
                return;
            }
            if (mInflater == null) {
                mInflater = LayoutInflater.from(context);
            }
            if (list == null || list.size() <= 0) {
                //没有数据
                return;
            }
            if (mInflater != null) {
                // Cleared before adding so that a rebind after notifyDataSetChanged does not stack
                // duplicate rows.
                lin_discount_layout.removeAllViews();

                // 只展示第一个非"5"类型的促销
                for (int i = 0; i < list.size(); i++) {
                    if(!list.get(i).getPromoType().contains("5")){
                        LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.detail_discount_item, lin_discount_layout, false);
                        TextView tv_product_name = (TextView) view.findViewById(R.id.tv_item_header_discount_tips1);
                        TextView tv_product_price = (TextView) view.findViewById(R.id.tv_item_header_discount_tips2);
                        tv_product_name.setText(list.get(i).getPromoTypeName());
                        tv_product_price.setText(list.get(i).getPromoName());
                        // The click shows every promo in a bottom dialog, including the "5" types
                        // skipped for display, because the whole list is passed.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GoodsDetailUtils.setActivityBottomDialog(context,list);
                            }
                        });
                        lin_discount_layout.addView(view);
                        // Stops after the first qualifying promo, so at most one discount row is
                        // ever added.
                        break;
                    }else{
                        continue;
                    }
                }
            }
        }

        //搭配套装
        public void setLinearLayoutMacthGoodsItemData(List<ProductInfoBean.SuitGoodsListBean> suitList) {

            // Initialized here as well, because this method can run before any other method that
            // creates the shared inflater.
            if (mInflater == null) {
                mInflater = LayoutInflater.from(context);
            }
            if (suitList == null || suitList.size() <= 0) {
                //没有数据
                return;
            }

            List<ProductInfoBean.SuitGoodsListBean.SingleGoodsListBean> singleGoodsListBeans;

            // Only the first suit in the list is rendered. If it has no single goods, nothing else
            // in the method runs and the matching container keeps its old children.
            if(suitList.get(0).getSingleGoodsList()==null || suitList.get(0).getSingleGoodsList().size()<=0){
                return;
            }else{
                singleGoodsListBeans = suitList.get(0).getSingleGoodsList();
            }

            if (singleGoodsListBeans == null || singleGoodsListBeans.size() <= 0) {
                //没有数据
                return;
            }
            if (mInflater != null) {
                // Old rows are removed before rebuilding so repeated binds do not duplicate the
                // suit items.
                lin_matching_layout_item.removeAllViews();

                for (int i = 0; i < singleGoodsListBeans.size(); i++) {
                    LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.detail_match_goods_item, lin_matching_layout_item, false);
                    ImageView imageHeaer = view.findViewById(R.id.im_header);
                    ImageView im_nostock = view.findViewById(R.id.img_nostock);
                    TextView tv_item_name = view.findViewById(R.id.tv_item_name);
                    TextView tv_item_price = view.findViewById(R.id.tv_item_price);
                    LinearLayout lin_share = view.findViewById(R.id.lin_share);
                    LinearLayout lin_share_nostock = view.findViewById(R.id.lin_share_nostock);
                    TextView tv_share_price = view.findViewById(R.id.tv_share_price);
                    TextView tv_share_price_nostock = view.findViewById(R.id.tv_share_price_nostock);

                    ProductInfoBean.SuitGoodsListBean.SingleGoodsListBean singleGoodsListBean = singleGoodsListBeans.get(i);
                    // getProductUrl is treated as a path and prefixed with a fixed image host,
                    // unlike the header images, which go through ImageUrlUtil.
                    GlideUtils.loadImage(Glide.with(context), "https://pic.store.example" + singleGoodsListBean.getProductUrl(), imageHeaer, GlideUtils.DEFAULT_IMAGE_SQUARE);
                    // Shows "brand|name" when a brand exists and the bare name otherwise.
                    tv_item_name.setText(singleGoodsListBean.getBrandName() == null ? singleGoodsListBean.getProductName() : singleGoodsListBean.getBrandName() + "|" + singleGoodsListBean.getProductName());
                    tv_item_price.setText("¥" + AndroidUtil.numberFormat(singleGoodsListBean.getSalePrice()));
                    tv_share_price.setText("分享赚¥" + AndroidUtil.numberFormat(singleGoodsListBean.getShareProfits()));
                    tv_share_price_nostock.setText("分享赚¥" + AndroidUtil.numberFormat(singleGoodsListBean.getShareProfits()));
                    // Each freshly inflated row starts in the in-stock state. Only a non-blank
                    // stock that parses to zero or less switches to the sold-out image and share
                    // strip. Stock text that is not an integer makes parseInt throw.
                    im_nostock.setVisibility(View.GONE);
                    lin_share_nostock.setVisibility(View.GONE);
                    lin_share.setVisibility(View.VISIBLE);
                    if (StringUtils.isNotBlank(singleGoodsListBean.getStock())) {
                        if (Integer.parseInt(singleGoodsListBean.getStock()) <= 0) {
                            im_nostock.setVisibility(View.VISIBLE);
                            lin_share_nostock.setVisibility(View.VISIBLE);
                            lin_share.setVisibility(View.GONE);
                        }
                    }

                    // Opens a new detail screen for this suit item, keyed by its product code.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, GoodsDetailsActivity.class);
                            intent.putExtra("productSysCode", singleGoodsListBean.getProductSysCode());
                            context.startActivity(intent);
                        }
                    });
                    // Builds a share config for this single item and opens the share popup
                    // anchored on the tapped view. Both share links are derived from the product
                    // code, with type 7 and the "gd" tag for the mini-program scene.
                    lin_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //分享弹窗
                            ShareConfig shareConfig = new ShareConfig();
                            shareConfig.setType(ShareConfig.TYPE_GOODS);
                            shareConfig.setLink(AndroidUtil.getShareLinkByType(2, singleGoodsListBean.getProductSysCode(),""));
                            shareConfig.setBrand(singleGoodsListBean.getBrandName());
                            shareConfig.setTitle(singleGoodsListBean.getProductName());
                            shareConfig.setCopyWriting("");
                            shareConfig.setImage(singleGoodsListBean.getProductUrl());
                            shareConfig.setSharePath(AndroidUtil.getSceneByType(7,singleGoodsListBean.getProductSysCode(),"gd"));
                            shareConfig.setPath("pages/entrance/index");
                            shareConfig.setmScene(AndroidUtil.getScenePicByType(7,singleGoodsListBean.getProductSysCode(),"gd"));
                            // Each promo is copied into a PromoInfoListBean with the same id,
                            // name, promotion type and type, so the share popup can show them. A
                            // null or empty promo list shares an empty list.
                            List<PromoInfoListBean> promoInfoListBeans = new ArrayList<>();
                            if(singleGoodsListBean.getPromoList()!=null &&  singleGoodsListBean.getPromoList().size()>0){
                                for(int j=0;j<singleGoodsListBean.getPromoList().size();j++){
                                    ProductInfoBean.SuitGoodsListBean.SingleGoodsListBean.PromoInfoList promoInfoList = singleGoodsListBean.getPromoList().get(j);
                                    promoInfoListBeans.add(new PromoInfoListBean(promoInfoList.getPromotionId(),
                                            promoInfoList.getPromotionName(),
                                            promoInfoList.getPromotionType(),
                                            promoInfoList.getType()));
                                }
                            }
                            shareConfig.setProductSysCode(singleGoodsListBean.getProductSysCode());
                            shareConfig.setPrice(Double.valueOf(singleGoodsListBean.getMarketPrice()));
                            shareConfig.setPromoInfoListBeans(promoInfoListBeans);
                            shareConfig.setProductSysCode(singleGoodsListBean.getProductSysCode());
                            shareConfig.setAbandonPackages(singleGoodsListBean.getAbandonPackages());
                            shareConfig.setBrandUrl(singleGoodsListBean.getBrandUrl());
                            shareConfig.setChange(singleGoodsListBean.isChange());
                            shareConfig.setProductCodes(new ArrayList<String>() {{
                                add(singleGoodsListBean.getProductSysCode());
                            }});
                            shareConfig.setCurrentPrice(Double.valueOf(singleGoodsListBean.getSalePrice()));
                            shareConfig.setProductCodes(new ArrayList<String>() {{
                                add(singleGoodsListBean.getProductSysCode());
                            }});
                            // The cast requires the adapter's context to be an Activity.
                            new SharePopup((Activity) context, shareConfig).show(v);

                        }
                    });
                    lin_matching_layout_item.addView(view);
                }

            }
        }

        private void setInfo(ProductInfoBean productInfoBean) {
            // Formats the title as "[brand] name", or just the name when the brand is null.
            tv_item_header_productName.setText(productInfoBean.getBrandName() == null ? productInfoBean.getProductName() : "[" + productInfoBean.getBrandName() + "] " + productInfoBean.getProductName());
            // The subtitle is hidden for a null or empty sell point and shown otherwise, so a
            // recycled header never keeps stale text visible.
            if(productInfoBean.getSellPoint()==null || productInfoBean.getSellPoint().equals("")){
                tv_item_header_sub_title.setVisibility(View.GONE);
            }else{
                tv_item_header_sub_title.setVisibility(View.VISIBLE);
                tv_item_header_sub_title.setText(productInfoBean.getSellPoint());
            }

            tv_item_header_price.setText("¥" + AndroidUtil.numberFormat(productInfoBean.getSalePrice()));
            tv_item_discout_price.setText("¥" + AndroidUtil.numberFormat(productInfoBean.getMarketPrice()));
            // OR-ing the flag adds strike-through while keeping the paint's existing flags.
            tv_item_discout_price.getPaint().setFlags(tv_item_discout_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Prices are compared after formatting, so two values that format to the same text
            // count as equal and the struck-out market price is hidden.
            if (AndroidUtil.numberFormat(productInfoBean.getSalePrice()).equals(AndroidUtil.numberFormat(productInfoBean.getMarketPrice()))) {
                tv_item_discout_price.setVisibility(View.GONE);
            } else {
                tv_item_discout_price.setVisibility(View.VISIBLE);
            }
            //库存状态:-1:库存紧张,0:已售罄,1:正常
            if (productInfoBean.getStatus() == -1) {
                // Status -1 and 0 show their labels and 1 hides the view. Any other status leaves
                // the view exactly as the previous bind left it.
                tv_item_no_good.setVisibility(View.VISIBLE);
                tv_item_no_good.setText("库存紧张");
            } else if (productInfoBean.getStatus() == 1) {
                tv_item_no_good.setVisibility(View.GONE);
            } else if (productInfoBean.getStatus() == 0) {
                tv_item_no_good.setVisibility(View.VISIBLE);
                tv_item_no_good.setText("已售罄");
            }

            // Tag type "4" uses the dedicated container with an icon and an optional amount. All
            // other tag types place an image tag in one of the four corners named by tagPosition.
            if (StringUtils.isNotBlank(productInfoBean.getTagType()) && productInfoBean.getTagType().equals("4")) {
                container_tl.setVisibility(View.VISIBLE);
                if (StringUtils.isNotBlank(productInfoBean.getIcon())) {
                    String iconUrl = ImageUrlUtil.getImgUrl(productInfoBean.getIcon());
                    GlideUtils.loadImage(Glide.with(context), iconUrl, im_tl, GlideUtils.DEFAULT_IMAGE_SQUARE);
                    // The amount is cleared first and only set when tagName parses to a value
                    // above zero, so an earlier amount never carries over.
                    tv_tl_price.setText("");
                    if (AndroidUtil.toDouble(productInfoBean.getTagName()) > 0) {
                        tv_tl_price.setText(context.getString(R.string.goods_tag_money, productInfoBean.getTagName()));
                    }
                }
            } else {
                // Only the four exact corner names are matched. An unknown or blank position
                // leaves all corner tags untouched.
                if (StringUtils.isNotBlank(productInfoBean.getTagPosition())) {
                    if (productInfoBean.getTagPosition().equals("leftTop")) {
                        setImageTagData(productInfoBean, im_tag_leftTop);
                    }

                    if (productInfoBean.getTagPosition().equals("rightTop")) {
                        setImageTagData(productInfoBean, im_tag_rightTop);
                    }

                    if (productInfoBean.getTagPosition().equals("leftBottom")) {
                        setImageTagData(productInfoBean, im_tag_leftBottom);
                    }

                    if (productInfoBean.getTagPosition().equals("rightBottom")) {
                        setImageTagData(productInfoBean, im_tag_rightBottom);
                    }


                }
            }


            // The commission label opens a dialog on tap saying commission can vary during
            // promotions and the received amount is final.
            tv_commission_price.setText("最高返佣¥" + AndroidUtil.numberFormat(productInfoBean.getCommission()));
            tv_commission_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TipsDialog.show(context, "佣金规则", "活动期间佣金存在波动，具体以实际到手的佣金为准。");
                }
            });
            // isIsChange true selects the "not supported" return text together with the gray check
            // icon; false selects the supported text and the normal icon.
            tv_can_return.setText(productInfoBean.isIsChange() ? "不支持7天无理由换退" : "7天无理由换退");
            im_can_return.setImageResource(productInfoBean.isIsChange() ? R.mipmap.icon_check_gray : R.mipmap.icon_check);
            // Flash-sale goods always show that red packets cannot be used. For other goods, an
            // abandonPackages value of 0 means they can be used and any other value means they
            // cannot.
            if(mIsSecondGoods){
                tv_red_package.setText("不可使用红包");
            }else{
                tv_red_package.setText(productInfoBean.getAbandonPackages()==0 ? "可使用红包" : "不可使用红包");
            }
            // The material button only gets a click handler when the product has source material.
            // It opens the material screen searched by product code and flagged as coming from the
            // goods detail.
            if (productInfoBean.isSourceRelation()) {
                tv_commission_btn.setBackgroundResource(R.drawable.bg_match_goods_share);
                tv_commission_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, SourceMaterialAcivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("word", productInfoBean.getProductSysCode());
                        bundle.putBoolean("fromGoodsDetail", true);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            } else {
                tv_commission_btn.setBackgroundResource(R.drawable.bg_match_goods_share_gray);
            }

            // Shows the best discount and the number of unclaimed coupons, and hides the coupon
            // row when there is no card info.
            if (productInfoBean.getProductCardInfo() != null) {
                product_card_info.setText(productInfoBean.getProductCardInfo().getDiscountMax());
                product_card_num.setText("等" + productInfoBean.getProductCardInfo().getUnGet() + "张券可领");
                layout_card.setVisibility(View.VISIBLE);
            } else {
                layout_card.setVisibility(View.GONE);
            }
            // The handler reads mProductInfoBean when tapped, so it opens the coupon dialog for
            // whatever product data is current at that moment.
            take_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mProductInfoBean.getProductCardInfo() != null) {
                        GoodsDetailUtils.setCardBottomDialog(context, mProductInfoBean.getProductCardInfo().getCardList(), mITakeCardListener);
                    }
                }
            });
            //秒杀
            if (mProductInfoBean.getSecondProductInfo() != null) {
                // The countdown uses the server's currentTime rather than the device clock.
                // Example: start 1000, current 1500, end 5000 means the sale has started, so 3500
                // remains until the end. If start equals current, neither branch runs and the
                // countdown keeps its previous values.
                ProductInfoBean.SecondProductInfoBean secondProductInfoBean = mProductInfoBean.getSecondProductInfo();
                tv_seckill_sale_price.setText(String.format("¥%s", AndroidUtil.numberFormat(secondProductInfoBean.getSecondPrice())));
                tv_seckill_market_price.setText("¥" + AndroidUtil.numberFormat(mProductInfoBean.getMarketPrice()));

                tv_seckill_market_price.getPaint().setFlags(tv_seckill_market_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                if (secondProductInfoBean.getStartTime() < mProductInfoBean.getCurrentTime()) {
                    countDownView.setRemainTime(secondProductInfoBean.getEndTime() - mProductInfoBean.getCurrentTime());
                    countDownView.setText(context.getResources().getString(R.string.from_end));
                } else if (secondProductInfoBean.getStartTime() > mProductInfoBean.getCurrentTime()) {
                    countDownView.setRemainTime(secondProductInfoBean.getStartTime() - mProductInfoBean.getCurrentTime());
                    countDownView.setText(context.getResources().getString(R.string.from_start));
                }
                container_seckill.setVisibility(View.VISIBLE);
                // The commission is printed from the raw value, not through numberFormat like the
                // other prices.
                tv_seckill_commission.setText("最高返佣¥"+productInfoBean.getCommission());

            } else {
                container_seckill.setVisibility(View.GONE);
            }
            // In flash-sale or bargain mode the normal commission row and price row are hidden and
            // the seckill commission line is shown instead, whichever of the two special panels is
            // filled.
            rl_commission.setVisibility((mIsSecondGoods || mIsbargainGoods) ? View.GONE : View.VISIBLE);
            lin_price.setVisibility((mIsSecondGoods || mIsbargainGoods) ? View.GONE : View.VISIBLE);
            tv_seckill_commission.setVisibility((mIsSecondGoods || mIsbargainGoods) ? View.VISIBLE : View.GONE);

            // The bargain panel shows sale and struck-out market prices, remaining stock and the
            // success count. It overwrites tv_seckill_commission, so when bargain info is present
            // its text replaces the flash-sale one.
            if(mProductInfoBean.getProductBargainInfo() != null){
                ProductInfoBean.ProductBargainInfoBean productBargainInfoBean = mProductInfoBean.getProductBargainInfo();
                tv_bargain_sale_price.setText("¥" + AndroidUtil.numberFormat(mProductInfoBean.getSalePrice()));
                tv_bargain_market_price.setText("¥" + AndroidUtil.numberFormat(mProductInfoBean.getMarketPrice()));
                tv_bargain_market_price.getPaint().setFlags(tv_bargain_market_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tv_bargin_stock.setText("库存剩余" + productBargainInfoBean.getBargainStock() + "件");
                tv_bargain_success_num.setText(productBargainInfoBean.getTotalCount() + "人已砍成");
                // The end time is compared with the device clock, unlike the flash-sale countdown.
                // A future end shows the month and day in "MM月dd日" form; otherwise the activity is
                // shown as ended.
                if(productBargainInfoBean.getActivityEndTime() > System.currentTimeMillis()){
                    tv_bargain_time.setText("活动" +TimeUtils.millis2String(productBargainInfoBean.getActivityEndTime(),"MM月dd日") + "截止");
                }else{
                    tv_bargain_time.setText("活动已结束");
                }
                container_bargain.setVisibility(View.VISIBLE);
                tv_seckill_commission.setText("返佣¥"+productInfoBean.getCommission());
            }else{
                container_bargain.setVisibility(View.GONE);
            }

            // Freight type 1 shows free shipping, type 2 shows the server's freight text, and type
            // 3 shows, in red, that the city cannot be delivered to. Any other type, or missing
            // carriage info, leaves the previous text.
            if(mProductInfoBean.getProdCarriInfo() != null){
                ProductInfoBean.ProdCarriInfoBean prodCarriInfoBean = mProductInfoBean.getProdCarriInfo();
                //运费类型(1:包邮,2:运费金额,3:不邮寄)
                if (prodCarriInfoBean.getFreightType() == 1) {
                    tv_freight.setText("免运费");
                    tv_freight.setTextColor(context.getResources().getColor(R.color.gray_333333));
                } else if (prodCarriInfoBean.getFreightType() == 2) {
                    tv_freight.setText(prodCarriInfoBean.getFreightContent());
                    tv_freight.setTextColor(context.getResources().getColor(R.color.gray_333333));
                } else if (prodCarriInfoBean.getFreightType() == 3) {
                    tv_freight.setText("该市暂不支持配送");
                    tv_freight.setTextColor(context.getResources().getColor(R.color.red_FF6A6A));
                }
            }

            if(mProductInfoBean.getUserAddressVo() != null){
                ProductInfoBean.UserAddressVoBean userAddressVoBean = mProductInfoBean.getUserAddressVo();
                // Province, city and district are joined with single spaces; the street address
                // goes to the separate detail view.
                address.setText(userAddressVoBean.getProvinceName() + " "+ userAddressVoBean.getCityName() + " " + userAddressVoBean.getDistrictName());
                address_detail.setText(userAddressVoBean.getAddress());
                address_detail.setVisibility(!StringUtils.isNotBlank(userAddressVoBean.getAddress()) ? View.GONE : View.VISIBLE);
                address_detail.setVisibility(View.GONE);
            }

            // Tapping the address row loads the address list for the product's shipping template.
            // The chosen city, region and community ids are then forwarded with the template id to
            // the validation listener, which the page owner uses to re-query freight.
            container_address.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    GoodsDetailUtils goodsDetailUtils = new GoodsDetailUtils();
                    goodsDetailUtils.getAddressList(context, mProductInfoBean.getShippingTemplateId()+"", new ISelectAddressListener(){

                        @Override
                        public void onSendAddressData(String jsonObject,String cityId,String regionId,String communityId,String address) {
                            if (mIValidationAddressListener != null) {
                                mIValidationAddressListener.onValidationAddress(mProductInfoBean.getShippingTemplateId()+"",cityId,regionId,communityId,address);
                            }
                        }
                    });
                }
            });
        }

        /**
         * Makes the corner tag visible and sets its width to a tenth of the screen height; a 2000
         * px tall screen gives a 200 px wide tag. The layout params object is changed in place.
         */
        private void setImageTagData(ProductInfoBean productInfoBean, ImageView goodTag) {
            goodTag.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = goodTag.getLayoutParams();
            layoutParams.width = (int) ((AndroidUtil.getScreenHeight(context)) * 0.1);
            String imgUrl = ImageUrlUtil.getImgUrl(productInfoBean.getIcon());
            GlideUtils.loadImage(Glide.with(context), imgUrl, goodTag, GlideUtils.DEFAULT_IMAGE_LAND);
        }

        /**
         * Adds one rounded tag per promo, coloured by exact promo type: "6" red, "5" green,
         * anything else orange. Old tags are removed first, and an empty or null list hides the
         * whole flow layout.
         */
        private void setBrandFlowLayout(List<ProductInfoBean.PromoListBean> promoListBeans) {
            if (promoListBeans != null && promoListBeans.size() > 0) {
                LayoutInflater mInflater = LayoutInflater.from(context);
                flowlayout_product_discount.removeAllViews();
                for (int i = 0; i < promoListBeans.size(); i++) {
                    TextView view = (TextView) mInflater.inflate(R.layout.tag_brand_textview, flowlayout_product_discount, false);
                    if(promoListBeans.get(i).getPromoType().equals("6")){
                        view.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_red));
                    }else if(promoListBeans.get(i).getPromoType().equals("5")){
                        view.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_green));
                    }else{
                        view.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_orange));
                    }
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    view.setText(promoListBeans.get(i).getPromoName());
                    flowlayout_product_discount.addView(view);
                }
                flowlayout_product_discount.setVisibility(View.VISIBLE);
            } else {
                flowlayout_product_discount.setVisibility(View.GONE);
            }
        }



        /**
         * Builds one dot per gallery item, each a square of screen width / 72 (15 px on a 1080 px
         * screen) with 8 px side margins. It then installs a fresh pager adapter and resets to
         * page 0 with the counter at "1/N".
         */
        private void setTopBannerView(List<ProductInfoBean.GalleryListBean> urlList) {
            int sreenWidth = AndroidUtil.getScreenWidth(context);
            int imHeight = sreenWidth * 4 / 8;
            mVp.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            mVp.getLayoutParams().width = sreenWidth;

            mLl_banner_dots.removeAllViews();
            mLl_banner_dots.setPadding(10, 15, 10, 15);
            for (int i = 0; i < urlList.size(); i++) {
                ImageView dotIm = new ImageView(context);
                int width = AndroidUtil.getScreenWidth(context) / 72;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
                dotIm.setLayoutParams(params);
                params.leftMargin = 8;
                params.rightMargin = 8;
                dotIm.setImageResource(R.drawable.dot_selector);
                // Only the first dot starts selected, matching setCurrentItem(0) below.
                if (i == 0) {
                    dotIm.setSelected(true);// 选中第一个dot
                } else {
                    dotIm.setSelected(false);// 其余无变化
                }
                mLl_banner_dots.addView(dotIm);
            }

            // Scrolling is turned off for the cycle adapter, so the gallery does not loop past its
            // ends.
            CyclePagerAdapter adapter = new CyclePagerAdapter(mVp, urlList, false);

            // The offscreen limit equals the page count, so every page stays alive and the video
            // page is not torn down when swiping away.
            mVp.setOffscreenPageLimit(urlList.size());
            mVp.setAdapter(adapter);
            mVp.setCurrentItem(0, false);
            num.setText("1/"+urlList.size());

        }

        private void setSuitGoodsList(List<ProductInfoBean.SuitGoodsListBean> list) {
            if (list != null && list.size() > 0) {
                lin_matching_layout.setVisibility(View.VISIBLE);
            } else {
                lin_matching_layout.setVisibility(View.GONE);
            }
            setLinearLayoutMacthGoodsItemData(list);
        }

        public void setCardData(List<ProductInfoBean.ProductCardInfoBean.CardListBean> list) {
        }

        /**
         * Overrides the base pager adapter's hooks for building a page view and reacting to a page
         * change. It uses the enclosing holder's views to keep the dots, counter and toggle in
         * sync.
         */
        private class CyclePagerAdapter extends AbBaseCyclePagerAdapter<ProductInfoBean.GalleryListBean> {

            /**
             * 标识
             */
            private int mCurrentIndex = -1;
            List<ProductInfoBean.GalleryListBean> mPicLst;

            public CyclePagerAdapter(ViewPager viewPager, List<ProductInfoBean.GalleryListBean> list,
                                     boolean isScroll) {
                super(viewPager, list, isScroll);
                mPicLst = list;
            }

            @Override
            protected View getView(ProductInfoBean.GalleryListBean mItemData, int position) {
                // Any URL containing ".mp4" becomes a video player page, and the video/picture
                // toggle is shown. Its poster is the second gallery image scaled to screen width
                // when that image exists, otherwise the video URL with the thumbnail suffix.
                if (mItemData.getImageUrl().contains(".mp4")) {
                    num.setVisibility(View.GONE);
                    lin_vedioOrPic.setVisibility(View.VISIBLE);
                    String url = ImageUrlUtil.getImgUrl(mItemData.getImageUrl());
                    JzvdStd jzvdStd = new JzvdStd(context);
                    jzvdStd.setUp(
                            url, "", JzvdStd.SCREEN_NORMAL);
                    //加载封面图
                    String imgUrl = "";
                    if (mPicLst != null && mPicLst.size() > 1 && mPicLst.get(1) != null && mPicLst.get(1).getImageUrl() != null)
                        imgUrl = ImageUrlUtil.getImgUrl(mPicLst.get(1).getImageUrl(), AndroidUtil.getScreenWidth(context) + "", AndroidUtil.getScreenWidth(context) + "", context, 2);
                    else
                        imgUrl = url + ImageUrlUtil.thumbnail;
                    Glide.with(context).load(imgUrl).into(jzvdStd.posterImageView);
                    jzvdStd.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // Making the player's top bar transparent leaves only the poster and play
                    // controls visible.
                    jzvdStd.topContainer.setAlpha(0);
                    return jzvdStd;
                } else {
                    // Non-video items become tappable images. Any exception while building one
                    // returns null for that page.
                    try {
                        ImageView itemIm = new ImageView(context);
                        itemIm.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        String imgUrl = ImageUrlUtil.getImgUrl(mItemData.getImageUrl(), AndroidUtil.getScreenWidth(context) + "", AndroidUtil.getScreenWidth(context) + "", context, 2);
                        GlideUtils.loadImage(Glide.with(context), imgUrl, itemIm, GlideUtils.DEFAULT_IMAGE_SQUARE);
                        itemIm.setOnClickListener(new OnPreventMultipleClickListener() {
                            @Override
                            public void onClick(View v, long lastClickTime, Handler highFrequencyHandler) {
                                // A fresh list is built on every tap. It collects only the
                                // non-video URLs so the preview screen never receives the video.
                                List<String> dataList = new ArrayList<>();
                                if (dataList.size() > 0) {
                                    dataList.clear();
                                }
                                boolean flag = false;
                                for (int i = 0; i < mProductInfoBean.getGalleryList().size(); i++) {
                                    ProductInfoBean.GalleryListBean listBean = mProductInfoBean.getGalleryList().get(i);
                                    if (!listBean.getImageUrl().contains(".mp4")) {
                                        dataList.add(listBean.getImageUrl());
                                    } else if (listBean.getImageUrl().contains(".mp4")) {
                                        flag = true;
                                    }
                                }

                                Intent intent = new Intent(context, PicturePreviewActivity.class);
                                intent.putStringArrayListExtra("images", (ArrayList<String>) dataList);

                                // When the gallery holds a video, the tapped position is shifted
                                // down by one, which assumes the video comes first. Example:
                                // [video, a, b] with b tapped at position 2 opens the preview at
                                // index 1, which is b.
                                if (flag) {
                                    intent.putExtra("position", position - 1);// 减一是因为视频
                                } else {
                                    intent.putExtra("position", position);
                                }
                                context.startActivity(intent);
                            }
                        });

                        return itemIm;
                    } catch (Exception e) {
                        return null;
                    }

                }

            }

            /**
             * Any page other than 0 stops all players, since the video is expected on the first
             * page.
             */
            @Override
            protected void setCurrentDot(int position) {
                // 左右滑动停止播放视频
                if(position!=0){
                    JzvdStd.releaseAllVideos();
                }
                // Positions outside the dot range, or the same position reported again, are
                // ignored; this keeps repeated callbacks from restyling the views.
                if (position < 0 || position > mLl_banner_dots.getChildCount() - 1
                        || mCurrentIndex == position) {
                    return;
                }

                // Every dot is cleared before the new one is selected, so exactly one dot is
                // marked.
                for (int i = 0; i < mLl_banner_dots.getChildCount(); i++) {
                    if (mLl_banner_dots.getChildAt(i) instanceof ImageView) {
                        ((ImageView) mLl_banner_dots.getChildAt(i)).setSelected(false);
                    }
                }
                ((ImageView) mLl_banner_dots.getChildAt(position)).setSelected(true);
                // 当前的新位置
                mCurrentIndex = position;

                // With a video, the counter leaves out page 0: position 2 with 3 dots shows "2/2".
                // Without one, positions count from 1: position 0 with 3 dots shows "1/3".
                if (lin_vedioOrPic.getVisibility() == View.VISIBLE) {
                    if (position >= 1)
                        num.setText(position + "" + "/" + (mLl_banner_dots.getChildCount() - 1));
                    num.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                } else {
                    num.setText(String.valueOf((position + 1) + "" + "/" + mLl_banner_dots.getChildCount()));
                    num.setVisibility(View.VISIBLE);
                }

                num.setVisibility(View.GONE);
                // The tag-type "4" ribbon is only shown over the first page.
                if (mProductInfoBean.getTagType() != null && mProductInfoBean.getTagType().equals("4")) {
                    container_tl.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                }
                // Red styling goes to the video button on page 0 and to the picture button on
                // every other page, matching the toggle click handlers.
                ship.setBackgroundResource(position==0 ? R.drawable.bg_shape_vedio_or_pic_red : R.drawable.bg_shape_vedio_or_pic);
                ship.setTextColor(position==0 ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.black));
                tup.setBackgroundResource(position==0 ? R.drawable.bg_shape_vedio_or_pic : R.drawable.bg_shape_vedio_or_pic_red);
                tup.setTextColor(position==0 ? context.getResources().getColor(R.color.black) : context.getResources().getColor(R.color.white));

            }
        }
    }


    /**
     * Shows the long product detail images, one under another, below the header and comments.
     */
    public class MiddleItemHodler extends BaseViewHolder {
        @BindView(R.id.rv_item_image)
        RecyclerView rv_item_image;
        @BindView(R.id.lin_middle)
        LinearLayout mLin_middle;
        private MiddleItemAdapter middleItemAdapter;
        private LinearLayoutManager linearLayoutManager;
        private ImageItemAdapter itemAdapter;


        public MiddleItemHodler(View itemView) {
            super(itemView);
        }

        /**
         * An alternative RecyclerView path with a 200-item view cache and its own view pool.
         * onBindViewHolder uses setLinearLayoutData instead, and each call here adds one more
         * margin decoration.
         */
        public void setImageAdapter() {
            if (mMiddleData.size() > 0) {
                itemAdapter = new ImageItemAdapter(context, mMiddleData);
                linearLayoutManager = new LinearLayoutManager(context);
                rv_item_image.addItemDecoration(new MarginDecoration(context, 0));
                rv_item_image.setLayoutManager(linearLayoutManager);
                rv_item_image.setAdapter(itemAdapter);
                rv_item_image.setItemViewCacheSize(200);
                rv_item_image.setHasFixedSize(true);
                rv_item_image.setNestedScrollingEnabled(false);
                RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
                rv_item_image.setRecycledViewPool(pool);
            }
        }

        //线性布局
        public void setLinearLayoutData(List<String> data) {
            // The inner RecyclerView is hidden and every URL gets its own ImageView in a plain
            // LinearLayout, so all detail images are laid out at once inside the outer list. Old
            // children are removed first so a rebind does not duplicate them.
            rv_item_image.setVisibility(View.GONE);
            if (mInflater == null) {
                mInflater = LayoutInflater.from(context);
            }
            if (data == null || data.size() <= 0) {
                //没有数据
                return;
            }
            if (mInflater != null) {
                mLin_middle.removeAllViews();

                for (int i = 0; i < data.size(); i++) {
                    ImageView view = (ImageView) mInflater.inflate(R.layout.tag_imageview, mLin_middle, false);
                    // A final copy of the loop index is needed for the click listener to capture
                    // the image's preview index.
                    final int position = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, PicturePreviewActivity.class);
                            // The cast requires data to be an ArrayList; mMiddleData is one, but
                            // any other List passed in would throw ClassCastException.
                            intent.putStringArrayListExtra("images", (ArrayList<String>) data);
                            intent.putExtra("position", position);
                            context.startActivity(intent);
                        }
                    });
                    view.setAdjustViewBounds(true);
                    String imgUrl = ImageUrlUtil.getImgUrl(data.get(i));
                    // Long images go through loadLongImage, and with adjustViewBounds the view's
                    // height follows the image's aspect ratio.
                    GlideUtils.loadLongImage(context, Glide.with(context), view, imgUrl);
                    mLin_middle.addView(view);
                }
            }
        }

    }


    /**
     * Builds the spec and size tables and the attribute rows from the detail image bean.
     */
    public class ParamsItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tab_layout)
        TableLayout tab_layout;
        @BindView(R.id.tv_params_flag)
        TextView tv_params_flag;
        @BindView(R.id.tv_specs_flag)
        TextView tv_specs_flag;
        @BindView(R.id.line_specs)
        View line_specs;
        @BindView(R.id.lin_params)
        LinearLayout lin_params;
        @BindView(R.id.lin_specs)
        LinearLayout lin_specs;

        /**
         * Outer list index is the column and inner index is the row, so
         * getSizeTable().get(j).get(i) is the cell in column j, row i.
         */
        private SizeTableBean mSizeTableBean;  //尺码表

        public ParamsItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The json argument is only checked for null; the table text always comes from
         * mDetailImageBean.getSizeTable(), wrapped as "{sizeTable:...}" before parsing. Each
         * column is screen width / column count minus 40 dp; for example, 1080 px and 4 columns at
         * 3x density give 270 - 120 = 150 px.
         */
        public void setTableData(String json) {
            if (json == null) {
                tv_specs_flag.setVisibility(View.GONE);
                line_specs.setVisibility(View.GONE);

            } else {
                if (json != null) {
                    String jsonString = "{sizeTable:" + mDetailImageBean.getSizeTable() + "}";
                    parseJSONWithGSON(jsonString);  //解析尺码表集合
                }

                tab_layout.setStretchAllColumns(true);
                int width = (AndroidUtil.getScreenWidth(context) / mSizeTableBean.getSizeTable().size()) - AndroidUtil.dip2px(context, 40);
                // The row count comes from the first column, so every column needs at least that
                // many entries or get(i) throws.
                for (int i = 0; i < mSizeTableBean.getSizeTable().get(0).size(); i++) {
                    TableRow row = new TableRow(context);
                    for (int j = 0; j < mSizeTableBean.getSizeTable().size(); j++) {
                        AutoScaleTextView view = (AutoScaleTextView) mInflater.inflate(R.layout.tag_textview, null, false);
                        view.setMaxWidth(width);
                        view.setText(mSizeTableBean.getSizeTable().get(j).get(i));
                        view.setGravity(Gravity.CENTER);
                        view.setBackgroundResource(R.drawable.bg_shape_table);
                        row.addView(view);
                    }
                    tab_layout.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }

        /**
         * Same parsing as setTableData, but each row is a LinearLayout cleared and rebuilt on each
         * call. Widths divide the screen minus 40 dp by the column count capped at 8: 960 px left
         * gives 120 px for 10 columns and 240 px for 4.
         */
        public void setTableDataNew(String json) {
            if (json == null) {
                tv_specs_flag.setVisibility(View.GONE);
                return;
            }

            if (json != null) {
                String jsonString = "{sizeTable:" + mDetailImageBean.getSizeTable() + "}";
                parseJSONWithGSON(jsonString);  //解析尺码表集合
            }
            if (mInflater == null) {
                mInflater = LayoutInflater.from(context);
            }
            lin_specs.removeAllViews();

            int width = 0;
            if (mSizeTableBean.getSizeTable().size() > 8) {
                width = (AndroidUtil.getScreenWidth(context) - AndroidUtil.dip2px(context, 40)) / 8;
            } else {
                width = (AndroidUtil.getScreenWidth(context) - AndroidUtil.dip2px(context, 40)) / mSizeTableBean.getSizeTable().size();
            }
            for (int i = 0; i < mSizeTableBean.getSizeTable().get(0).size(); i++) {
                LinearLayout mLinearLayout = (LinearLayout) mInflater.inflate(R.layout.tag_specs_lin, null, false);

                for (int j = 0; j < mSizeTableBean.getSizeTable().size(); j++) {
                    AutoScaleTextView view;
                    // Seven or more columns switch to the smaller 10sp cell layout so the text
                    // fits the narrower width.
                    if (mSizeTableBean.getSizeTable().size() >= 7) {
                        view = (AutoScaleTextView) mInflater.inflate(R.layout.tag_textview_10sp, null, false);
                    } else {
                        view = (AutoScaleTextView) mInflater.inflate(R.layout.tag_textview, null, false);
                    }
                    view.setWidth(width);
                    // Null cells are shown as empty text so a short column does not break the
                    // grid's alignment.
                    if (mSizeTableBean.getSizeTable().get(j).get(i) == null) {
                        view.setText("");
                    } else {
                        view.setText(mSizeTableBean.getSizeTable().get(j).get(i));
                    }
                    view.setGravity(Gravity.CENTER);
                    view.setBackgroundResource(R.drawable.bg_shape_table);
                    mLinearLayout.addView(view);
                }
                lin_specs.addView(mLinearLayout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        }

        /**
         * Null data hides the parameters title and returns. Otherwise one key/value row is added
         * per entry, in HashMap iteration order, which does not follow the integer keys.
         */
        public void setParamsData(HashMap<Integer, DetailImageBean.AttrBean> data) {
            if (data == null) {
                tv_params_flag.setVisibility(View.GONE);
            }
            if (mInflater == null) {
                mInflater = LayoutInflater.from(context);
            }
            if (data == null || mInflater == null) {
                //没有数据
                return;
            }
            if (mInflater != null) {
                lin_params.removeAllViews();
                for (Map.Entry<Integer, DetailImageBean.AttrBean> mEntry : data.entrySet()) {
                    getParamsViewNew(mEntry.getValue(), lin_params);
                }
            }
        }

        /**
         * Parses the wrapped size table JSON into mSizeTableBean with Gson; both table builders
         * read that field right after this call.
         */
        private void parseJSONWithGSON(String jsonDate) {
            Gson gson = new Gson();
            mSizeTableBean = gson.fromJson(jsonDate, new TypeToken<SizeTableBean>() {
            }.getType());
        }

        /**
         * Joins all attribute values with a trailing space after each, so ["Red","Blue"] shows as
         * "Red Blue ".
         */
        private void getParamsViewNew(DetailImageBean.AttrBean attrBean, LinearLayout lin_params) {
            View view = mInflater.inflate(R.layout.item_params_one, lin_params, false);
            TextView keyTv = view.findViewById(R.id.tv_params_key);
            TextView valueTv = view.findViewById(R.id.tv_params_value);
            keyTv.setText(attrBean.getAttrName());
            String temp = "";
            for (int i = 0; i < attrBean.getAttrValue().length; i++) {
                valueTv.setText(attrBean.getAttrValue()[i] + " ");
                temp += attrBean.getAttrValue()[i] + " ";
            }
            valueTv.setText(temp);

            lin_params.addView(view);
        }

    }

    /**
     * Shows the comment count, a horizontal strip of comments and a link to the full comment list.
     */
    public class CommentItemHodler extends BaseViewHolder {
        @BindView(R.id.rv_comment)
        RecyclerView rv_comment;
        @BindView(R.id.tv_comment_more)
        TextView tv_comment_more;
        @BindView(R.id.tv_comment_flag)
        TextView tv_comment_flag;
        private CommentDetailsAdapter mCommentDetailsAdapter;
        private MiddleItemAdapter middleItemAdapter;

        public CommentItemHodler(View itemView) {
            super(itemView);
        }

        private void setInfo(ProductInfoBean productInfoBean) {
            // A blank count is shown as 0.
            tv_comment_flag.setText("评论数量（" + (StringUtils.isNotBlank(productInfoBean.getCommentCount()) ? productInfoBean.getCommentCount() :"0" ) + ")");
            tv_comment_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A blank or zero count shows a no-comments toast. A positive count opens the
                    // full list keyed by the product code. A count that is not numeric makes
                    // parseInt throw.
                    if(com.blankj.utilcode.util.StringUtils.isTrimEmpty(productInfoBean.getCommentCount())){
                        ToastUtil.show("暂无评论");
                    }else{
                        if(Integer.parseInt(productInfoBean.getCommentCount())>0){
                            Intent intent = new Intent(context, GoodsCommentListActivity.class);
                            intent.putExtra("goodsSn", mProductInfoBean.getProductSysCode());
                            context.startActivity(intent);
                        }else{
                            ToastUtil.show("暂无评论");
                        }
                    }
                }
            });
        }


        /**
         * A new horizontal layout manager and adapter are created on every bind, so the strip
         * always reflects the latest comment list.
         */
        private void setCommentData(List<CommentListBean> listBeans,String productSn) {
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            rv_comment.setLayoutManager(manager);
            mCommentDetailsAdapter = new CommentDetailsAdapter(context, listBeans,productSn);
            rv_comment.setAdapter(mCommentDetailsAdapter);
        }


    }


    /**
     * Shows the recommendation grid in the last row, which exists only for normal goods.
     */
    public class BottomItemViewHolder extends BaseViewHolder {
        @BindView(R.id.rv_item_bottom)
        RecyclerView mRv_item_bottom;

        @BindView(R.id.tv_bottom_flag)
        TextView tv_bottom_flag;

        BottomItemNewAdapter itemAdapter;
        GridLayoutManager layoutManager;

        public BottomItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Builds a two-column grid from mSearchHistoryBean. The decoration count check keeps
         * repeated binds from stacking another 5 dp margin each time. The title shows only when
         * the list has items.
         */
        public void setBottomAdapter() {
            if (mSearchHistoryBean != null) {
                    itemAdapter = new BottomItemNewAdapter(context, mSearchHistoryBean.getList());
                    layoutManager = new GridLayoutManager(context, 2);
                    if (mRv_item_bottom.getItemDecorationCount() == 0) {
                        mRv_item_bottom.addItemDecoration(new MarginDecoration(context, AndroidUtil.dip2px(context,5)));
                    }
                    mRv_item_bottom.setLayoutManager(layoutManager);
                    mRv_item_bottom.setAdapter(itemAdapter);
                    tv_bottom_flag.setVisibility(mSearchHistoryBean.getList().size() > 0 ? View.VISIBLE : View.GONE);
            }


        }

    }


    /**
     * Callback that gives the clicked position together with its item object.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, Object mItemData);
    }


}
