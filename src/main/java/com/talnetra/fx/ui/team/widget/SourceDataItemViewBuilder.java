/*
 * Fills RecyclerView holders for source-material list items. bindView unwraps the item's payload
 * and picks one of six layouts by its itemViewType. Each layout first fills the shared title,
 * description, tags, product strip and counters through initCommonData, then sizes and loads its
 * own images from the screen width. Image sizes are pixel values from the screen width minus dp
 * margins, and the same pixel size is passed to ImageUrlUtil so the requested image matches the
 * view. Clicking an item, or a grid cell in the type-5 layout, opens the video detail screen for
 * content type 3 and the image-text detail screen otherwise, passing the source id and mark.
 */
package com.talnetra.fx.ui.team.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.details.picture.PicturePreviewActivity;
import com.talnetra.fx.ui.home.ImageTextDetailActivity;
import com.talnetra.fx.ui.home.adapter.SourceItemAdapter;
import com.talnetra.fx.ui.home.adapter.SourceMaterialGoodsAdapter;
import com.talnetra.fx.ui.home.enty.RebuilderBean;
import com.talnetra.fx.ui.home.enty.SourceMaterialResponse.SourceMaterialResultsBean;
import com.talnetra.fx.ui.me.GoodsDetailVedioNewActivity;
import com.talnetra.fx.ui.me.adapter.SourceDataAdapter;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;
import com.talnetra.fx.view.recyclerview.MarginDecoration;

import java.util.ArrayList;
import java.util.List;

public class SourceDataItemViewBuilder implements View.OnClickListener {

    private Context context;

    int mBannerHeight;
    int mBannerWidth;
    /**
     * Replaced on every bind, so it only ever refers to the adapter of the most recently bound
     * item.
     */
    private SourceItemAdapter mSourceItemAdapter;
    /**
     * Created lazily on the first tag list and reused for every later one.
     */
    private LayoutInflater mInflater;
    private int mScreenWidth;

    public SourceDataItemViewBuilder(Context mContext) {
        context = mContext;
        mScreenWidth = AndroidUtil.getScreenWidth(mContext);
    }

    /**
     * The payload is left null when it is not a SourceMaterialResultsBean, but rebuilderBean
     * itself must be non-null because itemViewType is read without a check. The holder must be the
     * holder class for that type, or the cast throws ClassCastException; types outside 0 to 5
     * leave the holder untouched.
     */
    public void bindView(RecyclerView.ViewHolder holder, RebuilderBean rebuilderBean) {
        SourceMaterialResultsBean sourceMaterialResultsBean = null;
        if (rebuilderBean != null && rebuilderBean.o instanceof SourceMaterialResultsBean) {
            sourceMaterialResultsBean = (SourceMaterialResultsBean) rebuilderBean.o;
        }
        switch (rebuilderBean.itemViewType) {
            case 0:
                initSourceMaterialZeroViewHolder((SourceDataAdapter.SourceDataZeroViewHolder) holder, sourceMaterialResultsBean);
                break;
            case 1:
                initSourceMaterialOneViewHolder((SourceDataAdapter.SourceDataOneViewHolder) holder, sourceMaterialResultsBean);
                break;
            case 2:
                initSourceMaterialTwoViewHolder((SourceDataAdapter.SourceDataTwoViewHolder) holder, sourceMaterialResultsBean);
                break;
            case 3:
                initSourceMaterialThreeViewHolder((SourceDataAdapter.SourceDataThreeViewHolder) holder, sourceMaterialResultsBean);
                break;
            case 4:
                initSourceMaterialFourViewHolder((SourceDataAdapter.SourceDataFourViewHolder) holder, sourceMaterialResultsBean);
                break;
            case 5:
                initSourceMaterialFiveViewHolder((SourceDataAdapter.SourceDataFiveViewHolder) holder, sourceMaterialResultsBean);
                break;
        }
    }

    private void initSourceMaterialZeroViewHolder(SourceDataAdapter.SourceDataZeroViewHolder holder, final SourceMaterialResultsBean sourceMaterialResultsBean) {
        //初始化公共数据
        initCommonData(holder, sourceMaterialResultsBean);
    }

