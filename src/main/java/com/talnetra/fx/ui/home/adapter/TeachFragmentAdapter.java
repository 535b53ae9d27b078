/*
 * Lists teaching sources in a grid, three items across. Each item shows a thumbnail sized from the
 * screen width, a title, a view count and a play marker. The adapter keeps its own copy of the
 * items. The constructor seeds the copy, and addMore appends pages to it and redraws everything.
 * Tapping an item opens TeachDetailVedioActivity when the content type is 3 and
 * TeachDetailActivity otherwise, passing the sourceId as a string extra.
 */
package com.talnetra.fx.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.talnetra.fx.ui.home.TeachDetailActivity;
import com.talnetra.fx.ui.home.TeachDetailVedioActivity;
import com.talnetra.fx.ui.home.enty.TeachResult;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;

public class TeachFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The constructor and addMore copy elements into this list, so later changes to the caller's
     * list do not show up here.
     */
    private ArrayList<TeachResult.TeachResultsBean> nameList = new ArrayList<>();
    private OnTeachItemClick onStoreTabItemClick;
    private int currentSelected = 0;


    public interface OnTeachItemClick {
        void click(int p, String s);
    }

    public TeachFragmentAdapter(Context mContext, ArrayList<TeachResult.TeachResultsBean> nameList) {
        this.mContext = mContext;
        // A null or empty list leaves the adapter empty without an error.
        if (nameList != null && nameList.size() > 0) {
            this.nameList.clear();
            this.nameList.addAll(nameList);
        }
    }

    /**
     * Appends a page and refreshes everything; a null or empty page changes nothing and triggers
     * no redraw.
     */
    public void addMore(final ArrayList<TeachResult.TeachResultsBean> nameList) {
        if (nameList != null && nameList.size() > 0) {
            this.nameList.addAll(nameList);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.item_teach, parent, false);
        return new TeachViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final TeachResult.TeachResultsBean bean = nameList.get(position);
        TeachViewHolder vh = (TeachViewHolder) holder;
        // The screen width minus 20dp is split into three columns using integer division. For
        // example, with a 1080px screen and 60px for 20dp, (1080 - 60) / 3 = 340px wide, and 340 *
        // 0.6 = 204px tall.
        int itemWidth = (AndroidUtil.getScreenWidth(mContext) - AndroidUtil.dip2px(mContext, 20.0f)) / 3;
        int itemHeight = (int) (itemWidth * 0.6);
        vh.img_title.getLayoutParams().width = itemWidth;
        vh.img_title.getLayoutParams().height = itemHeight;
        // The image URL is requested at the same pixel size that the view was just given.
        String url = ImageUrlUtil.getImgUrl(bean.getSourceCoverImage(), itemWidth, itemHeight, mContext);
        GlideUtils.loadImage(Glide.with(mContext), url, vh.img_title, R.mipmap.icon_head_default);
        if (StringUtils.isNotBlank(bean.getSourceName())) {
            vh.tv_title.setText(bean.getSourceName());
        } else {
            vh.tv_title.setText("");
        }
        // A read count of zero or less shows blank text, so no "0 watched" label ever appears.
        if (bean.getReadCount() > 0) {
            vh.tv_look.setText(bean.getReadCount() + "已观看");
        } else {
            vh.tv_look.setText("");
        }

        // Content type 3 decides both whether the play marker shows and, on click, which detail
        // activity opens.
        if (bean.getSourceContentType() == 3) {
            vh.img_start.setVisibility(View.VISIBLE);
        } else {
            vh.img_start.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind and replaces the old one. Without this, a
        // recycled view would still open the item that was bound to it earlier.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getSourceContentType() == 3) {
                    Intent intent = new Intent(mContext, TeachDetailVedioActivity.class);
                    intent.putExtra("sourceId", String.valueOf(bean.getSourceId()));
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, TeachDetailActivity.class);
                    intent.putExtra("sourceId", String.valueOf(bean.getSourceId()));
                    mContext.startActivity(intent);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return nameList.size();
    }


    /**
     * The fields are public so that TeachFragmentAdapter$TeachViewHolder_ViewBinding can assign
     * and clear them.
     */
    public class TeachViewHolder extends BaseViewHolder {
        @BindView(R.id.img_title)
        public ImageView img_title;
        @BindView(R.id.img_start)
        public ImageView img_start;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_look)
        public TextView tv_look;

        public TeachViewHolder(View itemView) {
            super(itemView);
        }
    }
}
