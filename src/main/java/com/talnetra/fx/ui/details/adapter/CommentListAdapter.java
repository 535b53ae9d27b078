/*
 * Feeds a list of comment records into a RecyclerView, one row per record. Each row shows the
 * avatar, the user name, the time followed by the color name, the comment text, and an optional
 * nested grid of pictures. The adapter keeps its own list: updateList replaces its contents and
 * addList appends to it, and both then redraw the whole list with notifyDataSetChanged. Each row's
 * pictures get a fresh CommentListImageAdapter that is built when the row is bound.
 */
package com.talnetra.fx.ui.details.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.details.enty.CommentListBean;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Items are copied into this list rather than the caller's list being kept, so changing the
     * caller's list afterwards does not change what is shown.
     */
    private List<CommentListBean> commentListBeans = new ArrayList<>();

    public CommentListAdapter(Context context) {
        this.context = context;
    }

    public CommentListAdapter(Context context, List<CommentListBean> commentListBeans) {
        this.context = context;
        if (null != commentListBeans && commentListBeans.size() > 0) {
            this.commentListBeans.clear();
            this.commentListBeans.addAll(commentListBeans);
        }
    }

    //刷新评论列表
    public void updateList(List<CommentListBean> commentListBeans) {
        // Clearing happens before the null check, so passing null or an empty list empties the
        // display.
        this.commentListBeans.clear();
        if (null != commentListBeans && commentListBeans.size() > 0) {
            this.commentListBeans.addAll(commentListBeans);
        }
        notifyDataSetChanged();

    }

    //更新评论列表
    public void addList(List<CommentListBean> commentListBeans) {
        // Null or empty input changes nothing and triggers no redraw; otherwise the new items
        // follow the existing ones.
        if (null != commentListBeans && commentListBeans.size() > 0) {
            this.commentListBeans.addAll(commentListBeans);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment_list, parent, false);
        return new CommentItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CommentItemViewHolder commentItemViewHolder = (CommentItemViewHolder) holder;
        CommentListBean commentListBean = commentListBeans.get(position);
        String imgUrl = ImageUrlUtil.getImgUrl(commentListBean.getAvatarUrl());
        GlideUtils.loadImage(Glide.with(context), imgUrl, commentItemViewHolder.img, GlideUtils.DEFAULT_NO_IMAGE);
        commentItemViewHolder.name.setText(StringUtils.isBlank(commentListBean.getUserName()) ? "" : commentListBean.getUserName());
        // The time and the color name are joined directly, with no separator added here.
        commentItemViewHolder.detail.setText(commentListBean.getAddTime() + commentListBean.getColorName());
        commentItemViewHolder.comment.setText(commentListBean.getComments());
        // Row holders are recycled, so both branches matter. Without clearing and hiding the grid
        // in the else branch, a row with no pictures would keep showing images from the row that
        // last used this holder.
        if (null != commentListBean.getPicList() && commentListBean.getPicList().size() > 0) {
            CommentListImageAdapter commentListImageAdapter = new CommentListImageAdapter(context, commentListBean.getPicList());
            commentItemViewHolder.imgList.setAdapter(commentListImageAdapter);
            commentItemViewHolder.imgList.setVisibility(View.VISIBLE);
        } else {
            commentItemViewHolder.imgList.getLayoutManager().removeAllViews();
            commentItemViewHolder.imgList.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return commentListBeans.size();
    }

    public class CommentItemViewHolder extends BaseViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.detail)
        TextView detail;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.imgList)
        RecyclerView imgList;

        public CommentItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
