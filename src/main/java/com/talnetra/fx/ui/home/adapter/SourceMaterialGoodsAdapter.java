/*
 * Shows a square image for each media entry of one material. The constructor copies the media list
 * once. Each bind sizes the image to a third of the screen width minus a margin, asks ImageUrlUtil
 * for a URL at that size and loads it through GlideUtils. A tap on any item calls the single
 * OnMaterialGoodsClick callback.
 */
package com.talnetra.fx.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.home.enty.SourceMaterialResponse;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SourceMaterialGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Private copy, so later changes to the caller's list do not reach this adapter.
     */
    private List<SourceMaterialResponse.SourceMaterialResultsBean.MediaListBean> mProductList = new ArrayList<>();
    private ArrayList<String> images = new ArrayList<>();
    private OnMaterialGoodsClick onMaterialGoodsClick;

    public SourceMaterialGoodsAdapter(Context context, List<SourceMaterialResponse.SourceMaterialResultsBean.MediaListBean> mediaListBeanList, OnMaterialGoodsClick listener) {
        // A null or empty input leaves the list empty, which gives an item count of zero.
        if (mediaListBeanList != null && mediaListBeanList.size() > 0) {
            mProductList.clear();
            mProductList.addAll(mediaListBeanList);
        }
        this.mContext = context;
        this.onMaterialGoodsClick = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.item_sourcematerial_goods_list, parent, false);
        return new GoodsViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SourceMaterialResponse.SourceMaterialResultsBean.MediaListBean bean = mProductList.get(position);
        GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
        // Uses integer division. With a 1080-pixel-wide screen and dip2px returning 75, width is
        // 1080 / 3 - 75 = 285, and that value is used for both sides of the view.
        int width = AndroidUtil.getScreenWidth(mContext) / 3 - AndroidUtil.dip2px(mContext, 25);
        viewHolder.img_good.getLayoutParams().width = width;
        viewHolder.img_good.getLayoutParams().height = width;
        // The size goes in as strings, the same value twice, matching the square view.
        String url = ImageUrlUtil.getImgUrl(bean.getMediaUrl(), width + "", width + "", mContext);
        GlideUtils.loadImage(Glide.with(mContext), url, viewHolder.img_good, GlideUtils.DEFAULT_IMAGE);

        // A new listener replaces any listener already set on a recycled item view. It reports no
        // position, so the callback cannot tell which item was tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMaterialGoodsClick != null) {
                    onMaterialGoodsClick.click();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mProductList.size();
    }

    private ArrayList<String> getImages() {
        // Rebuilds the URL cache only when it holds fewer entries than the media list; otherwise
        // the cached list is returned as is.
        if (images.size() < mProductList.size()) {
            images.clear();
            for (int i = 0; i < mProductList.size(); i++) {
                SourceMaterialResponse.SourceMaterialResultsBean.MediaListBean bean = mProductList.get(i);
                images.add(bean.getMediaUrl());
            }
        }
        return images;
    }

    public void addMore(){

    }


    public class GoodsViewHolder extends BaseViewHolder {
        @BindView(R.id.img_good)
        public ImageView img_good;

        public GoodsViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnMaterialGoodsClick {
        void click();
    }
}
