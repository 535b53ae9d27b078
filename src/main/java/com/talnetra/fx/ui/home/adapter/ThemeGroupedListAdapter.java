/*
 * Shows grouped goods lists in a RecyclerView: each GroupEntity supplies an optional header and a
 * list of child RebuilderBeans, and each bean's itemViewType picks the row holder.
 * onCreateViewHolder maps view types to a filter header, to the two holders handed in by the
 * caller, or to newly inflated single- or two-column goods holders. onBindChildViewHolder then
 * fills the goods rows from each bean's SearchStoreGoodsInfo and wires detail and share taps.
 * showTagByPosition overlays a tag image on each goods row. The header is rebuilt from the beans
 * held by the ThemeDataRebuilderFactoryNew singleton rather than from the group. mGroups is the
 * caller's own list, so clear() and setGroups() change what every count and bind method reads.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.home.data.ThemeDataRebuilderFactoryNew.ItemViewType;
import com.talnetra.fx.ui.home.data.ThemeDataRebuilderFactoryNew;
import com.talnetra.fx.ui.home.enty.GroupEntity;
import com.talnetra.fx.ui.home.enty.PromoInfoListBean;
import com.talnetra.fx.ui.home.enty.RebuilderBean;
import com.talnetra.fx.ui.home.enty.SearchStoreGoodsInfo;
import com.talnetra.fx.ui.home.iview.ThemeFilterView;
import com.talnetra.fx.ui.home.iview.ThemeTabView;
import com.talnetra.fx.ui.home.viewholder.BaseFootTagViewHolderGroup;
import com.talnetra.fx.ui.home.viewholder.BaseViewHolderGroup;
import com.talnetra.fx.ui.home.viewholder.ThemeCouponViewContainerHolder;
import com.talnetra.fx.ui.home.viewholder.ThemeTopViewHolder;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ThemeGroupedListAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Holders supplied by the caller and returned unchanged by onCreateViewHolder for the top and
     * coupon view types.
     */
    private ThemeCouponViewContainerHolder themeCouponViewHolder;
    private ThemeTopViewHolder themeTopViewHolder;
    /**
     * Shared by reference with the caller: the constructor and setGroups store the given list
     * without copying it, and clear() empties that same list.
     */
    protected ArrayList<GroupEntity> mGroups;

    public ThemeGroupedListAdapter(Context context,ThemeTopViewHolder themeTopViewHolder, ThemeCouponViewContainerHolder themeCouponViewHolder, ArrayList<GroupEntity> mGroups) {
        super(context);
        this.themeTopViewHolder=themeTopViewHolder;
        this.themeCouponViewHolder=themeCouponViewHolder;
        this.mGroups=mGroups;
    }

    /**
     * 分组数量
     * @return
     */
    @Override
    public int getGroupCount() {
        // A null list counts as no groups. The other position-based methods index mGroups
        // directly, so they rely on being asked only for positions below this count.
        return mGroups == null ? 0 : mGroups.size();
    }

    /**
     * 确定子节点数量
     * @param groupPosition
     * @return
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<RebuilderBean> child = mGroups.get(groupPosition).getChildren();
        // A group whose children list is null reports zero rows.
        return child == null ? 0 : child.size();
    }



    /**
     * 分组中是否有Header
     * @param groupPosition
     * @return
     */
    @Override
    public boolean hasHeader(int groupPosition) {
        // Groups that report true get a header row, which onCreateViewHolder builds as a filter
        // holder for TYPE_HEADER.
        return mGroups.get(groupPosition).isHasHeader();
    }

    /**
     * 分组中childItem 视图类型
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        ArrayList<RebuilderBean> list = mGroups.get(groupPosition).getChildren();
        // The bean's itemViewType is returned unchanged, so it must be one of the types
        // onCreateViewHolder handles; any other value gets a null holder.
        return list.get(childPosition).itemViewType;
    }


    /**
     * 分组中header布局文件
     * @param groupPosition
     * @return
     */
    @Override
    public int getHeaderLayout(int groupPosition) {
        // The overridden onCreateViewHolder inflates header and child layouts itself and does not
        // call this method or getChildLayout, so 0 is returned.
        return 0;
    }

    /**
     * 分组中是否有footer
     * @param groupPosition
     * @return
     */
    @Override
    public boolean hasFooter(int groupPosition) {
        // With no footers, getFooterLayout and onBindFooterViewHolder have nothing to supply.
        return false;
    }

    /**
     * 分组中footer布局
     * @param groupPosition
     * @return
     */
    @Override
    public int getFooterLayout(int groupPosition) {
        return 0;
    }


    /**
     * 分组中child item布局
     * @param viewType
     * @return
     */
    @Override
    public int getChildLayout(int viewType) {
        return 0;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }


    /**
     * Header row holder; its container is emptied and refilled by initFilterView on every header
     * bind.
     */
    public class  ThemeFilterViewHolder extends BaseViewHolderGroup {
        @BindView(R.id.ll_fliter)
        public LinearLayout ll_fliter;

        public ThemeFilterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Two-column goods cell with an image, name, new and struck-through old price, up to two
     * promotion labels, and share-earnings text in stock and out-of-stock variants. Its tag views
     * are reached through BaseFootTagViewHolderGroup.
     */
    public class ThemeSingleGoodsViewHolder extends BaseFootTagViewHolderGroup{
        @BindView(R.id.img_title)            public ImageView img_title;
        @BindView(R.id.img_nostock)            public ImageView img_nostock;
        @BindView(R.id.name)                 public TextView name;          //标题
        @BindView(R.id.price_new)            public  TextView price_new;
        @BindView(R.id.price_old)            public TextView price_old;
        @BindView(R.id.money)                public  TextView money;
        @BindView(R.id.money_nostock)        public  TextView money_nostock;
        @BindView(R.id.promote_1)            public TextView promote_1;
        @BindView(R.id.promote_2)            public  TextView promote_2;
        @BindView(R.id.ll_promote)           public  LinearLayout ll_promote;

        public ThemeSingleGoodsViewHolder(View itemView) {
            super(itemView);

        }

    }

    /**
     * Single-column goods row; its price text view is bound to the price_new ID under the field
     * name tv_price.
     */
    public class SignleColumnGridItemViewHolder extends BaseFootTagViewHolderGroup {
        @BindView(R.id.rl_goods_layout) public RelativeLayout rl_goods_layout;
        @BindView(R.id.iv_goods_icon)   public  ImageView iv_goods_icon;
        @BindView(R.id.tv_name)         public  TextView tv_name;
        @BindView(R.id.tv_desc)         public TextView tv_desc;
        @BindView(R.id.tv_share)        public TextView tv_share;
        @BindView(R.id.promote_1)       public TextView promote_1;
        @BindView(R.id.promote_2)         public TextView promote_2;
        @BindView(R.id.ll_promote)         public  LinearLayout ll_promote;
        @BindView(R.id.price_new)    public TextView tv_price;
        @BindView(R.id.tv_share_nostock)public TextView tv_share_nostock;
        @BindView(R.id.img_nostock)public ImageView img_nostock;

        public  SignleColumnGridItemViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Empties the caller's list in place and then notifies the adapter.
     */
    public  void clear() {
        mGroups.clear();
        notifyDataChanged();
    }


    public  void setGroups(ArrayList<GroupEntity> groups) {
        // Only the reference changes, so later edits the caller makes to groups appear after the
        // next notification.
        this.mGroups = groups;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A viewType that matches no branch leaves holder null, and null is returned.
        RecyclerView.ViewHolder holder = null;
        View view = null;
        if (viewType == TYPE_EMPTY) { //空数据View
            holder = new BaseViewHolder(getEmptyView(parent));
            //Header
        } else if (viewType==TYPE_HEADER) {
            // Inflated with attachToRoot false so that the RecyclerView attaches the row itself.
            view= LayoutInflater.from(mContext).inflate(R.layout.activity_theme_item_filter, parent, false);
            holder = new ThemeFilterViewHolder(view);
        }else if (viewType==ItemViewType.ITEM_TYPE_TEMPLATE_GOODS_TOP) {
            // The goods top and goods coupon types return the holders given to the constructor
            // instead of inflating.
            // The same instance comes back every time, so only one row of each of these types can
            // be on screen at once.
            holder=   themeTopViewHolder;
        }else if (viewType==ItemViewType.ITEM_TYPE_TEMPLATE_GOODS_COUPON) {
            holder=   themeCouponViewHolder;
            //单列类型布局
        } else if (viewType==ItemViewType.ITEM_TYPE_TEMPLATE_SINGLE_GOODS_ONE) {
            // This layout pairs with SignleColumnGridItemViewHolder, which is filled by the second
            // branch of onBindChildViewHolder.
            view= LayoutInflater.from(mContext).inflate(R.layout.item_goods_list_onecolumn_new, parent, false);
            holder = new SignleColumnGridItemViewHolder(view);
            //单行单列类型布局(组合）
        } else if (viewType==ItemViewType.ITEM_TYPE_TEMPLATE_SINGLE_GOODS_TWO) {
            // This layout pairs with ThemeSingleGoodsViewHolder, which is filled by the first
            // branch of onBindChildViewHolder.
            view= LayoutInflater.from(mContext).inflate(R.layout.fragment_store_item9, parent, false);
            holder = new ThemeSingleGoodsViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int position) {
        // The position is not used: every header shows the same filter content taken from the
        // singleton.
        if(holder instanceof ThemeFilterViewHolder) {
            ThemeFilterViewHolder filterViewHolder=(ThemeFilterViewHolder)holder;
            initFilterView(filterViewHolder.ll_fliter);
        }
    }

    private  void initFilterView(LinearLayout ll_fliter) {
        // The beans come from the singleton, not from mGroups, so the header reflects the
        // singleton's list at bind time.
        List<RebuilderBean> rebuildBeans= ThemeDataRebuilderFactoryNew.getInstance().getRebuildBeans();
        // Old children are removed first so that rebinding a recycled header does not stack
        // duplicate tab and filter views.
        if(ll_fliter.getChildCount()>0) ll_fliter.removeAllViews();
        // Beans are offered to addFilte in list order, so the views stack in that order. Beans of
        // other types add nothing.
        for(int x=0;x<rebuildBeans.size();x++)
        {
            addFilte(rebuildBeans.get(x),ll_fliter);
        }
    }



    private void addFilte( RebuilderBean rebuilderBean,LinearLayout ll_fliter) {
        // The description title type builds a tab bar from bean.o cast to a raw List, the filter
        // type adds a filter view, and any other type adds nothing. Both views fill the width and
        // wrap their height.
        int viewType=rebuilderBean.itemViewType;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if(viewType==ItemViewType.ITEM_TYPE_TEMPLATE_DESC_TITLE) {
            List list =  (List) rebuilderBean.o;
            ThemeTabView tabView = new ThemeTabView(mContext, list);
            tabView.setLayoutParams(params);
            ll_fliter.addView(tabView);
        }else if(viewType==ItemViewType.ITEM_TYPE_TEMPLATE_FILTER){
            ThemeFilterView themeFilterView=new ThemeFilterView(mContext);
            themeFilterView.setLayoutParams(params);
            ll_fliter.addView(themeFilterView);
        }
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
            RebuilderBean bean=mGroups.get(groupPosition).getChildren().get(childPosition);
            // The cast to SearchStoreGoodsInfo happens before the holder type is checked. Rows
            // served by the caller's top and coupon holders therefore also need an o of that type,
            // or null.
            final SearchStoreGoodsInfo  searchStoreGoodsInfo= (SearchStoreGoodsInfo)bean.o;
            //基础布局
            if(holder instanceof ThemeSingleGoodsViewHolder)
            {
                ThemeSingleGoodsViewHolder holderTemp = (ThemeSingleGoodsViewHolder)holder;
                RelativeLayout.LayoutParams params;
                // width_img is half the screen width less 21dp. If getScreenWidth returns 1080 and
                // dip2px(21) returns 63, then width_img = 540 - 63 = 477 and width_promote = 270 -
                // 63 = 207.
                int width_img=AndroidUtil.getScreenWidth(mContext)/2- AndroidUtil.dip2px(mContext,21);
                int width_promote=AndroidUtil.getScreenWidth(mContext)/4- AndroidUtil.dip2px(mContext,21);
                // The image is forced square at width_img. The same number is passed to the image
                // URL and to the tag sizing at the end.
                params = new RelativeLayout.LayoutParams(width_img, width_img);
                holderTemp.img_title.setLayoutParams(params);
                holderTemp.name.setText(AndroidUtil.concatGoodsName(searchStoreGoodsInfo.getBrandName(), searchStoreGoodsInfo.getProductName()));
                holderTemp.price_new.setText("￥"+AndroidUtil.numberFormat(searchStoreGoodsInfo.getSalesPrice()));
                holderTemp.price_old.setText("￥"+AndroidUtil.numberFormat(searchStoreGoodsInfo.getMarketPrice()));
                //设置推广位置宽度
                holderTemp.promote_1.setMaxWidth(width_promote);
                holderTemp.promote_2.setMaxWidth(width_promote);
                // The comparison is made on numberFormat's output rather than on the raw values;
                // when both render the same text, the struck-through old price is hidden.
                if (AndroidUtil.numberFormat(searchStoreGoodsInfo.getMarketPrice()).equals(AndroidUtil.numberFormat(searchStoreGoodsInfo.getSalesPrice()))) {
                    holderTemp.price_old.setVisibility(View.GONE);
                }else {
                    holderTemp.price_old.setVisibility(View.VISIBLE);
                }
                // The strike-through bit is ORed into the existing paint flags, so repeating it on
                // a recycled holder leaves the flags unchanged.
                holderTemp.price_old.getPaint().setFlags(holderTemp.price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // Only the first two promotions are shown. promote_2 starts INVISIBLE and becomes
                // visible only when a second entry exists, so a recycled row cannot keep a stale
                // second label.
                if (searchStoreGoodsInfo.getPromoInfoList() != null && searchStoreGoodsInfo.getPromoInfoList().size() > 0) {
                    holderTemp.ll_promote.setVisibility(View.VISIBLE);
                    holderTemp.promote_1.setVisibility(View.VISIBLE);
                    holderTemp.promote_2.setVisibility(View.INVISIBLE);
                    PromoInfoListBean promoInfoBean = searchStoreGoodsInfo.getPromoInfoList().get(0);
                    holderTemp.promote_1.setText(promoInfoBean.getPromotionName());
                    // Type "6" gets the red background, "5" green and any other value orange. The
                    // second label and the single-column branch use the same mapping.
                    if (promoInfoBean.getType().equals("6")) {
                        holderTemp.promote_1.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_red));
                    } else if (promoInfoBean.getType().equals("5")) {
                        holderTemp.promote_1.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_green));
                    } else {
                        holderTemp.promote_1.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_orange));
                    }

                    if (searchStoreGoodsInfo.getPromoInfoList().size() >= 2) {
                        holderTemp.promote_2.setVisibility(View.VISIBLE);
                        PromoInfoListBean promoInfoBean2 = searchStoreGoodsInfo.getPromoInfoList().get(1);
                        holderTemp.promote_2.setText(promoInfoBean2.getPromotionName());
                        if (promoInfoBean2.getType().equals("6")) {
                            holderTemp.promote_2.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_red));
                        } else if (promoInfoBean2.getType().equals("5")) {
                            holderTemp.promote_2.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_green));
                        } else {
                            holderTemp.promote_2.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_orange));
                        }
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the space the promotion views occupy.
                    holderTemp.ll_promote.setVisibility(View.INVISIBLE);
                    holderTemp.promote_1.setVisibility(View.INVISIBLE);
                    holderTemp.promote_2.setVisibility(View.INVISIBLE);
                }

                holderTemp.money.setText(  "分享赚￥"+searchStoreGoodsInfo.getCommission() );
                holderTemp.money_nostock.setText(  "分享赚￥"+searchStoreGoodsInfo.getCommission() );
                // Both share texts are filled first. The in-stock state is then set as the default
                // before the stock check, which resets an out-of-stock state left on a recycled
                // holder.
                holderTemp.money.setVisibility(View.VISIBLE);
                holderTemp.money_nostock.setVisibility(View.GONE);
                holderTemp.img_nostock.setVisibility(View.GONE);
                if(StringUtils.isNotBlank(searchStoreGoodsInfo.getStock()))
                {
                    // The stock string is parsed as a double and truncated toward zero: "0.9"
                    // becomes 0 and counts as out of stock, while "2.5" becomes 2 and stays in
                    // stock. A blank stock skips the check, and the row stays in stock.
                    if( Double.valueOf(searchStoreGoodsInfo.getStock()).intValue()<=0){
                        holderTemp.money.setVisibility(View.GONE);
                        holderTemp.money_nostock.setVisibility(View.VISIBLE);
                        holderTemp.img_nostock.setVisibility(View.VISIBLE);
                    }
                }
                // The image URL is requested at width_img for both sides, matching the square
                // view.
                String imgUrl = ImageUrlUtil.getImgUrl(searchStoreGoodsInfo.getImgUrl(), width_img + "", width_img + "", mContext);
                GlideUtils.loadImage(Glide.with(mContext), imgUrl,holderTemp.img_title, GlideUtils.DEFAULT_IMAGE_SQUARE);
                // Listeners are replaced on every bind and capture this bind's goods object, so
                // taps on a recycled row act on the item it currently shows.
                holderTemp.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AndroidUtil.jumpGoodsDetail(mContext, searchStoreGoodsInfo.getProductCode(), searchStoreGoodsInfo.getStoreId());
                    }
                });
                holderTemp.money.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The share configuration is built at tap time from the captured goods
                        // object, with the sales and market prices parsed by Double.valueOf.
                        // mContext must be an Activity because it is cast to one for the popup.
                        ShareConfig config = new ShareConfig();
                        config.setType(1);
                        config.setLink(AndroidUtil.getShareLinkByType(2, searchStoreGoodsInfo.getProductId(), ""));
                        config.setBrand(searchStoreGoodsInfo.getBrandName());
                        config.setTitle(searchStoreGoodsInfo.getProductName());
                        config.setCopyWriting("");
                        config.setImage(searchStoreGoodsInfo.getImgUrl());
                        config.setSharePath(AndroidUtil.getSceneByType(7, searchStoreGoodsInfo.getProductId(), "gd"));
                        config.setPath("pages/entrance/index");
                        config.setmScene(AndroidUtil.getScenePicByType(7, searchStoreGoodsInfo.getProductId(), "gd"));
                        config.setPromoInfoListBeans(searchStoreGoodsInfo.getPromoInfoList());
                        config.setCurrentPrice(Double.valueOf(searchStoreGoodsInfo.getSalesPrice()));
                        // The double-brace initializer creates an anonymous ArrayList subclass
                        // holding only the product ID.
                        config.setProductCodes(new ArrayList<String>() {{
                            add(searchStoreGoodsInfo.getProductId());
                        }});
                        config.setPrice(Double.valueOf(searchStoreGoodsInfo.getMarketPrice()));
                        config.setBrandUrl(searchStoreGoodsInfo.getBrandUrl());
                        config.setChange(searchStoreGoodsInfo.isChange());
                        config.setAbandonPackages(searchStoreGoodsInfo.getAbandonPackages());
                        config.setProductSysCode(searchStoreGoodsInfo.getProductCode());
                        new SharePopup((Activity) mContext, config).show(holderTemp.itemView);
                    }
                });
                // Tags are sized from width_img, so in the example above each corner tag gets 477
                // / 4 = 119px.
                showTagByPosition(holderTemp,searchStoreGoodsInfo,mContext,width_img);
            //单列布局
            }else if(holder instanceof SignleColumnGridItemViewHolder)
            {
                SignleColumnGridItemViewHolder mViewHolder=(SignleColumnGridItemViewHolder)holder;
                // The single-column image is a third of the screen width: 1080 / 3 = 360px square
                // for a 1080px screen.
                int scale = 3;
                int width_promote=AndroidUtil.getScreenWidth(mContext)/4- AndroidUtil.dip2px(mContext,21);
                int imgWidth = AndroidUtil.getScreenWidth(mContext) / scale;
                // The view's existing layout params object is changed in place rather than
                // replaced.
                ViewGroup.LayoutParams layoutParams = mViewHolder.iv_goods_icon.getLayoutParams();
                layoutParams.width = imgWidth;
                layoutParams.height = imgWidth;
                String imgUrl = ImageUrlUtil.getImgUrl(searchStoreGoodsInfo.getImgUrl(), imgWidth + "", imgWidth + "", mContext);
                GlideUtils.loadImage(Glide.with(mContext), imgUrl, mViewHolder.iv_goods_icon, GlideUtils.DEFAULT_IMAGE);
                mViewHolder.tv_name.setText(AndroidUtil.concatGoodsName(searchStoreGoodsInfo.getBrandName(), searchStoreGoodsInfo.getProductName()));
                // A blank sale point hides the description with GONE, so it takes no space.
                if (StringUtils.isNotBlank(searchStoreGoodsInfo.getSalePoint())) {
                    mViewHolder.tv_desc.setText(searchStoreGoodsInfo.getSalePoint());
                    mViewHolder.tv_desc.setVisibility(View.VISIBLE);
                }else {
                    mViewHolder.tv_desc.setVisibility(View.GONE);
                }
                // Unlike the two-column cell, the price is set here without a currency prefix.
                mViewHolder.tv_price.setText(AndroidUtil.numberFormat(searchStoreGoodsInfo.getSalesPrice()));
                // All promotion views are reset to INVISIBLE before the check, so a row without
                // promotions clears labels left by a recycled holder. Max widths are applied only
                // when at least one promotion exists.
                mViewHolder.ll_promote.setVisibility(View.INVISIBLE);
                mViewHolder.promote_1.setVisibility(View.INVISIBLE);
                mViewHolder.promote_2.setVisibility(View.INVISIBLE);
                if (searchStoreGoodsInfo.getPromoInfoList() != null && searchStoreGoodsInfo.getPromoInfoList().size() > 0) {
                    mViewHolder.ll_promote.setVisibility(View.VISIBLE);
                    mViewHolder.promote_1.setVisibility(View.VISIBLE);
                    mViewHolder.promote_1.setMaxWidth(width_promote);
                    mViewHolder.promote_2.setMaxWidth(width_promote);
                    PromoInfoListBean promoInfoBean = searchStoreGoodsInfo.getPromoInfoList().get(0);
                    mViewHolder.promote_1.setText(promoInfoBean.getPromotionName());
                    if (promoInfoBean.getType().equals("6")) {
                        mViewHolder.promote_1.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_red));
                    } else if (promoInfoBean.getType().equals("5")) {
                        mViewHolder.promote_1.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_green));
                    } else {
                        mViewHolder.promote_1.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_orange));
                    }

                    if (searchStoreGoodsInfo.getPromoInfoList().size() >= 2) {
                        mViewHolder.promote_2.setVisibility(View.VISIBLE);
                        PromoInfoListBean promoInfoBean2 = searchStoreGoodsInfo.getPromoInfoList().get(1);
                        mViewHolder.promote_2.setText(promoInfoBean2.getPromotionName());
                        if (promoInfoBean2.getType().equals("6")) {
                            mViewHolder.promote_2.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_red));
                        } else if (promoInfoBean2.getType().equals("5")) {
                            mViewHolder.promote_2.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_green));
                        } else {
                            mViewHolder.promote_2.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_bg_round_orange));
                        }
                    }
                }

                // In-stock visibility is the default and is overridden below by the same truncated
                // stock test as the two-column branch.
                mViewHolder.tv_share.setVisibility(View.VISIBLE);
                mViewHolder. tv_share_nostock.setVisibility(View.GONE);
                mViewHolder. img_nostock.setVisibility(View.GONE);

                mViewHolder.tv_share.setText("分享赚￥"+searchStoreGoodsInfo.getCommission());
                mViewHolder.tv_share_nostock.setText("分享赚￥"+searchStoreGoodsInfo.getCommission());

                if(StringUtils.isNotBlank(searchStoreGoodsInfo.getStock()))
                {
                    if(Double.valueOf(searchStoreGoodsInfo.getStock()).intValue()<=0){
                        mViewHolder.tv_share.setVisibility(View.GONE);
                        mViewHolder. tv_share_nostock.setVisibility(View.VISIBLE);
                        mViewHolder. img_nostock.setVisibility(View.VISIBLE);
                    }
                }

                mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                    }
                });

                // Opening the detail page is wired to rl_goods_layout, using the product code and
                // store ID.
                mViewHolder.rl_goods_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AndroidUtil.jumpGoodsDetail(mContext, searchStoreGoodsInfo.getProductCode(), searchStoreGoodsInfo.getStoreId());
                    }
                });
                // Share taps on tv_share build a share configuration from the captured goods
                // object at tap time, again casting mContext to Activity for the popup.
                mViewHolder.tv_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareConfig config = new ShareConfig();
                        config.setType(1);
                        config.setLink(AndroidUtil.getShareLinkByType(2, searchStoreGoodsInfo.getProductId(), ""));
                        config.setBrand(searchStoreGoodsInfo.getBrandName());
                        config.setTitle(searchStoreGoodsInfo.getProductName());
                        config.setCopyWriting("");
                        config.setImage(searchStoreGoodsInfo.getImgUrl());
                        config.setSharePath(AndroidUtil.getSceneByType(7, searchStoreGoodsInfo.getProductId(), "gd"));
                        config.setPath("pages/entrance/index");
                        config.setmScene(AndroidUtil.getScenePicByType(7, searchStoreGoodsInfo.getProductId(), "gd"));
                        config.setPromoInfoListBeans(searchStoreGoodsInfo.getPromoInfoList());
                        config.setCurrentPrice(Double.valueOf(searchStoreGoodsInfo.getSalesPrice()));
                        config.setPrice(Double.valueOf(searchStoreGoodsInfo.getMarketPrice()));
                        config.setBrandUrl(searchStoreGoodsInfo.getBrandUrl());
                        config.setChange(searchStoreGoodsInfo.isChange());
                        config.setAbandonPackages(searchStoreGoodsInfo.getAbandonPackages());
                        config.setProductSysCode(searchStoreGoodsInfo.getProductCode());
                        new SharePopup((Activity) mContext, config).show(mViewHolder.itemView);
                    }
                });
              // Tags here are sized from the third-of-screen image width, so in the 1080px example
              // each corner tag is 90px wide.
              showTagByPosition(mViewHolder,searchStoreGoodsInfo,mContext,imgWidth);
            }

    }


    /**
     * Clears every tag view and then shows either the full-width tag, with optional amount text
     * when getTagType() is 4, or a single corner tag chosen by getTagPosition(). An empty icon
     * leaves everything hidden.
     */
    private void showTagByPosition(BaseFootTagViewHolderGroup holder, SearchStoreGoodsInfo item, Context mContext,int width_img) {

        // Hiding first matters because holders are recycled; without it a tag from the previous
        // item could stay visible.
        hideTag(holder);
        if (TextUtils.isEmpty(item.getIcon())) {
            return;
        }

        if (item.getTagType() == 4) {
            // The full-width image spans width_img and its text a third of that width, so
            // width_img 477 gives 159px.
            int width_full=width_img/3;
            holder.iv_tag_fullscreen.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = holder.iv_tag_fullscreen.getLayoutParams();
            layoutParams.width = width_img;
            ViewGroup.LayoutParams tex_full= holder.tv_fullscreen.getLayoutParams();
            tex_full.width =width_full;
            String iconUrl = ImageUrlUtil.getImgUrl(item.getIcon());
            GlideUtils.resizeByWidth(mContext, Glide.with(mContext), holder.iv_tag_fullscreen, iconUrl);
            // The amount text appears only for a numeric tag name above zero. A non-blank,
            // non-numeric name shows none.
            if (AndroidUtil.toDouble(item.getTagName()) > 0) {
                holder.tv_fullscreen.setVisibility(View.VISIBLE);
                holder.tv_fullscreen.setText(mContext.getString(R.string.goods_tag_money, item.getTagName()));
            }

        } else {
            // All four corner views get a quarter of the image width, even though only one of them
            // is shown.
            int  width_tag=1*width_img/4;
            ViewGroup.LayoutParams rb_ori=holder.iv_goods_foottag_rb.getLayoutParams();
            rb_ori.width=width_tag;
            ViewGroup.LayoutParams rt_ori=holder.iv_goods_foottag_rt.getLayoutParams();
            rt_ori.width=width_tag;
            ViewGroup.LayoutParams lb_ori=holder.iv_goods_foottag_lb.getLayoutParams();
            lb_ori.width =width_tag;
            ViewGroup.LayoutParams lt_ori=holder.iv_goods_foottag_lt.getLayoutParams();
            lt_ori.width=width_tag;

            String iconUrl = ImageUrlUtil.getImgUrl(item.getIcon());
            // Both a null position and any unrecognised position fall back to the right-bottom
            // corner. Matching is exact and case-sensitive.
            if (item.getTagPosition() == null) {
                holder.iv_goods_foottag_rb.setVisibility(View.VISIBLE);
                GlideUtils.resizeByWidth(mContext, Glide.with(mContext), holder.iv_goods_foottag_rb, iconUrl);
            } else if (item.getTagPosition().equals("leftTop")) {
                holder.iv_goods_foottag_lt.setVisibility(View.VISIBLE);
                GlideUtils.resizeByWidth(mContext, Glide.with(mContext), holder.iv_goods_foottag_lt, iconUrl);
            } else if (item.getTagPosition().equals("leftBottom")) {
                holder.iv_goods_foottag_lb.setVisibility(View.VISIBLE);
                GlideUtils.resizeByWidth(mContext, Glide.with(mContext), holder.iv_goods_foottag_lb, iconUrl);
            } else if (item.getTagPosition().equals("rightTop")) {
                holder.iv_goods_foottag_rt.setVisibility(View.VISIBLE);
                GlideUtils.resizeByWidth(mContext, Glide.with(mContext), holder.iv_goods_foottag_rt, iconUrl);
            } else {
                holder.iv_goods_foottag_rb.setVisibility(View.VISIBLE);
                GlideUtils.resizeByWidth(mContext, Glide.with(mContext), holder.iv_goods_foottag_rb, iconUrl);
            }
        }

    }


    /**
     * Every tag view gets GONE, so hidden tags take no layout space.
     */
    private void hideTag(BaseFootTagViewHolderGroup childViewHolder) {
        childViewHolder.iv_goods_foottag_rb.setVisibility(View.GONE);
        childViewHolder.iv_goods_foottag_rt.setVisibility(View.GONE);
        childViewHolder.iv_goods_foottag_lb.setVisibility(View.GONE);
        childViewHolder.iv_goods_foottag_lt.setVisibility(View.GONE);
        childViewHolder.tv_fullscreen.setVisibility(View.GONE);
        childViewHolder.iv_tag_fullscreen.setVisibility(View.GONE);
    }

}
