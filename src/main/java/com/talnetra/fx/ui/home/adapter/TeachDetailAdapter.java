/*
 * Shows a teaching source's detail as a list with three row kinds: a head row, image rows and a
 * text row. The adapter holds no data of its own. getItemCount, getItemViewType and
 * onBindViewHolder each read the same rebuilt list from the TeachDetailRebuilderFactory singleton
 * by position, so that list has to be filled before the RecyclerView is shown. Any change to the
 * list needs a notify call on this adapter. onCreateViewHolder chooses a layout by view type, and
 * onBindViewHolder chooses the binding by holder class.
 */
package com.talnetra.fx.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.home.data.TeachDetailRebuilderFactory.ItemViewType;
import com.talnetra.fx.ui.home.data.TeachDetailRebuilderFactory;
import com.talnetra.fx.ui.home.enty.RebuilderBean;
import com.talnetra.fx.ui.home.enty.TeachSourceDetailResult;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

public class TeachDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate layouts, convert dp to pixels, get the screen width, and give Glide a
     * lifecycle scope.
     */
    private Context mContext;

    public TeachDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only the three listed view types create a holder; any other value leaves this null, and
        // null is returned.
        BaseViewHolder holder = null;
        View view;
        switch (viewType) {
            case ItemViewType.ITEM_TYPE_HEAD: {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_teach_detail_head, parent, false);
                holder = new TeachDetailHeadViewHolder(view);
                break;
            }
            case ItemViewType.ITEM_TYPE_IMG: {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_teach_detail_image, parent, false);
                holder = new TeachDetailImageViewHolder(view);
                break;
            }
            case ItemViewType.ITEM_TYPE_TEXT: {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_teach_detail_text, parent, false);
                holder = new TeachDetailTextViewHolder(view);
                break;
            }
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TeachDetailHeadViewHolder) {
            TeachDetailHeadViewHolder vh = (TeachDetailHeadViewHolder) holder;
            // The head position's payload o is cast to TeachSourceDetailResult, so the factory
            // must store that type at this position.
            TeachSourceDetailResult bean = (TeachSourceDetailResult) TeachDetailRebuilderFactory.getInstance().getRebuildBeans().get(position).o;
            vh.tv_title.setText(bean.getSourceName());
            // Both the width and the height passed for the avatar are 40dp converted to pixels by
            // AndroidUtil.dip2px, and each is passed as a string.
            String url = ImageUrlUtil.getImgUrl(bean.getHeadImage(),AndroidUtil.dip2px(mContext,40.0f)+"",AndroidUtil.dip2px(mContext,40.0f)+"",mContext);
            GlideUtils.loadImageByPlaceHolder(Glide.with(mContext), url, vh.img_title, R.mipmap.icon_head_default);
            vh.tv_name.setText(bean.getCreateUser());
            vh.tv_time.setText(bean.getLastUpdateDate());
        } else if (holder instanceof TeachDetailImageViewHolder) {
            TeachDetailImageViewHolder vh = (TeachDetailImageViewHolder) holder;
            RebuilderBean rebuilderBean = TeachDetailRebuilderFactory.getInstance().getRebuildBeans().get(position);
            // The image row is made square: both sides are set to the screen width before the
            // image is loaded into the view.
            vh.img_title.getLayoutParams().width = AndroidUtil.getScreenWidth(mContext);
            vh.img_title.getLayoutParams().height = AndroidUtil.getScreenWidth(mContext);
            // Image positions must carry a SourceUrlListBean payload; its media URL is what gets
            // loaded.
            TeachSourceDetailResult.SourceUrlListBean bean= (TeachSourceDetailResult.SourceUrlListBean) rebuilderBean.o;
            GlideUtils.resizeByWidth(mContext,Glide.with(mContext), vh.img_title, bean.getMediaUrl());
        } else if (holder instanceof TeachDetailTextViewHolder) {
            TeachDetailTextViewHolder vh = (TeachDetailTextViewHolder) holder;
            // The text row reads the same TeachSourceDetailResult type as the head row. If the
            // description is blank, the row shows an empty string instead of the raw value.
            TeachSourceDetailResult bean = (TeachSourceDetailResult) TeachDetailRebuilderFactory.getInstance().getRebuildBeans().get(position).o;
            String desc="";
            if(!StringUtils.isBlank(bean.getSourceDesc())){
                desc=bean.getSourceDesc();
            }
            vh.tv_desc.setText(desc);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Row kinds come from the factory, so they stay in step with the list that
        // onBindViewHolder reads.
        return TeachDetailRebuilderFactory.getInstance().getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The count is read fresh on every call, so it matches the factory list as it is at that
        // moment.
        return TeachDetailRebuilderFactory.getInstance().getRebuildBeans().size();
    }

    /**
     * The fields are public so that TeachDetailAdapter$TeachDetailHeadViewHolder_ViewBinding can
     * assign and clear them.
     */
    public class TeachDetailHeadViewHolder extends BaseViewHolder {
        @BindView(R.id.img_title)
        public RoundedImageView img_title;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_time)
        public TextView tv_time;

        public TeachDetailHeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Its only field is a plain ImageView, which onBindViewHolder resizes to a square the width of
     * the screen.
     */
    public class TeachDetailImageViewHolder extends BaseViewHolder {
        @BindView(R.id.img_title)
        public ImageView img_title;

        public TeachDetailImageViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the single text view filled with the source description.
     */
    public class TeachDetailTextViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_desc)
        public TextView tv_desc;

        public TeachDetailTextViewHolder(View itemView) {
            super(itemView);
        }
    }
}
