/*
 * Shows a mixed RecyclerView list of an optional banner image, an optional row of brand tabs and
 * product cards. All three kinds of row live in productList as RebuilderBean entries. Each entry
 * carries an itemViewType and a payload o, and getItemViewType and onBindViewHolder read these
 * back per position. Callers fill the list with updateSingleImage, updateTab,
 * updateCommissionProduct and addCommissionProduct, and each of these ends with
 * notifyDataSetChanged. The banner bean and the brand groups are also kept in fields so that
 * updateCommissionProduct can rebuild the head rows when it replaces the whole product list. The
 * tab row is not inflated here but reuses a holder supplied by the caller.
 */
package com.talnetra.fx.ui.home.adapter;

import android.annotation.SuppressLint;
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.home.CommissionProductActivity;
import com.talnetra.fx.ui.home.enty.CommissionBrand;
import com.talnetra.fx.ui.home.enty.ConfigKeyFindKey;
import com.talnetra.fx.ui.home.enty.HightCommissionProductResponse;
import com.talnetra.fx.ui.home.enty.RebuilderBean;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CommissionProductAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The three values below are the row types stored in each RebuilderBean, and they pick the
     * branch in onCreateViewHolder.
     */
    public static final int COMMISSION_TYPE_IMAGE = 0;
    public static final int COMMISSION_TYPE_TAB = 1;
    public static final int COMMISSION_TYPE_ITEM = 2;

    private List<RebuilderBean> productList = new ArrayList<>();

    /**
     * Holds the brand groups shown in the tab row, and updateTab keeps at most one group in it.
     */
    private ArrayList<ArrayList<CommissionBrand>> tabList = new ArrayList<>();

    /**
     * Holds the last banner passed to updateSingleImage, so that updateCommissionProduct can put
     * it back at position 0.
     */
    private RebuilderBean rebuilderBeanImage = null;

    private Context context;

    /**
     * Returned for every tab-type row instead of a newly inflated view, so only one tab row can
     * appear. It is null when the adapter is built with the one-argument constructor.
     */
    private CommissionTabViewHolder commissionTabViewHolder;

    private CommissionTabAdapter.OnCommissionTabItemClick onCommissionTabItemClick;

    public CommissionProductAdapter(Context context) {
        this.context = context;
    }

    public CommissionProductAdapter(Context context, List<RebuilderBean> productList, @Nullable CommissionTabViewHolder commissionTabViewHolder) {
        this.context = context;
        // The given list is copied into the adapter's own list, so later changes to the caller's
        // list do not reach the adapter. A null or empty list leaves the adapter empty.
        if (productList != null && productList.size() > 0) {
            this.productList.clear();
            this.productList.addAll(productList);
        }
        this.commissionTabViewHolder = commissionTabViewHolder;
    }


    /**
     * Appends product rows after the existing ones. The third argument is read before each add, so
     * with 5 rows already present the first new row gets 4 and the next gets 5. A null or empty
     * list changes nothing and does not trigger a refresh.
     */
    public void addCommissionProduct(List<HightCommissionProductResponse.ResultsBean> list) {
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                RebuilderBean rebuilderBeanItem = new RebuilderBean(list.get(i), COMMISSION_TYPE_ITEM, productList.size() - 1);
                productList.add(rebuilderBeanItem);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces every row and rebuilds the head: first the stored banner, then a tab row if brands
     * are known, then one row per product. A null or empty list keeps the current rows untouched.
     */
    public void updateCommissionProduct(List<HightCommissionProductResponse.ResultsBean> list) {
        if (null != list && list.size() > 0) {
            productList.clear();
            if (rebuilderBeanImage != null) {
                productList.add(0, rebuilderBeanImage);
            }
            if (tabList != null && tabList.size() > 0) {
                RebuilderBean rebuilderBeanTab = new RebuilderBean(productList, COMMISSION_TYPE_TAB, 1);
                productList.add(rebuilderBeanTab);
            }
            for (int i = 0; i < list.size(); i++) {
                RebuilderBean rebuilderBeanItem = new RebuilderBean(list.get(i), COMMISSION_TYPE_ITEM, productList.size() - 1);
                productList.add(rebuilderBeanItem);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Only one brand group is kept, because it is cleared before the add. The tab row goes right
     * after the banner when row 0 is the banner, otherwise at the head. Null or empty brands, or
     * an adapter built without a tab holder, change nothing.
     */
    public void updateTab(ArrayList<CommissionBrand> brands) {
        if (null != brands && brands.size() > 0 && commissionTabViewHolder != null) {
            tabList.clear();
            tabList.add(brands);
            // When a tab row already exists, it is only redrawn, so repeated calls do not stack
            // extra tab rows.
            if (hasTabRow()) {
                notifyDataSetChanged();
                return;
            }
            RebuilderBean rebuilderBeanTab = new RebuilderBean(tabList, COMMISSION_TYPE_TAB, 1);
            if (productList.size() > 0) {
                if (productList.get(0).itemViewType == COMMISSION_TYPE_IMAGE) {
                    productList.add(1, rebuilderBeanTab);
                } else {
                    productList.add(0, rebuilderBeanTab);
                }
            } else {
                productList.add(rebuilderBeanTab);
            }
            notifyDataSetChanged();
        }
    }

    private boolean hasTabRow() {
        for (RebuilderBean bean : productList) {
            if (bean.itemViewType == COMMISSION_TYPE_TAB) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each call inserts another row at the head, while only the newest bean is stored for later
     * rebuilds.
     */
    public void updateSingleImage(RebuilderBean rebuilderBeanImage) {
        this.rebuilderBeanImage = rebuilderBeanImage;
        productList.add(0, rebuilderBeanImage);
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == COMMISSION_TYPE_IMAGE) {
            view = LayoutInflater.from(context).inflate(R.layout.item_commisionproduct_single_img, parent, false);
            return new CommissionProductImgViewHolder(view);
        } else if (viewType == COMMISSION_TYPE_TAB) {
            // The holder passed to the constructor is handed back as is, so its nested
            // RecyclerView is set up by the caller rather than in this adapter.
            return commissionTabViewHolder;
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_commissionproduct__list_onecolumn, parent, false);
            return new CommissionProductViewHolder(view);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof CommissionProductAdapter.CommissionProductImgViewHolder) {
            CommissionProductImgViewHolder commissionProductImgViewHolder = (CommissionProductImgViewHolder) holder;

            // The banner spans the screen width minus 32 dp and is a quarter of that tall. If 32
            // dp is 96 px, a 1080 px screen gives a 984 by 246 banner, and the same sizes go into
            // the image URL request.
            int width = (AndroidUtil.getScreenWidth(context) - AndroidUtil.dip2px(context, 32));
            int height = width / 4;

            commissionProductImgViewHolder.img_view.getLayoutParams().width = width;
            commissionProductImgViewHolder.img_view.getLayoutParams().height = height;
            if (productList.get(position) != null && productList.get(position).o != null) {
                // A banner row's payload must be a ConfigKeyFindKey, which is what
                // updateSingleImage is expected to supply.
                ConfigKeyFindKey configKeyFindKey = (ConfigKeyFindKey) productList.get(position).o;
                if (configKeyFindKey != null && configKeyFindKey.getImage() != null) {
                    String imgurl = ImageUrlUtil.getImgUrl(configKeyFindKey.getImage(), width + "", height + "", context);
                    GlideUtils.loadImage(Glide.with(context), imgurl, commissionProductImgViewHolder.img_view, GlideUtils.DEFAULT_NO_IMAGE);
                }
                // Tapping the banner opens CommissionProductActivity with the banner's image under
                // the "image" extra.
                commissionProductImgViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, CommissionProductActivity.class);
                        intent.putExtra("image", configKeyFindKey.getImage());
                        context.startActivity(intent);
                    }
                });
            }
        } else if (!(holder instanceof CommissionProductAdapter.CommissionTabViewHolder)) {
            HightCommissionProductResponse.ResultsBean product = (HightCommissionProductResponse.ResultsBean) productList.get(position).o;
            CommissionProductViewHolder commissionProductViewHolder = (CommissionProductViewHolder) holder;
            // A product image is a square one third of the screen width after 20 dp of padding. If
            // 20 dp is 60 px, a 1080 px screen gives a 340 by 340 image.
            int paddingWidth = AndroidUtil.dip2px(context, 20);
            int width = AndroidUtil.getScreenWidth(context);
            width = (width - paddingWidth) / 3;
            commissionProductViewHolder.iv_goods_icon.getLayoutParams().width = width;
            commissionProductViewHolder.iv_goods_icon.getLayoutParams().height = width;
            String imgurl = ImageUrlUtil.getImgUrl(product.getImgUrl(), width + "", width + "", context);
            GlideUtils.loadImage(Glide.with(context), imgurl, commissionProductViewHolder.iv_goods_icon, GlideUtils.DEFAULT_IMAGE);
            commissionProductViewHolder.tv_name.setText(product.getProductName());
            if (StringUtils.isNotBlank(product.getSalePoint())) {
                commissionProductViewHolder.tv_desc.setText(product.getSalePoint());
                commissionProductViewHolder.tv_desc.setVisibility(View.VISIBLE);
            } else {
                commissionProductViewHolder.tv_desc.setVisibility(View.GONE);
            }
            commissionProductViewHolder.price_new.setText("¥" + AndroidUtil.numberFormat(product.getSalesPrice()));
            commissionProductViewHolder.price_old.setText("¥" + AndroidUtil.numberFormat(product.getMarketPrice()));
            // OR-ing the flag adds strike-through while keeping the paint's other flags.
            commissionProductViewHolder.price_old.getPaint().setFlags(commissionProductViewHolder.price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The old price is compared after formatting, so two raw values that format the same
            // count as equal and the old price is hidden.
            if (AndroidUtil.numberFormat(product.getMarketPrice()).equals(AndroidUtil.numberFormat(product.getSalesPrice()))) {
                commissionProductViewHolder.price_old.setVisibility(View.GONE);
            } else {
                commissionProductViewHolder.price_old.setVisibility(View.VISIBLE);
            }
            // INVISIBLE keeps the promotion row's space in the layout while hiding it.
            commissionProductViewHolder.ll_promote.setVisibility(View.INVISIBLE);
            commissionProductViewHolder.tv_share.setText("分享赚¥" + product.getCommission());
            commissionProductViewHolder.tv_share_nostock.setText("分享赚¥" + product.getCommission());
            // Holders are recycled, so the in-stock state is reset on every bind before the stock
            // check can switch it.
            commissionProductViewHolder.tv_share.setVisibility(View.VISIBLE);
            commissionProductViewHolder.tv_share_nostock.setVisibility(View.GONE);
            commissionProductViewHolder.img_nostock.setVisibility(View.GONE);
            // Stock is parsed as a double and truncated toward zero, so "0.5" becomes 0 and is
            // shown as out of stock. An empty value counts as in stock, and a non-numeric value
            // makes Double.valueOf throw.
            if (!TextUtils.isEmpty(product.getStock()) && Double.valueOf(product.getStock()).intValue() <= 0) {
                commissionProductViewHolder.tv_share.setVisibility(View.GONE);
                commissionProductViewHolder.tv_share_nostock.setVisibility(View.VISIBLE);
                commissionProductViewHolder.img_nostock.setVisibility(View.VISIBLE);
            }
            commissionProductViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, GoodsDetailsActivity.class);
                    intent.putExtra("productSysCode", product.getProductSysCode());
                    context.startActivity(intent);
                }
            });
            // Only the in-stock share label gets a click listener, and it opens the share popup
            // for this product.
            commissionProductViewHolder.tv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareConfig shareConfig = new ShareConfig();
                    shareConfig.setType(ShareConfig.TYPE_GOODS);
                    shareConfig.setLink(AndroidUtil.getShareLinkByType(
                            2
                            , product.getProductSysCode(), ""
                    ));
                    shareConfig.setBrand(product.getBrandName());
                    shareConfig.setTitle(product.getProductName());
                    shareConfig.setCopyWriting("");
                    shareConfig.setImage(product.getImgUrl());
                    shareConfig.setPromoInfoListBeans(product.getPromoInfoList());
                    shareConfig.setSharePath(AndroidUtil.getSceneByType(
                            7
                            , product.getProductSysCode(), "gd"
                    ));//跟进类型生成不同的分享地址
                    shareConfig.setPath("pages/entrance/index");
                    shareConfig.setmScene(AndroidUtil.getScenePicByType(
                            7
                            , product.getProductSysCode(), "gd"
                    ));
                    // Double.valueOf throws on a null or non-numeric sales price. The market price
                    // read below has the same rule.
                    shareConfig.setCurrentPrice(Double.valueOf(product.getSalesPrice()));
                    // The anonymous ArrayList subclass builds a list holding this one product
                    // code.
                    shareConfig.setProductCodes(new ArrayList<String>() {{
                        add(product.getProductSysCode());
                    }});
                    shareConfig.setBrandUrl(product.getBrandUrl());
                    shareConfig.setAbandonPackages(product.getAbandonPackages());
                    shareConfig.setPrice(Double.valueOf(product.getMarketPrice()));
                    shareConfig.setChange(product.isChange());
                    shareConfig.setProductSysCode(product.getProductSysCode());

                    // The cast requires the adapter's context to be an Activity. The popup is
                    // anchored to the card's root view.
                    SharePopup sharePopup = new SharePopup((Activity) context, shareConfig);
                    sharePopup.show(commissionProductViewHolder.itemView);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The stored type decides which holder onCreateViewHolder makes. Any type other than image
        // or tab gets a product card.
        return productList.get(position).itemViewType;
    }


    /**
     * Its fields are filled by CommissionProductAdapter$CommissionProductViewHolder_ViewBinding
     * and read in onBindViewHolder.
     */
    public class CommissionProductViewHolder extends BaseViewHolder {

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
        @BindView(R.id.price_old)
        public TextView price_old;
        @BindView(R.id.price_new)
        public TextView price_new;

        public CommissionProductViewHolder(View view) {
            super(view);

        }
    }

    public class CommissionProductImgViewHolder extends BaseViewHolder {

        /**
         * Package-private so that the binding class in the same package can assign it.
         */
        @BindView(R.id.img_view)
        ImageView img_view;

        public CommissionProductImgViewHolder(View view) {
            super(view);

        }
    }

    /**
     * Static so that callers can build it outside an adapter instance and pass it to the
     * three-argument constructor.
     */
    public static class CommissionTabViewHolder extends BaseViewHolder {
        @BindView(R.id.tabrecyclerview)
        public RecyclerView tabrecyclerview;

        public CommissionTabViewHolder(View view) {
            super(view);
        }
    }
}
