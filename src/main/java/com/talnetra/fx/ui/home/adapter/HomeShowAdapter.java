/*
 * Lists show materials as cards, keeping its own copy of the rows, which initItems replaces and
 * addItems extends with the matching change notifications. Each card binds a cover sized from the
 * screen, the author, the name and up to three tags. Source content type 3 takes the video path
 * for the cover, the detail screen and the share data, while every other type takes the image
 * path. Tapping the card opens the matching detail activity with the source id and mark; tapping
 * money builds a ShareConfig and opens a SharePopup anchored on the card.
 */
package com.talnetra.fx.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.home.ImageTextDetailActivity;
import com.talnetra.fx.ui.home.enty.ShowMaterialResponse;
import com.talnetra.fx.ui.me.GoodsDetailVedioNewActivity;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**秀
 *
 */
public class HomeShowAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;
    /**
     * The adapter's own copy of the rows; callers' lists are copied in and never kept, so later
     * changes to them do not reach the adapter.
     */
    private ArrayList<ShowMaterialResponse.ShowResultsBean> showResultsBeans = new ArrayList<>();
    private OnChannelSelect onChannelSelect;

    public HomeShowAdapter(Context con) {
        context = con;
    }

    public HomeShowAdapter(Context con, List<ShowMaterialResponse.ShowResultsBean> list, OnChannelSelect onChannelSelect) {
        context = con;
        // A null or empty list leaves the adapter empty.
        if(list != null && list.size()>0){
            showResultsBeans.clear();
            showResultsBeans.addAll(list);
        }
        this.onChannelSelect = onChannelSelect;
    }

    public void initItems(List<ShowMaterialResponse.ShowResultsBean> list) {
        // Clears before the null check, so passing null or an empty list empties the adapter.
        showResultsBeans.clear();
        if (list != null && list.size() > 0) {
            showResultsBeans.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addItems(List<ShowMaterialResponse.ShowResultsBean> list) {
        // The old count is taken before adding, so it is the start index of the inserted range;
        // with 10 rows and 4 new ones, positions 10 to 13 are announced.
        int itemCount = getItemCount();
        if (list != null && list.size() > 0) {
            showResultsBeans.addAll(list);
            notifyItemRangeInserted(itemCount, list.size());
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View show = LayoutInflater.from(context).inflate(R.layout.fragment_home_show_item, parent, false);
        return new ShowViewHolder(show);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        final ShowViewHolder showViewHolder = (ShowViewHolder) holder;
        // Two columns: the width is half the screen less 20 dp and the height is 1.5 times that; a
        // 1080 px screen where 20 dp is 60 px gives w = 480 and h = 720.
        final int w = AndroidUtil.getScreenWidth(context) / 2 - AndroidUtil.dip2px(context, 20);
        int h = (int)(w * 1.5);
        showViewHolder.img_title.getLayoutParams().width = w;
        showViewHolder.img_title.getLayoutParams().height = h;
        // Resets the cover to the default image, so a recycled card does not show its previous
        // cover while the new one loads.
        showViewHolder.img_title.setImageDrawable(context.getDrawable(R.mipmap.default_image));
        final ShowMaterialResponse.ShowResultsBean show = showResultsBeans.get(position);

        showViewHolder.tv_author.setText(show.getCreateUser());
        showViewHolder.name.setText(show.getSourceName());
        String image = "";
        // Type 3 takes a video thumbnail URL and shows the start icon, and other types take an
        // image URL and hide it; either way only the first media item is used, and image stays
        // empty when there is none.
        if(show.getSourceContentType() == 3){
            if(show.getMediaList().size()>0){
                image = ImageUrlUtil.getVedioImageUrl(show.getMediaList().get(0).getMediaUrl(), w, 0);
            }
            showViewHolder.img_start.setVisibility(View.VISIBLE);
        }
        else{
            showViewHolder.img_start.setVisibility(View.GONE);
            if(show.getMediaList().size()>0){
                image = ImageUrlUtil.getImgUrl(show.getMediaList().get(0).getMediaUrl(), w, 0, context);
            }
        }

        // A URL that does not start with http gets a fixed host prepended, with a slash inserted
        // when the path lacks one; an empty image becomes the host plus a slash.
        if (!image.startsWith("http")) {
            StringBuilder sb = new StringBuilder();
            if (image.startsWith("/", 0)){
                sb.append("https://pic.banggo.com");
                sb.append(image);
            }
            else {
                sb.append("https://pic.banggo.com");
                sb.append("/");
                sb.append(image);
            }
            image = sb.toString();
        }
        GlideUtils.resizeImgByPicShow(context, Glide.with(context),showViewHolder.img_title, image);
        List<ShowMaterialResponse.ShowResultsBean.TagListBean> list = show.getTagList();
        // All three tag labels are blanked first, so tags from a recycled card do not linger.
        for (int i = 0; i < showViewHolder.brandArr.length; i++) {
            showViewHolder.brandArr[i].setText("");
        }
        if(list != null && list.size()>0){
            // Shows at most as many tags as there are labels: five tags fill three labels, and one
            // tag fills only the first.
            int size = list.size() > showViewHolder.brandArr.length ? showViewHolder.brandArr.length : list.size();
            showViewHolder.ll_brand.setVisibility(View.VISIBLE);
            for (int i = 0; i < size; i++) {
                ShowMaterialResponse.ShowResultsBean.TagListBean tagListBean = list.get(i);
                // A null or blank tag leaves its label empty, so a later tag does not shift into
                // its place.
                if (null != tagListBean && StringUtils.isNotBlank(tagListBean.getName())) {
                    showViewHolder.brandArr[i].setText("#" + tagListBean.getName());
                }
            }
        }
        else {
            // INVISIBLE rather than GONE, so the tag row still takes up its layout space.
            showViewHolder.ll_brand.setVisibility(View.INVISIBLE);
        }
        // The avatar is requested as an 18 dp square, converted to pixels.
        String img = ImageUrlUtil.getImgUrl(show.getHeadImage(), AndroidUtil.dip2px(context, 18) + "", AndroidUtil.dip2px(context, 18) + "", context);
        GlideUtils.loadImageByPlaceHolder(Glide.with(context), img, showViewHolder.img_author, R.mipmap.icon_head_default);

        showViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(show.getSourceContentType() == 3){
                    Intent intent = new Intent(context, GoodsDetailVedioNewActivity.class);
                    intent.putExtra("sourceId",String.valueOf(show.getSourceId()));
                    intent.putExtra("sourceMark",show.getSourceMark());
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context, ImageTextDetailActivity.class);
                    intent.putExtra("sourceId",String.valueOf(show.getSourceId()));
                    intent.putExtra("sourceMark",show.getSourceMark());
                    context.startActivity(intent);
                }
            }
        });

        // A final copy of image for the share listener, which reuses the cover URL as the image of
        // a video share.
        String finalImage = image;
        showViewHolder.money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShareConfig shareConfig = new ShareConfig();
                shareConfig.setType(ShareConfig.TYPE_ONLY_MATERIAL);
                shareConfig.setSourceId(show.getSourceId());
                shareConfig.setTitle(show.getSourceName());
                shareConfig.setCopyWriting(AndroidUtil.concatShareCopyWrite(show.getSourceName(), show.getSourceDesc()));
                ArrayList<String> list = new ArrayList<>();
                String path = "";
                // Video shares carry the cover and the first media item's video URL with path mvd;
                // other shares carry every media URL as images with path md.
                if(show.getSourceContentType() == 3) {
                    shareConfig.setImage(finalImage);
                    path = "mvd";
                    if(show.getMediaList().size() > 0) {
                        shareConfig.setVideoUrl(ImageUrlUtil.concatVedioUrl(show.getMediaList().get(0).getMediaUrl()));
                    }
                }else {
                    path = "md";
                    if(show.getMediaList() != null && show.getMediaList().size() >0){
                        for (int i = 0; i < show.getMediaList().size(); i++) {
                            list.add(show.getMediaList().get(i).getMediaUrl());
                        }
                        shareConfig.setImages(list);
                    }
                }
                // Both scene values are built from scene type 7, the source id and the chosen
                // path.
                shareConfig.setSharePath(AndroidUtil.getSceneByType(7,String.valueOf(show.getSourceId()),path));
                shareConfig.setPath("pages/entrance/index");
                shareConfig.setmScene(AndroidUtil.getScenePicByType(7,String.valueOf(show.getSourceId()),path));
                shareConfig.setProductCodes(getProductList(show));

                // The cast requires the adapter to have been built with an Activity context.
                new SharePopup((Activity) context, shareConfig).show(showViewHolder.itemView);

            }
        });
    }

    /**
     * Collects the product id of each linked product, in order; an empty product list gives an
     * empty result.
     */
    private ArrayList<String> getProductList(ShowMaterialResponse.ShowResultsBean show){
        ArrayList<String> list = new ArrayList<>();
        List<ShowMaterialResponse.ShowResultsBean.ProductListBean> productListBeans = show.getProductList();
        for (ShowMaterialResponse.ShowResultsBean.ProductListBean productListBean : productListBeans) {
            list.add(productListBean.getProductId());
        }
        return list;
    }

    /**
     * 计算一下宽高比例
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // The result depends only on the screen size, so every row gets the same type.
        int sw = AndroidUtil.getScreenWidth(context);
        int sh = AndroidUtil.getScreenHeight(context);
        float per = sw / sh;
        return Math.round(per * 10);
    }

    @Override
    public int getItemCount() {
        return showResultsBeans.size();
    }

    /**
     * Holder for one card; brandArr gathers the three tag labels so that binding can address them
     * by index.
     */
    public class ShowViewHolder extends BaseViewHolder {

        @BindView(R.id.img_title)
        public ImageView img_title;
        @BindView(R.id.img_start)
        public ImageView img_start;
        @BindView(R.id.ll_brand)
        LinearLayout ll_brand;
        @BindView(R.id.tv_brand0)
        public TextView tv_brand0;
        @BindView(R.id.tv_brand1)
        public TextView tv_brand1;
        @BindView(R.id.tv_brand2)
        public TextView tv_brand2;

        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.img_author)
        public RoundedImageView img_author;
        @BindView(R.id.tv_author)
        public TextView tv_author;
        @BindView(R.id.money)
        public TextView money;
        @BindView(R.id.v_card)
        public CardView v_card;

        public TextView[] brandArr = {tv_brand0, tv_brand1, tv_brand2};

        public ShowViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 频道选择
     */
    public interface OnChannelSelect {
        void onClick();
    }
}
