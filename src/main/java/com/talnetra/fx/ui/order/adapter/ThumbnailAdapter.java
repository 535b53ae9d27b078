/*
 * Feeds a grid of image thumbnails from a list of image strings, adding one trailing add-picture
 * cell while the list holds fewer than the configured maximum. getCount decides how many cells
 * exist. getView uses each cell's position to choose between the add cell and a real image, and
 * forwards clicks to the OnThumbnailClickListener. The list is shared with the caller through
 * setCameraImages and changed in place by removeImage, and each change calls notifyDataSetChanged
 * so the cells are rebuilt.
 */
package com.talnetra.fx.ui.order.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.List;

public class ThumbnailAdapter extends BaseAdapter {

    List<String> mCameraImages;
    Activity mContext;
    OnThumbnailClickListener mListener;
    /**
     * Side length in pixels used for both the width and the height of every thumbnail, so cells
     * come out square.
     */
    private int mImageViewWidth = 0;
    private int mTotalCount = 5;

    public ThumbnailAdapter(Activity context, List<String> cameraImages, OnThumbnailClickListener listener, int totalCount) {
        int mScreenWidth = AndroidUtil.getScreenWidth(context);
        // Each cell is a fifth of the screen width minus 20 pixels; on a 1080-pixel-wide screen
        // that gives 1080 / 5 - 20 = 196.
        mImageViewWidth = mScreenWidth / 5 - 20;
        mCameraImages = cameraImages;
        this.mContext = context;
        this.mListener = listener;
        this.mTotalCount = totalCount;
    }

    public void setCameraImages(List<String> images){
        this.mCameraImages = images;
        notifyDataSetChanged();
    }

    /**
     * 移除图片
     */
    public void removeImage(String image){
        // Removes the first entry equal to image from the same list object the caller handed in,
        // so the caller's list shrinks too.
        mCameraImages.remove(image);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHodler hodler = null;
        if (view == null) {
            hodler = new ViewHodler();
            view = LayoutInflater.from(mContext).inflate(R.layout.thumbnail_item, null);
            hodler.mThumbnailView = (ImageView) view.findViewById(R.id.id_thumbnail);
            hodler.mDeleteThumbnailView = (ImageView) view.findViewById(R.id.id_delete_thumbnail);
            hodler.mLy_img = (ViewGroup) view.findViewById(R.id.ly_img);
            view.setTag(hodler);
        } else {
            hodler = (ViewHodler) view.getTag();
        }
        // Clears any bitmap left on a recycled view before the new image loads.
        hodler.mThumbnailView.setImageBitmap(null);
        hodler.mThumbnailView.getLayoutParams().height = mImageViewWidth;
        hodler.mThumbnailView.getLayoutParams().width = mImageViewWidth;

        //当前相片数量小于上限，最后一个图为新增图标
        if (position == mCameraImages.size() && mCameraImages.size() < mTotalCount){
            hodler.mDeleteThumbnailView.setVisibility(View.GONE);
            hodler.mThumbnailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onAddPictrue();
                }
            });
            Glide.with(mContext).load(R.mipmap.camera_icon).into(hodler.mThumbnailView);
        } else {
            hodler.mDeleteThumbnailView.setVisibility(View.VISIBLE);
            hodler.mThumbnailView.setOnClickListener(null);
            hodler.mThumbnailView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The list is read when the click happens, not when the view was bound, so it
                    // sees any change made in between.
                    mListener.onCrop(position, mCameraImages.get(position));
                }
            });

            String imgUrl = mCameraImages.get(position);
            GlideUtils.loadImage(Glide.with(mContext), imgUrl, hodler.mThumbnailView, GlideUtils.DEFAULT_NO_IMAGE);
        }

        hodler.mDeleteThumbnailView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mListener.onDelete(position, mCameraImages.get(position));
            }
        });
        return view;
    }

    @Override
    public int getCount() {
        // With a limit of 5, three images give 4 cells (three plus the add cell); five or more
        // images give exactly 5, so entries beyond the limit get no cell.
        boolean isShowPlue = mCameraImages.size() < mTotalCount;
        return isShowPlue ? mCameraImages.size() + 1 : mTotalCount;
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    /**
     * Holds the child views on the row through setTag, so a recycled row skips findViewById.
     */
    class ViewHodler {
        ImageView mThumbnailView;
        ViewGroup mLy_img;
        ImageView mDeleteThumbnailView;
    }

    public interface OnThumbnailClickListener {
        public void onAddPictrue();

        public void onPreview(int position, Object img);

        public void onDelete(int position, Object img);

        public void onCrop(int position, Object img);
    }
}
