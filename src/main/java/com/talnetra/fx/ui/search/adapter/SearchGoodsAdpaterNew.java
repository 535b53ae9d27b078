/*
 * Feeds a RecyclerView of search results in which fixed header and footer slots surround the
 * product rows. With isHot false, positions 0 to 2 hold the brand description, the sort options
 * and the promotion header; products start at position 3; the last position (product count + 3)
 * holds a footer. With isHot true, position 0 holds a hot-sale header and products start at 1.
 * getItemViewType picks a type for each position. onCreateViewHolder returns the caller's
 * pre-built holder for fixed slots, or inflates a one- or two-column product row. onBindViewHolder
 * maps the position back to a product index, fills the row, and wires clicks to the listener and a
 * share popup.
 */
package com.talnetra.fx.ui.search.adapter;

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

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.home.enty.PromoInfoListBean;
import com.talnetra.fx.ui.home.enty.RebuilderBean;
import com.talnetra.fx.ui.home.enty.SearchStoreGoodsInfo;
import com.talnetra.fx.ui.home.viewholder.BaseFootTagViewHolder;
import com.talnetra.fx.ui.search.SearchGoodsListActivityNew;
import com.talnetra.fx.ui.search.viewholder.GoodsListTwoColumnItemViewHolder;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchGoodsAdpaterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; they must
     * stay distinct. Only the two product codes lead to newly inflated holders.
     */
    private int ITEM_VIEW_TYPE_BRAND_DESC = 0;
    private int ITEM_VIEW_TYPE_OPTIONS_SORT = 1;
    private int ITEM_VIEW_TYPE_LAST = 2;
    private int ITEM_VIEW_TYPE_PROMOTION = 3;
    private int ITEM_VIEW_TYPE_TWO_COLUMN = 4;
    private int ITEM_VIEW_TYPE_ONE_COLUMN = 5;
    private int ITEM_VIEW_TYPE_HOT = 6;

    /**
     * The constructor replaces this with the caller's list reference, so addItems appends to the
     * caller's list object.
     */
    private List<SearchStoreGoodsInfo> mSearchProducts = new ArrayList<>();
    private List<RebuilderBean> mSearchProductsRebuild = new ArrayList<>();
    /**
     * Switches the whole position layout: one hot-sale header, instead of three headers and a
     * footer. Changing it alters getItemCount and every mapping from position to product index.
     */
    private boolean isHot = false ;
    private Activity context;
    /**
     * Header holders built by the caller; onCreateViewHolder hands back these same instances and
     * never inflates them.
     */
    private SearchGoodsListActivityNew.GridBradsDescViewHolder mGridBradsDescViewHolder;
    private SearchGoodsListActivityNew.GridOptionsSortViewHolder mGridOptionsSortViewHolder;
    private SearchGoodsListActivityNew.GridLoastViewHolder mGridLoastViewHolder;
    private SearchGoodsListActivityNew.GridPromotionDescHolder mGridPromotionDescHodler;

    private SearchGoodsListActivityNew.HotSaleViewHolder hotSaleViewHolder;
    /**
     * 1 selects single-column rows; any other value, including the default 2, selects two-column
     * rows.
     */
    private int layoutType = 2;

    public SearchGoodsAdpaterNew(Activity context, List<SearchStoreGoodsInfo> mSearchProducts, SearchGoodsListActivityNew.GridBradsDescViewHolder mGridBradsDescViewHolder, SearchGoodsListActivityNew.GridOptionsSortViewHolder mGridOptionsSortViewHolder, SearchGoodsListActivityNew.GridLoastViewHolder mGridLoastViewHolder, SearchGoodsListActivityNew.GridPromotionDescHolder mGridPromotionDescHodler, SearchGoodsListActivityNew.HotSaleViewHolder hotSaleViewHolder) {
        this.context = context;
        this.mSearchProducts = mSearchProducts;
        this.mGridBradsDescViewHolder = mGridBradsDescViewHolder;
        this.mGridOptionsSortViewHolder = mGridOptionsSortViewHolder;
        this.mGridLoastViewHolder = mGridLoastViewHolder;
        this.hotSaleViewHolder = hotSaleViewHolder;
        this.mGridPromotionDescHodler = mGridPromotionDescHodler;
    }

    /**
     * Read by getItemViewType, so the new layout applies only to rows whose type RecyclerView asks
     * for again, such as after a notify call.
     */
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    /**
     * Null or empty input is ignored and nothing is refreshed. Otherwise the items go after the
     * existing ones and the whole list redraws. The footer position moves too, because isLastView
     * depends on the list size.
     */
    public void addItems(List<SearchStoreGoodsInfo> mitems) {
        if (mitems != null && mitems.size() > 0) {
            mSearchProducts.addAll(mitems);
            notifyDataSetChanged();
        }
    }

    /**
     * Shows at most one tag overlay on a product image of the given width. hideTag runs first
     * because holders are recycled, and a tag from the previous product would otherwise stay
     * visible. With no icon, every tag stays hidden.
     */
    private void showTagByPosition(BaseFootTagViewHolder holder, SearchStoreGoodsInfo info, Context context, int width) {
        hideTag(holder);
        if(!TextUtils.isEmpty(info.getIcon())){
            if(info.getTagType()==4){
                // Tag type 4 spans the full image width, and its amount label gets a third of it;
                // for example, width 300 px gives a 100 px label.
                int tvfullWidth = width / 3;
                holder.iv_tag_fullscreen.setVisibility(View.VISIBLE);
                holder.iv_tag_fullscreen.getLayoutParams().width = width;
                holder.tv_fullscreen.getLayoutParams().width = tvfullWidth;
                String imgUrl = ImageUrlUtil.getImgUrl(info.getIcon());
                GlideUtils.resizeByWidth(context, Glide.with(context), holder.iv_tag_fullscreen, imgUrl);
                // The amount label appears only when the tag name parses to a number above 0. For
                // this tag type, a non-blank tag name that is not numeric shows no amount.
                if (AndroidUtil.toDouble(info.getTagName()) > 0) {
                    holder.tv_fullscreen.setVisibility(View.VISIBLE);
                    holder.tv_fullscreen.setText(context.getString(R.string.goods_tag_money, info.getTagName()));
                }
            }else{
                // Corner tags are a quarter of the image width, for example 300 px gives 75. All
                // four corners are resized, although only one is made visible.
                int tagWidth = width * 1 / 4;
                holder.iv_goods_foottag_rb.getLayoutParams().width = tagWidth;
                holder.iv_goods_foottag_rt.getLayoutParams().width = tagWidth;
                holder.iv_goods_foottag_lb.getLayoutParams().width = tagWidth;
                holder.iv_goods_foottag_lt.getLayoutParams().width = tagWidth;
                String imgUrl = ImageUrlUtil.getImgUrl(info.getIcon());
                // A null or unrecognised position string falls back to the bottom-right corner.
                // The string must match exactly, including case.
                if(info.getTagPosition()==null){
                    holder.iv_goods_foottag_rb.setVisibility(View.VISIBLE);
                    GlideUtils.resizeByWidth(context, Glide.with(context), holder.iv_goods_foottag_rb, imgUrl);
                }else if(info.getTagPosition().equals("leftTop")){
                    holder.iv_goods_foottag_lt.setVisibility(View.VISIBLE);
                    GlideUtils.resizeByWidth(context, Glide.with(context), holder.iv_goods_foottag_lt, imgUrl);
                }else if(info.getTagPosition().equals("leftBottom")){
                    holder.iv_goods_foottag_lb.setVisibility(View.VISIBLE);
                    GlideUtils.resizeByWidth(context, Glide.with(context), holder.iv_goods_foottag_lb, imgUrl);
                }else if(info.getTagPosition().equals("rightTop")){
                    holder.iv_goods_foottag_rt.setVisibility(View.VISIBLE);
                    GlideUtils.resizeByWidth(context, Glide.with(context), holder.iv_goods_foottag_rt, imgUrl);
                }else {
                    holder.iv_goods_foottag_rb.setVisibility(View.VISIBLE);
                    GlideUtils.resizeByWidth(context, Glide.with(context), holder.iv_goods_foottag_rb, imgUrl);
                }
            }
        }
    }

    /**
     * Puts all six tag views in the hidden state, so showTagByPosition starts from a known
     * baseline.
     */
    private void hideTag(BaseFootTagViewHolder holder) {
        holder.iv_goods_foottag_rb.setVisibility(View.GONE);
        holder.iv_goods_foottag_rt.setVisibility(View.GONE);
        holder.iv_goods_foottag_lb.setVisibility(View.GONE);
        holder.iv_goods_foottag_lt.setVisibility(View.GONE);
        holder.tv_fullscreen.setVisibility(View.GONE);
        holder.iv_tag_fullscreen.setVisibility(View.GONE);
    }

    /**
     * Fixed slots return at once, because their holders belong to the caller and take no
     * per-position data here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isBrandsDescView(position) || isLastView(position) || isOptionsSortView(position) || isPromotionView(position)) {
            return;
        }
        // Products start after three header slots, or after one when isHot. For example, position
        // 5 maps to index 2 in normal mode and to index 4 in hot mode.
        int index = position - 3;
        if(isHot){
            index = position - 1;
        }
        // Skips positions that map to a negative index, i.e. positions before the first product.
        if (index > mSearchProducts.size() || index < 0) {
            return;
        }

        final SearchStoreGoodsInfo product = mSearchProducts.get(index);
        // A null entry returns without rebinding, so the recycled row keeps its earlier content.
        if (product == null) {
            return;
        }

        // Two-column rows fill their own views through builder; this branch only adds listeners
        // and the tag overlay.
        if (holder instanceof GoodsListTwoColumnItemViewHolder) {
            final GoodsListTwoColumnItemViewHolder mViewHolder = (GoodsListTwoColumnItemViewHolder) holder;
            mViewHolder.builder(context, index, product);
            // Returning true consumes the long press, so the normal click does not also fire.
            mViewHolder.rl_goods_layout.setOnLongClickListener(new View.OnLongClickListener(){
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.onItemLongClick(product);
                    }
                    return true;
                }
            });
            mViewHolder.rl_goods_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.onItemClick(product);
                    }
                }
            });
            // The money view opens a share popup for this product, anchored on the row. Both
            // prices must be numeric strings, because Double.valueOf throws NumberFormatException
            // otherwise.
            mViewHolder.money.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareConfig shareConfig = new ShareConfig();
                    shareConfig.setType(ShareConfig.TYPE_GOODS);
                    String link = AndroidUtil.getShareLinkByType(2, product.getProductId(), "");
                    shareConfig.setLink(link);
                    shareConfig.setBrand(product.getBrandName());
                    shareConfig.setTitle(product.getProductName());
                    shareConfig.setCopyWriting("");
                    shareConfig.setImage(product.getImgUrl());
                    String sharePath = AndroidUtil.getSceneByType(7, product.getProductId(), "gd");
                    shareConfig.setSharePath(sharePath);
                    shareConfig.setPath("pages/entrance/index");
                    String scene = AndroidUtil.getScenePicByType(7, product.getProductId(), "gd");
                    shareConfig.setmScene(scene);
                    shareConfig.setPromoInfoListBeans(product.getPromoInfoList());
                    shareConfig.setCurrentPrice(Double.valueOf(product.getSalesPrice()));
                    shareConfig.setProductCodes(Collections.singletonList(product.getProductId()));
                    shareConfig.setPrice(Double.valueOf(product.getMarketPrice()));
                    shareConfig.setBrandUrl(product.getBrandUrl());
                    shareConfig.setChange(product.isChange());
                    shareConfig.setAbandonPackages(product.getAbandonPackages());
                    shareConfig.setProductSysCode(product.getProductCode());
                    new SharePopup(context, shareConfig).show(mViewHolder.itemView);
                }
            });
            // Tag width for a two-column cell is half the screen minus 20 dp. For example, on a
            // 1080 px screen where 20 dp is 60 px, that gives 540 − 60 = 480 px.
            int width = AndroidUtil.getScreenWidth(context)/2 - AndroidUtil.dip2px(context, 20);
            showTagByPosition(mViewHolder, product, context, width);
        }else if(holder instanceof SignleColumnGridItemViewHolder){
            final SignleColumnGridItemViewHolder mViewHolder = ((SignleColumnGridItemViewHolder) holder);
            // Caps each promotion label at a quarter of the screen minus 21 dp. For example, on a
            // 1080 px screen where 21 dp is 63 px, that gives 270 − 63 = 207 px.
            int promoteMaxWidth = (AndroidUtil.getScreenWidth(context) / 4 - AndroidUtil.dip2px(context, 21));
            // The image is a third of the screen and square, because imgWidth * 2 / 2 equals
            // imgWidth. The same size goes into the image URL request and later sets the tag
            // overlay width.
            int imgWidth = AndroidUtil.getScreenWidth(context)/3;
            int imgHeight = imgWidth * 2 / 2;
            mViewHolder.iv_goods_icon.getLayoutParams().width = imgWidth;
            mViewHolder.iv_goods_icon.getLayoutParams().height = imgHeight;
            String imgUrl = ImageUrlUtil.getImgUrl(product.getImgUrl(),imgWidth+"",imgHeight+"",context);
            GlideUtils.loadImage(Glide.with(context),imgUrl,mViewHolder.iv_goods_icon, GlideUtils.DEFAULT_IMAGE_SQUARE);
            // Name, selling point and prices are set on every bind, because the row may have been
            // recycled from another product.
            mViewHolder.tv_name.setText(AndroidUtil.concatGoodsName(product.getBrandName(), product.getProductName()));
            if (StringUtils.isNotBlank(product.getSalePoint())) {
                mViewHolder.tv_desc.setText(product.getSalePoint());
                mViewHolder.tv_desc.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.tv_desc.setVisibility(View.GONE);
            }
            mViewHolder.price_new.setText("￥" + AndroidUtil.numberFormat(product.getSalesPrice()));
            mViewHolder.price_old.setText("￥" + AndroidUtil.numberFormat(product.getMarketPrice()));
            // The strike-through flag is ORed in, so the paint's other flags are kept.
            mViewHolder.price_old.getPaint().setFlags(mViewHolder.price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
            // Compares the formatted strings, so the old price hides whenever both prices display
            // the same text.
            if (AndroidUtil.numberFormat(product.getMarketPrice()).equals(AndroidUtil.numberFormat(product.getSalesPrice()))) {
                mViewHolder.price_old.setVisibility(View.GONE);
            } else {
                mViewHolder.price_old.setVisibility(View.VISIBLE);
            }
            // Before each bind the promotion views reset to INVISIBLE, which keeps their space in
            // the layout, so a recycled row shows no stale labels.
            mViewHolder.ll_promote.setVisibility(View.INVISIBLE);
            mViewHolder.promote_1.setVisibility(View.INVISIBLE);
            mViewHolder.promote_2.setVisibility(View.INVISIBLE);
            mViewHolder.promote_1.setMaxWidth(promoteMaxWidth);
            mViewHolder.promote_2.setMaxWidth(promoteMaxWidth);
            if (product.getPromoInfoList() != null && product.getPromoInfoList().size() > 0) {
                mViewHolder.ll_promote.setVisibility(View.VISIBLE);
                mViewHolder.promote_1.setVisibility(View.VISIBLE);

                // The first promotion's type picks the badge colour: "6" red, "5" green, anything
                // else orange. getType must not return null, since equals is called on it.
                PromoInfoListBean bean = product.getPromoInfoList().get(0);
                mViewHolder.promote_1.setText(bean.getPromotionName());
                if(bean.getType().equals("6")){
                    mViewHolder.promote_1.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_red));
                }else if(bean.getType().equals("5")){
                    mViewHolder.promote_1.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_green));
                }else{
                    mViewHolder.promote_1.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_orange));
                }

                // A second label appears only when there are two or more promotions; any after the
                // second are not shown.
                if (product.getPromoInfoList().size() >= 2) {
                    mViewHolder.promote_2.setVisibility(View.VISIBLE);
                    PromoInfoListBean bean2 = product.getPromoInfoList().get(1);
                    mViewHolder.promote_2.setText(bean2.getPromotionName());
                    if(bean2.getType().equals("6")){
                        mViewHolder.promote_2.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_red));
                    }else if(bean2.getType().equals("5")){
                        mViewHolder.promote_2.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_green));
                    }else{
                        mViewHolder.promote_2.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_orange));
                    }
                }
            }
            // Both share labels get the same text. Which one shows depends on the stock check
            // below, and the defaults assume the item is in stock.
            mViewHolder.tv_share.setText("分享赚￥" + product.getCommission());
            mViewHolder.tv_share_nostock.setText("分享赚￥" + product.getCommission());
            mViewHolder.tv_share.setVisibility(View.VISIBLE);
            mViewHolder.tv_share_nostock.setVisibility(View.GONE);
            mViewHolder.img_nostock.setVisibility(View.GONE);

            // Blank stock counts as in stock. A numeric stock that truncates to zero or less, such
            // as "0.5", hides the normal share label and shows the no-stock label and badge.
            // Non-numeric text throws in Double.valueOf.
            if (StringUtils.isNotBlank(product.getStock())) {
                if (Double.valueOf(product.getStock()).intValue() <= 0) {
                    mViewHolder.tv_share.setVisibility(View.GONE);
                    mViewHolder.tv_share_nostock.setVisibility(View.VISIBLE);
                    mViewHolder.img_nostock.setVisibility(View.VISIBLE);
                }
            }

            // Only the in-stock label gets a share listener in this branch. Its popup config uses
            // the literal type 1 and both prices, so the same numeric-price rule applies.
            mViewHolder.tv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareConfig config = new ShareConfig();
                    config.setType(1);
                    String link = AndroidUtil.getShareLinkByType(2, product.getProductId(), "");
                    config.setLink(link);
                    config.setBrand(product.getBrandName());
                    config.setTitle(product.getProductName());
                    config.setCopyWriting("");
                    config.setImage(product.getImgUrl());
                    String sharePath = AndroidUtil.getSceneByType(7, product.getProductId(), "gd");
                    config.setSharePath(sharePath);
                    config.setPath("pages/entrance/index");
                    String scene = AndroidUtil.getScenePicByType(7, product.getProductId(), "gd");
                    config.setmScene(scene);
                    config.setPromoInfoListBeans(product.getPromoInfoList());
                    config.setCurrentPrice(Double.valueOf(product.getSalesPrice()));
                    config.setPrice(Double.valueOf(product.getMarketPrice()));
                    config.setBrandUrl(product.getBrandUrl());
                    config.setChange(product.isChange());
                    config.setAbandonPackages(product.getAbandonPackages());
                    config.setProductSysCode(product.getProductCode());
                    new SharePopup(context, config).show(mViewHolder.itemView);
                }
            });

            // Listeners are replaced on each bind, so they capture this position's product and not
            // the one the recycled row held before.
            mViewHolder.rl_goods_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.onItemClick(product);
                    }
                }
            });
            mViewHolder.rl_goods_layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.onItemLongClick(product);
                    }
                    return true;
                }
            });

            // Single-column tags are sized from the square image width, not from the row width.
            showTagByPosition(mViewHolder, product, context, imgWidth);
        }
    }

    /**
     * Each fixed slot type returns the one holder instance given by the caller; each such type
     * appears at only one position.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_BRAND_DESC) {
            return mGridBradsDescViewHolder;
        } else if (viewType == ITEM_VIEW_TYPE_OPTIONS_SORT) {
            return mGridOptionsSortViewHolder;
        } else if (viewType == ITEM_VIEW_TYPE_LAST) {
            return mGridLoastViewHolder;
        } else if (viewType == ITEM_VIEW_TYPE_PROMOTION) {
            return mGridPromotionDescHodler;
        }else if(viewType == ITEM_VIEW_TYPE_HOT){
            return hotSaleViewHolder;
        }else if(viewType == ITEM_VIEW_TYPE_ONE_COLUMN){
            final View view = LayoutInflater.from(context).inflate(R.layout.item_goods_list_onecolumn_new, parent, false);
            return new SignleColumnGridItemViewHolder(view);
        }else {
            // Any type not matched above, including the two-column code 4, inflates a two-column
            // row.
            final View view = LayoutInflater.from(context).inflate(R.layout.item_goods_list_twocolumn_new, parent, false);
            return new GoodsListTwoColumnItemViewHolder(view);
        }
    }

    /**
     * In hot mode only position 0 is a fixed slot. Otherwise positions 0, 1, 2 and the last one
     * are fixed, checked in that order; with an empty list the four slots are positions 0 to 3.
     */
    @Override
    public int getItemViewType(int position) {
        if(isHot){
            if (isBrandsDescView(position)) {
                return ITEM_VIEW_TYPE_HOT;
            } else {
                if(1 == layoutType){
                    return ITEM_VIEW_TYPE_ONE_COLUMN;
                }else{
                    return ITEM_VIEW_TYPE_TWO_COLUMN;
                }
            }
        }else{
            if (isBrandsDescView(position)) {
                return ITEM_VIEW_TYPE_BRAND_DESC;
            } else if (isOptionsSortView(position)) {
                return ITEM_VIEW_TYPE_OPTIONS_SORT;
            } else if (isLastView(position)) {
                return ITEM_VIEW_TYPE_LAST;
            } else if(isPromotionView(position)){
                return ITEM_VIEW_TYPE_PROMOTION;
            }else{
                if(1 == layoutType){
                    return ITEM_VIEW_TYPE_ONE_COLUMN;
                }else{
                    return ITEM_VIEW_TYPE_TWO_COLUMN;
                }
            }
        }
    }

    /**
     * Adds the fixed slots to the product count: one in hot mode, four otherwise. For example, 10
     * products give 14 rows, positions 0 to 13, with the footer at 13.
     */
    @Override
    public int getItemCount() {
        if(isHot){
            return mSearchProducts.size() + 1;
        }
        return mSearchProducts.size() + 4;
    }

    // 单列的viewholder
    public class SignleColumnGridItemViewHolder extends BaseFootTagViewHolder {

        @BindView(R.id.rl_goods_layout)
        public RelativeLayout rl_goods_layout;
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

        public SignleColumnGridItemViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Always false in hot mode, where position 1 is the second product.
     */
    public boolean isOptionsSortView(int position){
        if(isHot == true){
            return false;
        }
        //index为1，true，否则false
        return position == 1 ? true : false;
    }

    /**
     * Always false in hot mode, where position 2 is a product.
     */
    public boolean isPromotionView(int position){
        if(isHot == true){
            return false;
        }
        //index为2，true，否则false
        return position == 2 ? true : false;
    }

    /**
     * The footer follows the last product, at product count + 3; for example, an empty list puts
     * it at position 3. Hot mode has no footer.
     */
    public boolean isLastView(int position) {
        if(isHot == true){
            return false;
        }
        return position == mSearchProducts.size() + 3 ? true : false;
    }

    /**
     * Both callbacks receive the bound SearchStoreGoodsInfo, typed as Object.
     */
    public interface OnGridItemClickListener {
        void onItemClick(Object product);
        void onItemLongClick(Object product);
    }
    /**
     * May be null; every handler checks it when clicked. A long press is still consumed when no
     * listener is set.
     */
    private OnGridItemClickListener listener;
    /**
     * Handlers read the field when clicked, so a new listener also applies to rows that are
     * already bound.
     */
    public void setOnGridItemClickListener(OnGridItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Position 0 is a header in both modes: the brand description normally, the hot-sale header
     * when isHot.
     */
    public boolean isBrandsDescView(int position) {
        return position == 0;
    }
}