    private void initSourceMaterialOneViewHolder(SourceDataAdapter.SourceDataOneViewHolder holder, SourceMaterialResultsBean sourceMaterialResultsBean) {
        //初始化公共数据
        initCommonData(holder, sourceMaterialResultsBean);
        // With no media, only the common data is shown and the image keeps its previous size and
        // content.
        if (sourceMaterialResultsBean != null && sourceMaterialResultsBean.getMediaList() != null && sourceMaterialResultsBean.getMediaList().size() > 0) {
            SourceMaterialResultsBean.MediaListBean mediaListBean = sourceMaterialResultsBean.getMediaList().get(0);
            int imageWidth = 0;
            String imageUrl = "";
            // Content type 3 gets a wide square thumbnail with the play icon: on a 1080 px screen
            // at density 3 that is 1080 - 180 = 900 px. Other types use two thirds of the width
            // less 65 dp: (1080 - 195) * 2 / 3 = 590 px.
            if (sourceMaterialResultsBean.getSourceContentType() == 3) {
                imageWidth = AndroidUtil.getScreenWidth(context) - AndroidUtil.dip2px(context, 60);
                imageUrl = ImageUrlUtil.getVedioImageUrl(sourceMaterialResultsBean.getMediaList().get(0).getMediaUrl(), imageWidth, 0);
                holder.img_start_new.setVisibility(View.VISIBLE);
            } else {
                imageWidth = (AndroidUtil.getScreenWidth(context) - AndroidUtil.dip2px(context, 65)) * 2 / 3;
                holder.img_start_new.setVisibility(View.GONE);
                imageUrl = ImageUrlUtil.getImgUrl(mediaListBean.getMediaUrl(), imageWidth + "", imageWidth + "", context);
            }
            // Height and width are set to the same value so the image is always square.
            holder.img_title_1.getLayoutParams().height = imageWidth;
            holder.img_title_1.getLayoutParams().width = imageWidth;
            GlideUtils.loadImage(Glide.with(context), imageUrl, holder.img_title_1, GlideUtils.DEFAULT_IMAGE_SQUARE);
        }

    }


    private void initSourceMaterialTwoViewHolder(SourceDataAdapter.SourceDataTwoViewHolder holder, SourceMaterialResultsBean sourceMaterialResultsBean) {

        //初始化公共数据
        initCommonData(holder, sourceMaterialResultsBean);

        // Integer division splits the width less 65 dp into a large left square and smaller right
        // squares: on a 1080 px screen at density 3, rightWidth = 885 / 3 = 295 and leftWidth =
        // 885 * 2 / 3 = 590.
        int rightWidth = (AndroidUtil.getScreenWidth(context) - AndroidUtil.dip2px(context, 65)) / 3;
        int leftWidth = (AndroidUtil.getScreenWidth(context) - AndroidUtil.dip2px(context, 65)) * 2 / 3;

        holder.img_title_1.getLayoutParams().height = leftWidth;
        holder.img_title_1.getLayoutParams().width = leftWidth;

        holder.img_title_2.getLayoutParams().height = rightWidth;
        holder.img_title_2.getLayoutParams().width = rightWidth;

        // Indexes 0 and 1 are read directly, so this layout expects at least two media entries.
        SourceMaterialResultsBean.MediaListBean mediaListBean = sourceMaterialResultsBean.getMediaList().get(0);
        String imgUrl = ImageUrlUtil.getImgUrl(mediaListBean.getMediaUrl(), leftWidth + "", leftWidth + "", context);
        GlideUtils.loadImage(Glide.with(context), imgUrl, holder.img_title_1, GlideUtils.DEFAULT_IMAGE_SQUARE);

        SourceMaterialResultsBean.MediaListBean mediaListBean2 = sourceMaterialResultsBean.getMediaList().get(1);
        String imgUrl2 = ImageUrlUtil.getImgUrl(mediaListBean2.getMediaUrl(), rightWidth + "", rightWidth + "", context);
        GlideUtils.loadImage(Glide.with(context), imgUrl2, holder.img_title_2, GlideUtils.DEFAULT_IMAGE_SQUARE);

    }

