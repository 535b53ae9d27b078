/*
 * Binds source-material feed entries to the view holders of a RecyclerView adapter. bindView reads
 * the row's itemViewType (0 to 5), casts the holder to the matching layout and calls one init
 * method. Each init method first fills the shared text, tags, product strip, click and share
 * handlers through initCommonData, then sizes its image views from the screen width and loads
 * their URLs through Glide. Tapping an item, or an image cell in the many-image grid, opens a
 * video detail screen when the content type is 3 and an image-text detail screen otherwise. The
 * share button builds a ShareConfig and shows a SharePopup, which needs the context to be an
 * Activity.
 */
package com.talnetra.fx.ui.home.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.ui.details.picture.PicturePreviewActivity;
import com.talnetra.fx.ui.home.ImageTextDetailActivity;
import com.talnetra.fx.ui.home.adapter.SourceMaterialAdapter;
import com.talnetra.fx.ui.home.adapter.SourceMaterialGoodsAdapter;
import com.talnetra.fx.ui.home.adapter.SourceMaterialGoodsDetailAdapter;
import com.talnetra.fx.ui.home.enty.RebuilderBean;
import com.talnetra.fx.ui.home.enty.SourceMaterialResponse.SourceMaterialResultsBean;
import com.talnetra.fx.ui.home.enty.SourceMaterialResponse.SourceMaterialResultsBean.MediaListBean;
import com.talnetra.fx.ui.home.enty.SourceMaterialResponse.SourceMaterialResultsBean.ProductListBean;
import com.talnetra.fx.ui.me.GoodsDetailVedioNewActivity;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;
import com.talnetra.fx.view.recyclerview.MarginDecoration;

import java.util.ArrayList;
import java.util.List;

public class SourceMaterialItemViewBuilder {

    int mBannerHeight;
    int mBannerWidth;
    /**
     * Used for measuring the screen, for Glide, to start activities, and cast to Activity when the
     * share popup opens.
     */
    private Context context;
    private int mScreenWidth;

    /**
     * The screen width is measured once here. The init methods below ask AndroidUtil for it again
     * on every bind.
     */
    public SourceMaterialItemViewBuilder(Context context) {
        this.context = context;
        mScreenWidth = AndroidUtil.getScreenWidth(context);
    }

    public void bindView(RecyclerView.ViewHolder holder, RebuilderBean rebuilderBean) {
        SourceMaterialResultsBean sourceMaterialResultsBean = null;
        // The payload is used only when it is a SourceMaterialResultsBean; otherwise null is
        // passed to the init method.
        if (rebuilderBean != null && rebuilderBean.o instanceof SourceMaterialResultsBean) {
            sourceMaterialResultsBean = (SourceMaterialResultsBean) rebuilderBean.o;
        }

        // The holder must be the subclass that matches the type, or the cast throws
        // ClassCastException. Types outside 0 to 5 leave the holder unbound.
        switch (rebuilderBean.itemViewType) {
            case 0:
                // 只有商品的界面
                initSourceMaterialZeroViewHolder((SourceMaterialAdapter.SourceMaterialZeroViewHolder) holder, sourceMaterialResultsBean);
                break;
            case 1:
                // 只有一个图或者视频的
                initSourceMaterialOneViewHolder((SourceMaterialAdapter.SourceMaterialOneViewHolder) holder, sourceMaterialResultsBean);
                break;
            case 2:
                // 两个图片的布局
                initSourceMaterialTwoViewHolder((SourceMaterialAdapter.SourceMaterialTwoViewHolder) holder, sourceMaterialResultsBean);
                break;
            case 3:
                // 三个图片的布局
                initSourceMaterialThreeViewHolder((SourceMaterialAdapter.SourceMaterialThreeViewHolder) holder, sourceMaterialResultsBean);
                break;
            case 4:
                // 4个图片的情况
                initSourceMaterialFourViewHolder((SourceMaterialAdapter.SourceMaterialFourViewHolder) holder, sourceMaterialResultsBean);
                break;
            case 5:
                // 图片是很多的情况
                initSourceMaterialFiveViewHolder((SourceMaterialAdapter.SourceMaterialFiveViewHolder) holder, sourceMaterialResultsBean);
                break;
        }
    }

    /**
     * This layout needs only the shared text, tags, products and handlers.
     */
    private void initSourceMaterialZeroViewHolder(SourceMaterialAdapter.SourceMaterialZeroViewHolder holder, SourceMaterialResultsBean sourceMaterialResultsBean) {
        initCommonData(holder, sourceMaterialResultsBean);
    }

