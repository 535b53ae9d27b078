/*
 * Shows a vertical run of product images from a list of image strings. Each row resolves its
 * string through ImageUrlUtil and loads it with GlideUtils as a long image. Tapping any row opens
 * PicturePreviewActivity with the whole list and the tapped index.
 */
package com.talnetra.fx.ui.details.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.details.picture.PicturePreviewActivity;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情：图片展示列表
 */

public class ImageItemAdapter extends RecyclerView.Adapter<ImageItemAdapter.ItemHolder> {


    private Context context;
    /**
     * The image strings, one per row. The list may be null, which the adapter shows as an empty
     * list. The preview click requires it to be an ArrayList.
     */
    private List<String> mDataList;
    private ArrayList<Integer> bannerList;
    private LayoutInflater mInflater;
    private Fragment fragment;


    public ImageItemAdapter(Context context, List<String> mDataList) {
        this.context = context;
        this.mDataList = mDataList;
    }


    @Override
    public ImageItemAdapter.ItemHolder onCreateViewHolder(final ViewGroup parent, final int type) {
        // Passing parent with false takes the layout params from the RecyclerView without
        // attaching the view, which the RecyclerView does itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_view, parent, false);
        ImageItemAdapter.ItemHolder itemHolder = new ImageItemAdapter.ItemHolder(view);
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(final ImageItemAdapter.ItemHolder holder, final int position) {
        // Images load only when the list is non-empty. With a null list, getItemCount is 0, so
        // this method is not reached.
        if (mDataList != null && mDataList.size() > 0) {
            String img_url = ImageUrlUtil.getImgUrl(mDataList.get(position));
            // setAdjustViewBounds lets the ImageView resize to the loaded image's aspect ratio.
            // For example, a 1080×3000 image shown at full width gets a proportionally tall row.
            holder.mIm.setAdjustViewBounds(true);
            GlideUtils.loadLongImage(context, Glide.with(context), holder.mIm, img_url);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PicturePreviewActivity.class);
                // The list is cast to ArrayList so it can be put into the Intent. Any other List
                // implementation throws ClassCastException on tap.
                intent.putStringArrayListExtra("images", (ArrayList<String>) mDataList);
                // The adapter position at bind time, so the preview can open on the image that was
                // tapped.
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }


    public class ItemHolder extends BaseViewHolder {

        /**
         * ButterKnife fills mIm from R.id.im_pic, as done in
         * ImageItemAdapter$ItemHolder_ViewBinding.
         */
        @BindView(R.id.im_pic)
        ImageView mIm;

        public ItemHolder(View itemView) {
            super(itemView);
        }
    }

}
