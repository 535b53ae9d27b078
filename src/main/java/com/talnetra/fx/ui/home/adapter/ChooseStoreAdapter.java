/*
 * Lists channels for the user to pick one, showing each channel's name and picture. A tap hands
 * the ChannelBean straight to the OnChooseChannelSelect listener. The adapter keeps no selection
 * state of its own. The list can be replaced through update, which redraws every row.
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
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择channel adapter
 */
public class ChooseStoreAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;

    /**
     * Holds its own list of references to the caller's ChannelBean objects, so later changes to
     * the caller's list do not reach the adapter.
     */
    private ArrayList<ChannelBean> channelBeans = new ArrayList<>();

    private OnChooseChannelSelect onChannelSelect;

    public ChooseStoreAdapter(Context context, List<ChannelBean> list, OnChooseChannelSelect select) {
        this.context = context;
        // A null or empty list leaves the adapter with zero items.
        if (list != null && list.size() > 0) {
            channelBeans.clear();
            channelBeans.addAll(list);
        }
        this.onChannelSelect = select;
    }

    public void update(ArrayList<ChannelBean> list) {
        // A null or empty list is ignored, so update can never clear the rows. The old channels
        // stay on screen, and no redraw is requested.
        if (list != null && list.size() > 0) {
            channelBeans.clear();
            channelBeans.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choosestore, viewGroup, false);
        ChooseChannelViewHolder holder = new ChooseChannelViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        final ChannelBean channelBean = channelBeans.get(i);
        final ChooseChannelViewHolder holder = (ChooseChannelViewHolder) baseViewHolder;

        holder.tv_channel.setText(channelBean.getChannelName());
        // The picture is requested at 33 dp square, converted to pixels and passed as strings for
        // width and height.
        String url = ImageUrlUtil.getImgUrl(channelBean.getShopPicture(), AndroidUtil.dip2px(context, 33.0F) + "", AndroidUtil.dip2px(context, 33.0F) + "", context);
        GlideUtils.loadImage(Glide.with(context), url, holder.img_channel, GlideUtils.DEFAULT_IMAGE_SQUARE);

        // The listener is read when the tap happens, so a null listener just makes rows do nothing
        // when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChannelSelect != null) {
                    onChannelSelect.select(channelBean);
                }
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
    public interface OnChooseChannelSelect {
        public void select(ChannelBean channelBean);
    }

    /**
     * img_next and tv_next are bound but never set in onBindViewHolder, so they keep whatever the
     * layout gives them.
     */
    public class ChooseChannelViewHolder extends BaseViewHolder {

        @BindView(R.id.img_channel)
        public ImageView img_channel;

        @BindView(R.id.img_next)
        public ImageView img_next;

        @BindView(R.id.tv_channel)
        public TextView tv_channel;

        @BindView(R.id.tv_next)
        public TextView tv_next;

        public ChooseChannelViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
