/*
 * Shows a second-level category screen in a RecyclerView whose rows all come from the shared
 * CategoryDataRebuilderFactory singleton, so the item count, the view type and the row data are
 * read from the same list at each position. The view type picks one of three holders: a wide image
 * banner, a title text, or a grid cell with an icon and a label. Binding checks both the holder
 * class and the row object's type before it touches any view. Tapping a grid icon leads to that
 * category's goods list, either inside the app or through an external page.
 */
package com.talnetra.fx.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.home.data.CategoryDataRebuilderFactory.ItemViewType;
import com.talnetra.fx.ui.home.data.CategoryDataRebuilderFactory;
import com.talnetra.fx.ui.home.enty.Level1Classify;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.ui.search.SearchGoodsListActivityNew;
import com.talnetra.fx.utils.ActivityStackManager;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.List;

public class GoodsCategoryLevel2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Context used to inflate rows, measure the screen and start activities.
     */
    private Context context;
    /**
     * Image loads go through Glide.with on this fragment, which ties them to the fragment's
     * lifecycle.
     */
    private Fragment fragment;


    public GoodsCategoryLevel2Adapter(Context con, Fragment fm) {
        context = con;
        fragment = fm;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Remains null for any view type other than the three cases below.
        BaseViewHolder holder = null;
        switch (viewType) {
            case ItemViewType.ITME_VIEW_TYPE_TITLEIMG:
                View image = LayoutInflater.from(context).inflate(R.layout.item_category_level2type_img, parent, false);
                holder = new ImageViewHolder(image);
                break;
            case ItemViewType.ITME_VIEW_TYPE_TITLETEXT:
                View title = LayoutInflater.from(context).inflate(R.layout.item_category_level2type_title, parent, false);
                holder = new TitleViewHodler(title);
                break;
            case ItemViewType.ITME_VIEW_TYPE_GRIDITEM:
                View instead = LayoutInflater.from(context).inflate(R.layout.item_category_level2type_griditem, parent, false);
                holder = new GridItemViewHolder(instead);
                break;
            default:
                break;
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the same factory list that getItemCount sizes, so both must describe one list.
        CategoryDataRebuilderFactory.RebuilderBean bean = CategoryDataRebuilderFactory.getInstance().getRebuilderBeans().get(position);
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder mHolder = (ImageViewHolder) holder;
            if (bean.o instanceof String) {
                String img = (String) bean.o;
                // The banner is the screen width minus 103 dp wide and half as tall; on a 1080 px
                // screen where 103 dp is 309 px, w = 771 and h = 385.
                int w = AndroidUtil.getScreenWidth(context) - AndroidUtil.dip2px(context, 103);//屏幕宽度-margin
                int h = w / 2;
                mHolder.iv_category_level2_img.getLayoutParams().width = w;
                mHolder.iv_category_level2_img.getLayoutParams().height = h;
                // Requests the image at the same pixel size that was just set on the view.
                String image = ImageUrlUtil.getImgUrl(img, String.valueOf(w), String.valueOf(h), context);
                GlideUtils.resizeByWidth(context, Glide.with(fragment), mHolder.iv_category_level2_img, image);
            }
        } else if (holder instanceof TitleViewHodler) {
            TitleViewHodler hodler = (TitleViewHodler) holder;
            if (bean.o instanceof Level1Classify) {
                Level1Classify classify = (Level1Classify) bean.o;
                // Names are parsed as HTML; an empty name clears any text left by a recycled row.
                if (!TextUtils.isEmpty(classify.getSiteCateName())) {
                    hodler.tv_category_level2_title.setText(Html.fromHtml(classify.getSiteCateName()));
                } else {
                    hodler.tv_category_level2_title.setText("");
                }
            }
        } else if (holder instanceof GridItemViewHolder) {
            GridItemViewHolder mholder = (GridItemViewHolder) holder;
            if (bean.o instanceof Level1Classify) {
                final Level1Classify mLevel1Classify = (Level1Classify) bean.o;
                // Three columns share the width left after 119 dp of spacing: with 1080 px of
                // screen and 357 px of spacing, each cell is (1080 - 357) / 3 = 241 px.
                int itemWidth = (AndroidUtil.getScreenWidth(context) - AndroidUtil.dip2px(context, 119)) / 3;//(屏幕-替代图的边距-item间距)/三列
                String regex = "\\*";
                int icon_num = 0;
                if (null != mLevel1Classify.getImgPx()) {
                    String[] num = mLevel1Classify.getImgPx().split(regex);
                    icon_num = num.length;
                }
                // square icon
                int iconHeight = itemWidth * 1 / 1;
                // The icon box is sized before the URL is built, so the request matches the view
                // size.
                mholder.iv_category_level2_icon.getLayoutParams().width = itemWidth;
                mholder.iv_category_level2_icon.getLayoutParams().height = iconHeight;
                String icon = ImageUrlUtil.getImgUrl(mLevel1Classify.getIcon(), itemWidth + "", iconHeight + "", context);
                GlideUtils.loadImage(Glide.with(fragment), icon, mholder.iv_category_level2_icon, GlideUtils.DEFAULT_IMAGE_SQUARE);
                if (!TextUtils.isEmpty(mLevel1Classify.getSiteCateName())) {
                    mholder.tv_category_level2_label.setText(Html.fromHtml(mLevel1Classify.getSiteCateName()));
                } else {
                    mholder.tv_category_level2_label.setText("");
                }
                // The listener is set on every bind and captures this row's category, so a
                // recycled holder opens the category it now shows.
                mholder.iv_category_level2_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toGoodsList(mLevel1Classify);
                    }
                });

            }
        }
    }


    @Override
    public int getItemCount() {
        return CategoryDataRebuilderFactory.getInstance().getRebuilderBeans().size();
    }

    @Override
    public int getItemViewType(int position) {
        // A type other than the three ItemViewType constants handled in onCreateViewHolder gets no
        // holder there.
        return CategoryDataRebuilderFactory.getInstance().getItemViewType(position);
    }


    public class ImageViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_category_level2_img)
        ImageView iv_category_level2_img;

        public ImageViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class TitleViewHodler extends BaseViewHolder {
        @BindView(R.id.tv_category_level2_title)
        TextView tv_category_level2_title;

        public TitleViewHodler(View itemView) {
            super(itemView);
        }
    }


    /**
     * Holder for grid cells; its icon is the click target that calls toGoodsList.
     */
    public class GridItemViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_category_level2_icon)
        ImageView iv_category_level2_icon;
        @BindView(R.id.tv_category_level2_label)
        TextView tv_category_level2_label;

        public GridItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * @param level1Classify 跳转商品列表页
     */
    private void toGoodsList(Level1Classify level1Classify) {
        List<Activity> activitys = ActivityStackManager.getService().getActivityStack();
        // Walks the activity stack from the top and removes each SearchGoodsListActivityNew before
        // another screen is opened; going backwards means that removing index i leaves the indexes
        // still to be visited unchanged.
        for (int i = activitys.size()-1; i >=0; i--) {
            Activity a = activitys.get(i);
            if (a instanceof SearchGoodsListActivityNew) {
                // 符合条件，删除当前position
                ActivityStackManager.getService().popActivity(i);
            }
        }

        // Any urlType other than 1 passes the category's site URL to jumpNext with the store page
        // constant; type 1 sends the category id and name in the bundle instead.
        if(level1Classify.getUrlType() == 1) { //应用内跳转
            Intent intent = new Intent(context, SearchGoodsListActivityNew.class);
            Bundle bundle = new Bundle();
            bundle.putString("cid", level1Classify.getProductCategoryId());
            bundle.putString("cname", level1Classify.getSiteCateName());
            bundle.putBoolean("isFromeCate", true);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else { //应用外跳转
            AndroidUtil.jumpNext(EventPages.PAGE_STORE, level1Classify.getSiteUrl());
        }
    }

    /**
     * recyclerViewItem点击
     */
    public interface OnItemClickListener {
        /**
         * item arrives as Object, so a listener must cast it to the row type it expects.
         */
        void onItemClick(int position, Object item);

    }

}