    /**
     * 图片或者视频是一个的时候
     */
    private void initSourceMaterialOneViewHolder(SourceMaterialAdapter.SourceMaterialOneViewHolder holder, SourceMaterialResultsBean sourceMaterialResultsBean) {
        initCommonData(holder, sourceMaterialResultsBean);
        // Common data is bound before this check, so text and products still show when the entry
        // has no media.
        if (sourceMaterialResultsBean == null || sourceMaterialResultsBean.getMediaList() == null || sourceMaterialResultsBean.getMediaList().size() <= 0) {
            return;
        }

        MediaListBean mediaListBean = sourceMaterialResultsBean.getMediaList().get(0);
        int width = 0;
        String imgUrl;
        // Content type 3 is handled as video: the thumbnail is screen width minus 60dp and the
        // start overlay is shown. Otherwise the square is two-thirds of screen width minus 65dp.
        // Example: with a 1080 screen and dip2px(65) returning 195, width = (1080 - 195) * 2 / 3 =
        // 590.
        if (sourceMaterialResultsBean.getSourceContentType() == 3) {
            width = (AndroidUtil.getScreenWidth(context) - AndroidUtil.dip2px(context, 60));
            // For video, only the width is passed and the height argument is 0.
            String vedioImageUrl = ImageUrlUtil.getVedioImageUrl(sourceMaterialResultsBean.getMediaList().get(0).getMediaUrl(), width, 0);
            imgUrl = vedioImageUrl;
            holder.img_start.setVisibility(View.VISIBLE);
        } else {
            width = ((AndroidUtil.getScreenWidth(context) - AndroidUtil.dip2px(context, 65)) * 2) / 3;
            holder.img_start.setVisibility(View.GONE);
            imgUrl = ImageUrlUtil.getImgUrl(mediaListBean.getMediaUrl(), "" + width, "" + width, context);
        }
        // The view is sized to a square before the load starts, so Glide fills a view that already
        // has its final size.
        holder.img_title_1.getLayoutParams().height = width;
        holder.img_title_1.getLayoutParams().width = width;
        GlideUtils.loadImage(Glide.with(context), imgUrl, holder.img_title_1, GlideUtils.DEFAULT_IMAGE_SQUARE);

    }

    /**
     * 有两张照片的情况
     */
    private void initSourceMaterialTwoViewHolder(SourceMaterialAdapter.SourceMaterialTwoViewHolder holder, SourceMaterialResultsBean sourceMaterialResultsBean) {
        initCommonData(holder, sourceMaterialResultsBean);

        // One large square of two-thirds and one small square of one-third of the same available
        // width. Example: an available width of 885 gives width 295 and width2 590.
        int width = (AndroidUtil.getScreenWidth(context) - AndroidUtil.dip2px(context, 65)) / 3;
        int width2 = ((AndroidUtil.getScreenWidth(context) - AndroidUtil.dip2px(context, 65)) * 2) / 3;
        // Sizes are applied before the media check, so an entry without media still keeps the
        // layout's dimensions.
        holder.img_title_1.getLayoutParams().height = width2;
        holder.img_title_1.getLayoutParams().width = width2;
        holder.img_title_2.getLayoutParams().height = width;
        holder.img_title_2.getLayoutParams().width = width;

        if (sourceMaterialResultsBean == null || sourceMaterialResultsBean.getMediaList() == null || sourceMaterialResultsBean.getMediaList().size() <= 0) {
            return;
        }
        // The first media entry goes to the large view and the second to the small view.
        String imgUrl = ImageUrlUtil.getImgUrl(sourceMaterialResultsBean.getMediaList().get(0).getMediaUrl(), "" + width2, "" + width2, context);
        GlideUtils.loadImage(Glide.with(context), imgUrl, holder.img_title_1, GlideUtils.DEFAULT_IMAGE_SQUARE);

        String imgUrl2 = ImageUrlUtil.getImgUrl(sourceMaterialResultsBean.getMediaList().get(1).getMediaUrl(), "" + width, "" + width, context);
        GlideUtils.loadImage(Glide.with(context), imgUrl2, holder.img_title_2, GlideUtils.DEFAULT_IMAGE_SQUARE);


        List<String> list = new ArrayList<>();
    }