    private void initSourceMaterialThreeViewHolder(SourceDataAdapter.SourceDataThreeViewHolder holder, SourceMaterialResultsBean sourceMaterialResultsBean) {

        //初始化公共数据
        initCommonData(holder, sourceMaterialResultsBean);

        int rightWidth = (AndroidUtil.getScreenWidth(context) - AndroidUtil.dip2px(context, 65)) / 3;
        int leftWidth = (AndroidUtil.getScreenWidth(context) - AndroidUtil.dip2px(context, 65)) * 2 / 3;

        holder.img_title_1.getLayoutParams().width = leftWidth;
        holder.img_title_1.getLayoutParams().height = leftWidth;

        holder.img_title_2.getLayoutParams().width = rightWidth;
        holder.img_title_2.getLayoutParams().height = rightWidth;

        holder.img_title_3.getLayoutParams().width = rightWidth;
        holder.img_title_3.getLayoutParams().height = rightWidth;

        // Only emptiness is checked, but indexes 0 to 2 are read, so this layout expects at least
        // three media entries.
        if (sourceMaterialResultsBean.getMediaList() != null && sourceMaterialResultsBean.getMediaList().size() > 0) {
            SourceMaterialResultsBean.MediaListBean mediaListBean0 = sourceMaterialResultsBean.getMediaList().get(0);
            String imgUrl0 = ImageUrlUtil.getImgUrl(mediaListBean0.getMediaUrl(), leftWidth + "", leftWidth + "", context);
            GlideUtils.loadImage(Glide.with(context), imgUrl0, holder.img_title_1, GlideUtils.DEFAULT_IMAGE);

            SourceMaterialResultsBean.MediaListBean mediaListBean1 = sourceMaterialResultsBean.getMediaList().get(1);
            String imgUrl1 = ImageUrlUtil.getImgUrl(mediaListBean1.getMediaUrl(), rightWidth + "", rightWidth + "", context);
            GlideUtils.loadImage(Glide.with(context), imgUrl1, holder.img_title_2, GlideUtils.DEFAULT_IMAGE);

            SourceMaterialResultsBean.MediaListBean mediaListBean2 = sourceMaterialResultsBean.getMediaList().get(2);
            String imgUrl2 = ImageUrlUtil.getImgUrl(mediaListBean2.getMediaUrl(), rightWidth + "", rightWidth + "", context);
            GlideUtils.loadImage(Glide.with(context), imgUrl2, holder.img_title_3, GlideUtils.DEFAULT_IMAGE);
        }
    }


    private void initSourceMaterialFourViewHolder(SourceDataAdapter.SourceDataFourViewHolder holder, SourceMaterialResultsBean sourceMaterialResultsBean) {

        //初始化公共数据
        initCommonData(holder, sourceMaterialResultsBean);

        // Two columns of squares: on a 1080 px screen at density 3, 1080 / 2 - 75 = 465 px each.
        int imageWidth = (AndroidUtil.getScreenWidth(context) / 2 - AndroidUtil.dip2px(context, 25));

        List<String> images = new ArrayList<>();

        if (sourceMaterialResultsBean.getMediaList().size() > 0) {

            // Always fills exactly four views, reading indexes 0 to 3 of both holder.imageViews
            // and the media list.
            for (int i = 0; i < 4; i++) {
                ImageView imageView = holder.imageViews.get(i);
                imageView.getLayoutParams().width = imageWidth;
                imageView.getLayoutParams().height = imageWidth;
                String imgUrl = ImageUrlUtil.getImgUrl(sourceMaterialResultsBean.getMediaList().get(i).getMediaUrl(), imageWidth + "", imageWidth + "", context);
                GlideUtils.loadImage(Glide.with(context), imgUrl, imageView, GlideUtils.DEFAULT_IMAGE);
            }

        }


    }

    private void initSourceMaterialFiveViewHolder(SourceDataAdapter.SourceDataFiveViewHolder holder, SourceMaterialResultsBean sourceMaterialResultsBean) {
        //初始化公共数据
        initCommonData(holder, sourceMaterialResultsBean);
        if (sourceMaterialResultsBean != null && sourceMaterialResultsBean.getMediaList() != null && sourceMaterialResultsBean.getMediaList().size() > 0) {

            // Three-column grid of media cells.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            holder.recyclerview.setLayoutManager(gridLayoutManager);
            //调整recyclerview 的高度
            int oldHeight = (AndroidUtil.getScreenWidth(context) / 3 - AndroidUtil.dip2px(context, 25)) * 2 + AndroidUtil.dip2px(context, 30);
            // Two rows by default: (1080 / 3 - 75) * 2 + 90 = 660 px on a 1080 px screen at
            // density 3. With more than six items it grows to three rows: 285 * 3 + 105 = 960 px.
            int heightSet = 0;
            if (sourceMaterialResultsBean.getMediaList().size() > 6) {
                heightSet = (AndroidUtil.getScreenWidth(context) / 3 - AndroidUtil.dip2px(context, 25)) * 3 + AndroidUtil.dip2px(context, 35);
            } else {
                heightSet = oldHeight;
            }
            // Grid width is the screen width less 30 dp, e.g. 1080 - 90 = 990 px.
            int width = AndroidUtil.getScreenWidth(context) - AndroidUtil.dip2px(context, 30);
            holder.recyclerview.addItemDecoration(new MarginDecoration(context, 0));
            holder.recyclerview.getLayoutParams().height = heightSet;
            holder.recyclerview.getLayoutParams().width = width;
            // A tap on a grid cell leads to the same detail screen as a tap on the whole item.
            SourceMaterialGoodsAdapter.OnMaterialGoodsClick materialGoodsClick = () -> {
                skipDetailActivity(sourceMaterialResultsBean.getSourceContentType(), String.valueOf(sourceMaterialResultsBean.getSourceId()), sourceMaterialResultsBean.getSourceMark());
            };
            SourceMaterialGoodsAdapter multiItemRecyclerAdapter = new SourceMaterialGoodsAdapter(context, sourceMaterialResultsBean.getMediaList(), materialGoodsClick);
            holder.recyclerview.setAdapter(multiItemRecyclerAdapter);

        }
    }

