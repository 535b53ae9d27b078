/*
 * Lists channels in a RecyclerView, each row showing the channel name, its shop picture and a
 * selected-state icon. The constructor copies an initial list, and update swaps in a new list and
 * redraws every row. onBindViewHolder reads the ChannelBean at the row's position and casts the
 * holder to ChannelViewHolder. The cast holds because onCreateViewHolder only creates that type.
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
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.login.enty.ChannelBean;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RegisterChannelSelectdAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private ArrayList<ChannelBean> channelBeans = new ArrayList<>();
    private Context context;

    /**
     * Null or empty input leaves zero rows. Non-empty input is copied, so the caller's later edits
     * are not reflected here.
     */
    public RegisterChannelSelectdAdapter(Context context, List<ChannelBean> channelBeans) {
        this.context = context;
        if (channelBeans != null && channelBeans.size() > 0) {
            this.channelBeans.clear();
            this.channelBeans.addAll(channelBeans);
        }
    }

    /**
     * Unlike the constructor, this stores the caller's list itself rather than a copy, so later
     * edits to that list change the adapter's data without a refresh. A null or empty argument is
     * ignored and the old rows stay, so update cannot empty the list.
     */
    public void update(ArrayList<ChannelBean> channelBeans) {
        if (channelBeans != null && channelBeans.size() > 0) {
            this.channelBeans = channelBeans;
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_channel, parent, false);
        return new ChannelViewHolder(item);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ChannelBean bean = channelBeans.get(position);
        ChannelViewHolder viewHolder = (ChannelViewHolder) holder;
        viewHolder.tv_channel.setText(bean.getChannelName());
        // The shop picture is requested as a square of the pixel size that dip2px gives for 33 dp,
        // with GlideUtils.DEFAULT_NO_IMAGE passed as the default image.
        String imgUrl = ImageUrlUtil.getImgUrl(bean.getShopPicture(), "" + AndroidUtil.dip2px(context, 33), "" + AndroidUtil.dip2px(context, 33), context);
        GlideUtils.loadImage(Glide.with(context), imgUrl, viewHolder.icon, GlideUtils.DEFAULT_NO_IMAGE);
        // Every row gets the same selected icon, whatever its position or bean.
        viewHolder.img_select.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_channel_selected));
    }


    @Override
    public int getItemCount() {
        return channelBeans.size();
    }

    public class ChannelViewHolder extends BaseViewHolder {
        @BindView(R.id.img_select)
        public ImageView img_select;
        @BindView(R.id.icon)
        public ImageView icon;
        @BindView(R.id.tv_channel)
        public TextView tv_channel;

        public ChannelViewHolder(View itemView) {
            super(itemView);
        }
    }
}