    /**
     * 有三张图片的情况
     */
    private void initSourceMaterialThreeViewHolder(SourceMaterialAdapter.SourceMaterialThreeViewHolder holder, SourceMaterialResultsBean sourceMaterialResultsBean) {
        initCommonData(holder, sourceMaterialResultsBean);
        if (sourceMaterialResultsBean == null || sourceMaterialResultsBean.getMediaList() == null || sourceMaterialResultsBean.getMediaList().size() <= 0) {
            return;
        }
        // First media entry large, second and third small, using the same one-third and two-thirds
        // split as the two-image layout. Here the sizes are set only after the media check.
        int width = (AndroidUtil.getScreenWidth(context) - AndroidUtil.dip2px(context, 65)) / 3;
        int width2 = ((AndroidUtil.getScreenWidth(context) - AndroidUtil.dip2px(context, 65)) * 2) / 3;
        holder.img_title_1.getLayoutParams().width = width2;
        holder.img_title_1.getLayoutParams().height = width2;
        holder.img_title_2.getLayoutParams().width = width;
        holder.img_title_2.getLayoutParams().height = width;
        holder.img_title_3.getLayoutParams().width = width;
        holder.img_title_3.getLayoutParams().height = width;

        String imgUrl = ImageUrlUtil.getImgUrl(sourceMaterialResultsBean.getMediaList().get(0).getMediaUrl(), "" + width2, "" + width2, context);
        GlideUtils.loadImage(Glide.with(context), imgUrl, holder.img_title_1, GlideUtils.DEFAULT_IMAGE_SQUARE);

        String imgUrl2 = ImageUrlUtil.getImgUrl(sourceMaterialResultsBean.getMediaList().get(1).getMediaUrl(), "" + width, "" + width, context);
        GlideUtils.loadImage(Glide.with(context), imgUrl2, holder.img_title_2, GlideUtils.DEFAULT_IMAGE_SQUARE);


        String imgUrl3 = ImageUrlUtil.getImgUrl(sourceMaterialResultsBean.getMediaList().get(2).getMediaUrl(), "" + width, "" + width, context);
        GlideUtils.loadImage(Glide.with(context), imgUrl3, holder.img_title_3, GlideUtils.DEFAULT_IMAGE_SQUARE);
    }

    private void initSourceMaterialFourViewHolder(SourceMaterialAdapter.SourceMaterialFourViewHolder holder, SourceMaterialResultsBean sourceMaterialResultsBean) {
        initCommonData(holder, sourceMaterialResultsBean);

        // Four equal squares, each half the screen minus 25dp. Example: with a 1080 screen and
        // dip2px(25) returning 75, each side is 540 - 75 = 465.
        int width = (AndroidUtil.getScreenWidth(context) / 2 - AndroidUtil.dip2px(context, 25));
        List<String> list = new ArrayList<>();
        if (sourceMaterialResultsBean == null || sourceMaterialResultsBean.getMediaList() == null
                || sourceMaterialResultsBean.getMediaList().size() <= 0) {
            return;
        }
        // Fills exactly the first four views in holder.imageViews from the first four media
        // entries.
        for (int i = 0; i < 4; i++) {
            ImageView view = holder.imageViews.get(i);
            view.getLayoutParams().width = width;
            view.getLayoutParams().height = width;

            String imgUrl = ImageUrlUtil.getImgUrl(sourceMaterialResultsBean.getMediaList().get(i).getMediaUrl(), "" + width, "" + width, context);
            GlideUtils.loadImage(Glide.with(context), imgUrl, view, GlideUtils.DEFAULT_IMAGE_SQUARE);
        }

    }

