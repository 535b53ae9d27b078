/*
 * Shows product comments in a RecyclerView through data binding. Each row shows the commenter's
 * name, the comment text, a round avatar and the first picture, with a "+count" label when there
 * are more pictures. The constructor copies the given comments into the adapter's own list, so
 * later changes to the caller's list do not appear here. Tapping a row opens
 * GoodsCommentListActivity with the product number and the tapped comment.
 */
package com.talnetra.fx.ui.details.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.databinding.LayoutCommentItemBinding;
import com.talnetra.fx.ui.details.GoodsCommentListActivity;
import com.talnetra.fx.ui.details.enty.CommentListBean;
import com.talnetra.fx.ui.search.enty.SubFilterValue;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Filled only in the constructor. It stays empty for a null or empty argument, and
     * getItemCount then returns 0.
     */
    private List<CommentListBean> commentData = new ArrayList<>();
    private String goodsSn;

    public CommentDetailsAdapter(Context context, List<CommentListBean> commentListBean, String sn) {
        mContext = context;
        goodsSn = sn;
        if (commentListBean != null && commentListBean.size() > 0) {
            commentData.clear();
            commentData.addAll(commentListBean);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutCommentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.layout_comment_item, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Row width changes only when there are two or more rows. On a 1080px screen where
        // dip2px(mContext, 90) gives 270px, each row becomes 810px wide. A single row keeps the
        // layout's own width.
        if (getItemCount() > 1) {
            int width = AndroidUtil.getScreenWidth(mContext) - AndroidUtil.dip2px(mContext,90);
            holder.itemView.getLayoutParams().width = width;
        }
        // setData reads commentData at this position.
        viewHolder.setData(position);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, GoodsCommentListActivity.class);
                intent.putExtra("goodsSn", goodsSn);
                // The cast throws ClassCastException unless CommentListBean implements Parcelable.
                // position is the value captured when this row was bound.
                intent.putExtra("commentListBean", (Parcelable) commentData.get(position));
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return commentData.size();
    }


    public class ItemViewHolder extends BaseViewHolder {
        private LayoutCommentItemBinding binding;
        private Context context;

        public ItemViewHolder(LayoutCommentItemBinding binding) {
            super(binding.getRoot());
            context = binding.getRoot().getContext();
            this.binding = binding;
        }

        private void setData(int position) {
            CommentListBean mCommentBean = commentData.get(position);
            // Values that fail isNotBlank are shown as empty text.
            binding.tvName.setText(StringUtils.isNotBlank(mCommentBean.getUserName()) ? mCommentBean.getUserName() : "");
            binding.tvContent.setText(StringUtils.isNotBlank(mCommentBean.getComments()) ? mCommentBean.getComments() : "");
            // The avatar loads as a bitmap cropped to a circle, showing the default head icon
            // until it arrives. The casts only bring back the RequestBuilder type the chain needs.
            String imgUrl = ImageUrlUtil.getImgUrl(mCommentBean.getAvatarUrl());
            ((RequestBuilder) ((RequestBuilder) Glide.with(mContext)
                    .asBitmap()
                    .load(imgUrl)
                    .placeholder(R.mipmap.icon_head_default))
                    .circleCrop())
                    .into(binding.profileImage);
            // Only the first picture is shown, requested at 44dp square. The count covers all
            // pictures including the one shown, so three pictures display "+3".
            if (mCommentBean.getPicList() != null && mCommentBean.getPicList().size() > 0) {
                binding.imPic.setVisibility(View.VISIBLE);
                String imagUrl = ImageUrlUtil.getImgUrl(mCommentBean.getPicList().get(0), AndroidUtil.dip2px(context, 44) + "", AndroidUtil.dip2px(context, 44) + "", context, 2);
                GlideUtils.loadImage(Glide.with(context), imagUrl, binding.imPic, GlideUtils.DEFAULT_IMAGE_SQUARE);
                if (mCommentBean.getPicList().size() > 1) {
                    binding.tvCommentPicNum.setVisibility(View.VISIBLE);
                    binding.viewComment.setVisibility(View.VISIBLE);
                    binding.tvCommentPicNum.setText("+"+mCommentBean.getPicList().size());
                } else {
                    binding.tvCommentPicNum.setVisibility(View.GONE);
                    binding.viewComment.setVisibility(View.GONE);
                }
            } else {
                // Every branch sets all three picture views, so a recycled row never keeps an
                // earlier row's picture state.
                binding.imPic.setVisibility(View.GONE);
                binding.tvCommentPicNum.setVisibility(View.GONE);
                binding.viewComment.setVisibility(View.GONE);
            }
        }

    }
    /**
     * item点击事件
     */
    public interface OnStoreTabItemClick {
        void click(int position, SubFilterValue subFilterValue);
    }
}
