/*
 * Shows a list of channels, each with an icon, a name and a selected or unselected marker. A tap
 * flips that channel's own selection flag and passes the channel to the OnChannelSelect listener.
 * Then every row is redrawn from the flags. The selection state therefore lives in the
 * ChannelBeanRebuid objects, which are shared with whoever built the list.
 */
package com.talnetra.fx.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.login.enty.ChannelBean;
import com.talnetra.fx.ui.login.enty.ChannelBeanRebuid;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * channel管理adapter
 */
public class ChannelSelectAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;

    /**
     * Holds the same ChannelBeanRebuid references as the list passed in, so selection changes made
     * here are visible to the caller's objects.
     */
    private ArrayList<ChannelBeanRebuid> channelBeans = new ArrayList<>();

    private OnChannelSelect onChannelSelect;

    public ChannelSelectAdapter(Context context, List<ChannelBeanRebuid> list, OnChannelSelect select) {
        this.context = context;
        // A null or empty list leaves the adapter empty with zero items, and there is no later
        // method to refill it.
        if (list != null && list.size() > 0) {
            channelBeans.clear();
            channelBeans.addAll(list);
        }
        this.onChannelSelect = select;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_channel, viewGroup, false);
        ChannelViewHolder holder = new ChannelViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        final ChannelBeanRebuid channelBeanRebuid = channelBeans.get(i);
        final ChannelBean channelBean = channelBeanRebuid.getChannelBean();
        final ChannelViewHolder holder = (ChannelViewHolder) baseViewHolder;

        holder.tv_channel.setText(channelBean.getChannelName());
        // The placeholder is set before the asynchronous load, so a recycled row does not briefly
        // show the previous channel's picture.
        holder.icon.setImageDrawable(context.getResources().getDrawable(R.mipmap.default_image_square));
        // The image URL asks for a square picture: both width and height are the pixel value of 33
        // dp, converted to strings.
        String url = ImageUrlUtil.getImgUrl(channelBean.getShopPicture(), AndroidUtil.dip2px(context, 33.0F) + "", AndroidUtil.dip2px(context, 33.0F) + "", context);
        GlideUtils.loadImage(Glide.with(context), url, holder.icon, GlideUtils.DEFAULT_IMAGE_SQUARE);

        // The marker icon follows only the bean's flag, so binding the same position twice gives
        // the same result.
        if (channelBeanRebuid.isSelect()) {
            holder.img_select.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_channel_selected));
        } else {
            holder.img_select.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_channel_unselected));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is toggled before the listener runs, so select() receives the bean
                // already in its new state. For example, an unselected channel arrives with
                // isSelect() true.
                channelBeanRebuid.setSelect(!channelBeanRebuid.isSelect());
                if (onChannelSelect != null) {
                    onChannelSelect.select(channelBeanRebuid);
                }
                // Every row is rebound so that each marker matches its bean's flag, including the
                // marker on the row just tapped.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return channelBeans.size();
    }

    /**
     * 供外部调用，接收item点击事件
     */
    public interface OnChannelSelect {
        public void select(ChannelBeanRebuid channelBeanRebuid);
    }

    /**
     * The three view fields are filled by the matching ViewBinding class. onBindViewHolder relies
     * on them being non-null.
     */
    public class ChannelViewHolder extends BaseViewHolder {

        @BindView(R.id.img_select)
        public ImageView img_select;

        @BindView(R.id.icon)
        public ImageView icon;

        @BindView(R.id.tv_channel)
        public TextView tv_channel;

        public ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
