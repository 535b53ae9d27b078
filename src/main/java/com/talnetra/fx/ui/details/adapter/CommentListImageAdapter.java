/*
 * Shows one comment's picture URLs as square thumbnails with rounded corners, and opens a preview
 * screen when one is tapped. The adapter copies the URLs into its own list when it is constructed.
 * Each bind sizes the cell, loads the image with Glide, and attaches a click handler. That handler
 * passes the whole URL list and the tapped position to PicturePreviewActivity.
 */
package com.talnetra.fx.ui.details.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.details.picture.PicturePreviewActivity;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CommentListImageAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<String> commentListPics = new ArrayList<>();

    public CommentListImageAdapter(Context context) {
        this.context = context;
    }
    public CommentListImageAdapter(Context context, List<String> commentListPics) {
        this.context = context;
        if (null != commentListPics && commentListPics.size() > 0) {
            this.commentListPics.clear();
            this.commentListPics.addAll(commentListPics);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment_list_img, parent, false);
        return new CommentItemImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CommentItemImageViewHolder commentItemImageViewHolder = (CommentItemImageViewHolder) holder;
        //设置图片宽高
        int width = (AndroidUtil.getScreenWidth(context) - AndroidUtil.dip2px(context, 52)) / 3;
        commentItemImageViewHolder.image.getLayoutParams().width = width;
        // Giving the height the same value as the width keeps every thumbnail square.
        commentItemImageViewHolder.image.getLayoutParams().height = width;
        String picUrl = commentListPics.get(position);
        // The corners use a 4dp radius with no margin, applied to all four corners.
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(SizeUtils.dp2px(4), 0, RoundedCornersTransformation.CornerType.ALL);
        GlideUtils.loadImage(Glide.with(context), picUrl, commentItemImageViewHolder.image, GlideUtils.DEFAULT_IMAGE_SQUARE, roundedCornersTransformation);
        final Intent intent = new Intent(context, PicturePreviewActivity.class);
        commentItemImageViewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转图片预览
                intent.putStringArrayListExtra("images", (ArrayList<String>) commentListPics);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return commentListPics.size();
    }

    public class CommentItemImageViewHolder extends BaseViewHolder {
        @BindView(R.id.image)
        ImageView image;

        public CommentItemImageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