    private void initSourceMaterialFiveViewHolder(SourceMaterialAdapter.SourceMaterialFiveViewHolder holder, SourceMaterialResultsBean sourceMaterialResultsBean) {
        initCommonData(holder, sourceMaterialResultsBean);
        if (sourceMaterialResultsBean == null || sourceMaterialResultsBean.getMediaList() == null
                || sourceMaterialResultsBean.getMediaList().size() <= 0) {
            return;
        }
        GridLayoutManager manager = new GridLayoutManager(context, 3);//父布局是3列这里就要设置3
        holder.recyclerview.setLayoutManager(manager);
        // Grid height is two rows of cells (one third of the screen minus 25dp each) plus 30dp.
        // More than six media switch to three rows plus 35dp. Example: 1080 screen, 25dp = 75,
        // 30dp = 90 gives (360 - 75) * 2 + 90 = 660; with 35dp = 105, seven items give 285 * 3 +
        // 105 = 960.
        int dm = (AndroidUtil.getScreenWidth(context) / 3 - AndroidUtil.dip2px(context, 25)) * 2 + AndroidUtil.dip2px(context, 30);
        if (sourceMaterialResultsBean.getMediaList().size() > 6) {
            dm = (AndroidUtil.getScreenWidth(context) / 3 - AndroidUtil.dip2px(context, 25)) * 3 + AndroidUtil.dip2px(context, 35);
        }
        // The grid spans the screen width minus 30dp.
        int width = AndroidUtil.getScreenWidth(context) - AndroidUtil.dip2px(context, 30);
        // Holders are recycled, so the decoration is added only when none exists; otherwise
        // margins would stack on every rebind.
        if (holder.recyclerview.getItemDecorationCount() == 0) {
            holder.recyclerview.addItemDecoration(new MarginDecoration(context, 0));
        }
        holder.recyclerview.getLayoutParams().height = dm;
        holder.recyclerview.getLayoutParams().width = width;
        // A tap on any image cell, reported by the adapter, opens the same detail screen as
        // tapping the item itself.
        SourceMaterialGoodsAdapter.OnMaterialGoodsClick materialGoodsClick = new SourceMaterialGoodsAdapter.OnMaterialGoodsClick() {
            @Override
            public void click() {
                skipDetailActivity(sourceMaterialResultsBean.getSourceContentType(), String.valueOf(sourceMaterialResultsBean.getSourceId()),
                        sourceMaterialResultsBean.getSourceMark());
            }
        };
        // A new adapter is created on each bind, holding this entry's media list.
        SourceMaterialGoodsAdapter adapter = new SourceMaterialGoodsAdapter(context, sourceMaterialResultsBean.getMediaList(), materialGoodsClick);
        holder.recyclerview.setAdapter(adapter);

    }