    //初始化公共数据
    private void initCommonData(SourceDataAdapter.SourceDataZeroViewHolder sourceDataOneViewHolder, SourceMaterialResultsBean sourceMaterialResultsBean) {

        // Every holder type is passed here, so each shares the fields declared on
        // SourceDataZeroViewHolder. The bean must be non-null, since its getters are called
        // without a check.
        sourceDataOneViewHolder.tv_desc.setText(sourceMaterialResultsBean.getSourceDesc());
        sourceDataOneViewHolder.tv_title.setText(sourceMaterialResultsBean.getSourceName());

        // With a null or empty tag list, lin_tag is emptied.
        if (sourceMaterialResultsBean.getTagList() != null && sourceMaterialResultsBean.getTagList().size() > 0) {
            setLinearLayoutTagListItemData(sourceMaterialResultsBean.getTagList(), sourceDataOneViewHolder.lin_tag);
        } else {
            sourceDataOneViewHolder.lin_tag.removeAllViews();
        }

        // A new layout manager and adapter are installed on each bind, so a recycled view never
        // shows the previous item's products.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        sourceDataOneViewHolder.recyclerview.setLayoutManager(linearLayoutManager);

        mSourceItemAdapter = new SourceItemAdapter(context, sourceMaterialResultsBean.getProductList());
        sourceDataOneViewHolder.recyclerview.setAdapter(mSourceItemAdapter);

        // Counts are turned into text by concatenation, because an int passed to setText would be
        // taken as a resource id.
        sourceDataOneViewHolder.tv_buy_num.setText(sourceMaterialResultsBean.getShoppingCartCount() + "");
        sourceDataOneViewHolder.tv_read_num.setText(sourceMaterialResultsBean.getViewCount() + "");
        sourceDataOneViewHolder.tv_price_num.setText(AndroidUtil.numberFormat(sourceMaterialResultsBean.getShoppingCartAmount()));

        // Setting the listener again on each bind replaces the one from the item this view showed
        // before.
        sourceDataOneViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipDetailActivity(sourceMaterialResultsBean.getSourceContentType(), String.valueOf(sourceMaterialResultsBean.getSourceId()), sourceMaterialResultsBean.getSourceMark());
            }
        });

    }

    /**
     * A null list hides the layout and returns. An empty list leaves the existing children as they
     * are.
     */
    public void setLinearLayoutTagListItemData(List<String> list, LinearLayout linearLayout) {
        if (list == null) {
            linearLayout.setVisibility(View.GONE);
            return;
        }
        if (mInflater == null)
            mInflater = LayoutInflater.from(context);
        if (list != null && list.size() > 0 && mInflater != null) {
            // Clearing first stops a recycled view from adding new tags after those of an earlier
            // item.
            linearLayout.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                TextView textView = (TextView) mInflater.inflate(R.layout.tag_list_item, linearLayout, false);
                // Each tag gets a leading hash and two trailing spaces, so "sale" becomes "#sale
                // ".
                textView.setText("#" + list.get(i) + "  ");
                linearLayout.addView(textView);
            }
        }
    }


    private void skipPicturePreview(ArrayList<String> mediaListBeans, int index) {
        Intent intent = new Intent(context, PicturePreviewActivity.class);
        intent.putStringArrayListExtra("images", mediaListBeans);
        intent.putExtra("position", index);
        context.startActivity(intent);

    }

    /**
     * Content type 3 goes to the video detail screen and every other type to the image-text
     * screen; both receive the same sourceId and sourceMark extras.
     */
    private void skipDetailActivity(int sourceContentType, String sourceId, String sourceMark) {
        if (sourceContentType == 3) {
            Intent intent = new Intent(context, GoodsDetailVedioNewActivity.class);
            intent.putExtra("sourceId", sourceId);
            intent.putExtra("sourceMark", sourceMark);
            context.startActivity(intent);
        } else {
            Intent sourceImageTextDetail = new Intent(context, ImageTextDetailActivity.class);
            sourceImageTextDetail.putExtra("sourceId", sourceId);
            sourceImageTextDetail.putExtra("sourceMark", sourceMark);
            context.startActivity(sourceImageTextDetail);

        }
    }


    @Override
    public void onClick(View v) {

    }

}
