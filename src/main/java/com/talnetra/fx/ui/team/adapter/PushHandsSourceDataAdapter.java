/*
 * Shows source material cards in a RecyclerView and opens a detail screen when a card is tapped.
 * onBindViewHolder fetches the item for the position and lets ItemViewHolder.setInfo fill the card
 * from the same shared list. It then attaches a click listener that routes through
 * skipDetailActivity. setInfo sizes the cover from the screen width and builds its URL from the
 * first media entry, resolving relative paths against ImageUrlUtil.YUN_SERVER_URL before Glide
 * loads it. The constructor stores the caller's list as given, so later changes to that list show
 * up here.
 */
package com.talnetra.fx.ui.team.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.databinding.LayoutPushHandsSourceDataItemBinding;
import com.talnetra.fx.ui.home.ImageTextDetailActivity;
import com.talnetra.fx.ui.home.enty.SourceMaterialResponse;
import com.talnetra.fx.ui.me.GoodsDetailVedioNewActivity;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PushHandsSourceDataAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Backing list shared by the adapter and every ItemViewHolder; getItemCount calls size on it,
     * so it must be non-null.
     */
    private List<SourceMaterialResponse.SourceMaterialResultsBean> mMaterialResultsBeans;

    public PushHandsSourceDataAdapter(Context context, List<SourceMaterialResponse.SourceMaterialResultsBean> materialResultsBeans) {
        this.mContext = context;
        this.mMaterialResultsBeans = materialResultsBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,
            int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        LayoutPushHandsSourceDataItemBinding binding =
            DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.layout_push_hands_source_data_item, viewGroup, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // onCreateViewHolder only ever creates ItemViewHolder, so this cast holds for every row.
        final ItemViewHolder holder = (ItemViewHolder) viewHolder;
        final SourceMaterialResponse.SourceMaterialResultsBean materialResultsBean = mMaterialResultsBeans.get(i);
        holder.setInfo(i);
        // The listener is set again on every bind, so a recycled row opens the item it now shows,
        // captured here as materialResultsBean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric source id is turned into a String before it goes into the extra,
                // e.g. 42 becomes "42".
                skipDetailActivity(materialResultsBean.getSourceContentType(), String.valueOf(materialResultsBean.getSourceId()),
                        materialResultsBean.getSourceMark());
            }
        });
    }

    /**
     * Content type 3 opens GoodsDetailVedioNewActivity and any other value opens
     * ImageTextDetailActivity; both get the same extras, squreType as "sourceId" and alumb as
     * "sourceMark".
     */
    private void skipDetailActivity(int sourceType, String squreType, String alumb) {
        if (sourceType == 3) {
            Intent mIntent = new Intent(mContext, GoodsDetailVedioNewActivity.class);
            mIntent.putExtra("sourceId", squreType);
            mIntent.putExtra("sourceMark", alumb);
            mContext.startActivity(mIntent);
        } else {
            Intent mIntent = new Intent(mContext, ImageTextDetailActivity.class);
            mIntent.putExtra("sourceId", squreType);
            mIntent.putExtra("sourceMark", alumb);
            mContext.startActivity(mIntent);
        }
    }

    @Override
    public int getItemCount() {
        return mMaterialResultsBeans.size();
    }

    public class ItemViewHolder extends BaseViewHolder {
        private LayoutPushHandsSourceDataItemBinding binding;
        private Context context;

        public ItemViewHolder(LayoutPushHandsSourceDataItemBinding itemView) {
            super(itemView.getRoot());
            this.context = itemView.getRoot().getContext();
            this.binding = itemView;
        }

        /**
         * The guard skips all work for a null or empty list; otherwise the item is read again by
         * mPos from mMaterialResultsBeans.
         */
        public void setInfo(int mPos) {
            if (mMaterialResultsBeans != null && mMaterialResultsBeans.size() > 0) {
                SourceMaterialResponse.SourceMaterialResultsBean materialResultsBean =
                    mMaterialResultsBeans.get(mPos);
                // Cover width is half the screen minus 20dp; e.g. on a 1080-pixel-wide screen
                // where 20dp is 60 pixels, width is 540 - 60 = 480 and the 1.5 ratio gives a
                // height of 720.
                int imageWidth = AndroidUtil.getScreenWidth(context)/2-AndroidUtil.dip2px(context, 20);
                double imageHeight = imageWidth * 1.5;
                // The sizes are written into the existing layout params; the cast truncates a
                // fractional height, e.g. 481 * 1.5 = 721.5 becomes 721.
                binding.titleImage.getLayoutParams().width = imageWidth;
                binding.titleImage.getLayoutParams().height = (int) imageHeight;
                // Reset to the default image first so a recycled card does not keep the previous
                // item's cover while the new one loads.
                binding.titleImage.setImageDrawable(mContext.getDrawable(R.mipmap.default_image));
                binding.name.setText(materialResultsBean.getCreateUser());
                binding.tvTitleName.setText(materialResultsBean.getSourceName());
                // Adding an empty string hands setText a String, so a numeric count is shown as
                // text rather than looked up as a resource id.
                binding.tvZanNum.setText(materialResultsBean.getViewCount() + "");
                String imgUrl = "";
                // Type 3 items take a video cover URL and show imStart; others take an image URL
                // and hide it. Both read the first media entry, so each item needs a non-empty
                // media list.
                if (materialResultsBean.getSourceContentType() == 3) {
                    imgUrl = ImageUrlUtil.getVedioImageUrl(materialResultsBean.getMediaList().get(0).getMediaUrl(),
                            imageWidth,0);
                    binding.imStart.setVisibility(View.VISIBLE);
                } else {
                    binding.imStart.setVisibility(View.GONE);
                    imgUrl = ImageUrlUtil.getImgUrl(materialResultsBean.getMediaList().get(0).getMediaUrl(),
                            imageWidth,0,context);
                }

                // relative paths are resolved against the image host
                if (!imgUrl.startsWith("http")) {
                    StringBuilder mStringBuilder = new StringBuilder();
                    // e.g. "/a/b.jpg" and "a/b.jpg" both become YUN_SERVER_URL + "/a/b.jpg"; the
                    // branch keeps exactly one slash between host and path.
                    if (imgUrl.startsWith("/", 0)) {
                        mStringBuilder.append(ImageUrlUtil.YUN_SERVER_URL).append(imgUrl);
                    } else {
                        mStringBuilder.append(ImageUrlUtil.YUN_SERVER_URL).append("/").append(imgUrl);
                    }
                    imgUrl = mStringBuilder.toString();
                }

                // Only the top corners are rounded, with a 10dp radius and zero margin.
                GlideUtils.loadImage(Glide.with(context),
                        imgUrl, binding.titleImage, GlideUtils.DEFAULT_IMAGE_SQUARE,
                        new RoundedCornersTransformation(SizeUtils.dp2px(10),
                                0, RoundedCornersTransformation.CornerType.TOP));
                // imgUrl is reused for the avatar, which goes through the one-argument getImgUrl
                // without the host prefixing applied to the cover.
                imgUrl = ImageUrlUtil.getImgUrl(materialResultsBean.getHeadImage());
                GlideUtils.loadImageByPlaceHolder(Glide.with(context), imgUrl, binding.header, R.mipmap.icon_head_default);

                if(materialResultsBean.getTagList() != null && materialResultsBean.getTagList().size() > 0) {
                    binding.tvTagFlag.setVisibility(View.VISIBLE);
                    // Cleared before the loop because append adds to the current text, and a
                    // recycled row would otherwise keep the previous item's tags.
                    binding.tvTagFlag.setText("");
                    for (int i = 0; i < materialResultsBean.getTagList().size(); i++) {
                        List<String> tagstr = materialResultsBean.getTagList();
                        // The last tag gets no separator, so tags a, b, c render as "a|b|c".
                        if (tagstr.size() - 1 == i) {
                            binding.tvTagFlag.append(tagstr.get(i));
                        } else {
                            binding.tvTagFlag.append(tagstr.get(i) + "|");
                        }
                    }
                } else {
                    binding.tvTagFlag.setVisibility(View.GONE);
                }
            }
        }
    }
}