    /**
     * One to Five holders are also passed here, so they are subtypes of the Zero holder and share
     * its text views, tag array, goods list and share button.
     */
    private void initCommonData(SourceMaterialAdapter.SourceMaterialZeroViewHolder sourceMaterialZeroViewHolder, SourceMaterialResultsBean sourceMaterialResultsBean) {
        sourceMaterialZeroViewHolder.tv_desc.setText(sourceMaterialResultsBean.getSourceDesc());
        sourceMaterialZeroViewHolder.tv_title.setText(sourceMaterialResultsBean.getSourceName());
        sourceMaterialZeroViewHolder.tv_look.setText("观看：" + sourceMaterialResultsBean.getViewCount());
        // Clears every tag slot first, because a recycled holder may still show tags from another
        // entry.
        for (int i = 0; i < sourceMaterialZeroViewHolder.tagArr.length; i++) {
            sourceMaterialZeroViewHolder.tagArr[i].setText("");
        }
        // 设置标签
        if (sourceMaterialResultsBean.getTagList() != null && sourceMaterialResultsBean.getTagList().size() > 0) {
            sourceMaterialZeroViewHolder.ll_tag.setVisibility(View.VISIBLE);
            // The tag list must be an ArrayList at runtime, or this cast throws
            // ClassCastException.
            ArrayList<String> list = (ArrayList<String>) sourceMaterialResultsBean.getTagList();
            // At most three tags are shown, further capped by the number of tag views. Example:
            // five tags show the first three, each prefixed with "#".
            int num = 3;
            if (list.size() <= 3) {
                num = list.size();
            }

            for (int i = 0; i < num && i < sourceMaterialZeroViewHolder.tagArr.length; i++) {
                sourceMaterialZeroViewHolder.tagArr[i].setText("#" + list.get(i));
            }
        } else {
            sourceMaterialZeroViewHolder.ll_tag.setVisibility(View.GONE);
        }

        // A new horizontal layout manager is set on every bind.
        LinearLayoutManager manager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        sourceMaterialZeroViewHolder.goods_list.setLayoutManager(manager);

        // 设置具体的商品信息
        if (sourceMaterialResultsBean.getProductList() != null && sourceMaterialResultsBean.getProductList().size() > 0) {
            SourceMaterialGoodsDetailAdapter adapter = new SourceMaterialGoodsDetailAdapter(context, sourceMaterialResultsBean.getProductList());
            sourceMaterialZeroViewHolder.goods_list.setAdapter(adapter);
        } else {
            // A null adapter empties a recycled product strip when this entry has no products.
            sourceMaterialZeroViewHolder.goods_list.setAdapter(null);
        }

        // The listener is replaced on every bind so it captures the entry currently shown rather
        // than an earlier one.
        sourceMaterialZeroViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skipDetailActivity(sourceMaterialResultsBean.getSourceContentType(), String.valueOf(sourceMaterialResultsBean.getSourceId()),
                        sourceMaterialResultsBean.getSourceMark());
            }
        });

        sourceMaterialZeroViewHolder.tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share config is built at click time from the entry captured when the holder
                // was bound.
                ShareConfig config = new ShareConfig();
                config.setType(9);
                config.setSourceId(sourceMaterialResultsBean.getSourceId());
                config.setTitle(sourceMaterialResultsBean.getSourceName());
                config.setCopyWriting(AndroidUtil.concatShareCopyWrite(sourceMaterialResultsBean.getSourceName(), sourceMaterialResultsBean.getSourceDesc()));

                ArrayList<String> images = new ArrayList<>();
                String scene = "";
                // For video, the cover comes from the first media entry with 0 for width and
                // height. A URL not starting with "http" is prefixed with YUN_SERVER_URL, adding
                // "/" only when missing: both "a/b.jpg" and "/a/b.jpg" become the server URL
                // followed by "/a/b.jpg".
                if (sourceMaterialResultsBean.getSourceContentType() == 3) {
                    String url = ImageUrlUtil.getVedioImageUrl(sourceMaterialResultsBean.getMediaList().get(0).getMediaUrl(), 0, 0);
                    if (!url.startsWith("http")) {
                        StringBuilder sBuilder = new StringBuilder();
                        if (url.startsWith("/", 0)) {
                            sBuilder.append(ImageUrlUtil.YUN_SERVER_URL);
                            sBuilder.append(url);
                        } else {
                            sBuilder.append(ImageUrlUtil.YUN_SERVER_URL);
                            sBuilder.append("/");
                            sBuilder.append(url);
                        }
                        url = sBuilder.toString();
                    }
                    config.setImage(url);
                    config.setVideoUrl(ImageUrlUtil.concatVedioUrl(sourceMaterialResultsBean.getMediaList().get(0).getMediaUrl()));
                    // The scene tag ("mvd" for video, "md" otherwise) feeds both the share path
                    // and the share picture, each built with type 7 and the source id.
                    scene = "mvd";
                } else {
                    // Non-video shares use every media URL unchanged; the image list is set only
                    // when there is at least one.
                    if (sourceMaterialResultsBean.getMediaList() != null && sourceMaterialResultsBean.getMediaList().size() > 0) {
                        for (int i = 0; i < sourceMaterialResultsBean.getMediaList().size(); i++) {
                            images.add(sourceMaterialResultsBean.getMediaList().get(i).getMediaUrl());
                        }
                        config.setImages(images);
                    }
                    scene = "md";
                }

                config.setSharePath(AndroidUtil.getSceneByType(7, String.valueOf(sourceMaterialResultsBean.getSourceId()),
                        scene));
                config.setPath("pages/entrance/index");
                config.setmScene(AndroidUtil.getScenePicByType(7, String.valueOf(sourceMaterialResultsBean.getSourceId()),
                        scene));
                // Attaches the product ids of this entry, in list order.
                config.setProductCodes(getProductLists(sourceMaterialResultsBean));
                // The cast requires an Activity context; the popup is shown anchored to the share
                // button.
                new SharePopup((Activity) context, config).show(sourceMaterialZeroViewHolder.tv_share);
            }
        });
    }

    /**
     * Returns an empty list, never null, when the entry has no products; otherwise one id per
     * product, in order.
     */
    private ArrayList<String> getProductLists(SourceMaterialResultsBean sourceMaterialResultsBean) {
        ArrayList<String> results = new ArrayList<>();
        List<ProductListBean> productList = sourceMaterialResultsBean.getProductList();
        if (productList == null || productList.isEmpty()) return results;
        for (ProductListBean productListBean : productList) {
            results.add(productListBean.getProductId());
        }
        return results;
    }

    /**
     * Opens the picture preview with the URL list under "images" and the starting index under
     * "position".
     */
    private void skipPicturePreview(ArrayList<String> imgUrlList, int position) {
        Intent intent = new Intent(context, PicturePreviewActivity.class);
        intent.putStringArrayListExtra("images", imgUrlList);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * Type 3 opens the video detail screen and any other type the image-text screen; both receive
     * the source id as a string under "sourceId" and the mark under "sourceMark".
     */
    private void skipDetailActivity(int type, String resourceId, String sourceMark) {
        if (type == 3) {
            Intent intent = new Intent(context, GoodsDetailVedioNewActivity.class);
            intent.putExtra("sourceId", resourceId);
            intent.putExtra("sourceMark", sourceMark);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, ImageTextDetailActivity.class);
            intent.putExtra("sourceId", resourceId);
            intent.putExtra("sourceMark", sourceMark);
            context.startActivity(intent);
        }

    }
}
