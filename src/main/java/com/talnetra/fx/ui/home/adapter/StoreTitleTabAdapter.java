/*
 * Shows a row of title tabs from StoreTabBean entries. A tab shows its image when it has one and
 * falls back to its name text otherwise. Tapping a tab records its index, passes the index and the
 * tab's url to the listener, and redraws all tabs. updateList swaps in a new list and resets the
 * selection to the first tab.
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
import com.talnetra.fx.ui.home.enty.StoreTabBean;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;

/**
 * Holds the adapter's own copy of the tabs; callers change it only through the constructor or
 * updateList.
 */
public class StoreTitleTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {    private ArrayList<StoreTabBean> tabList = new ArrayList<StoreTabBean>();
    private Context mContext;
    private int currentSelected = 0;
    private OnStoreTabItemClick onStoreTabItemClick;

    public StoreTitleTabAdapter(Context mContext, ArrayList<StoreTabBean> tabList, OnStoreTabItemClick onStoreTabItemClick) {
        this.mContext = mContext;
        if (tabList != null && tabList.size() > 0) {
            this.tabList.clear();
            this.tabList.addAll(tabList);
        }
        this.onStoreTabItemClick = onStoreTabItemClick;
    }

    /**
     * The list is cleared before the check, so a null or empty argument empties the tabs, unlike
     * the seckill adapter's update, which keeps old rows.
     */
    public void updateList(ArrayList<StoreTabBean> tabList) {
        this.currentSelected = 0;
        this.tabList.clear();
        if (tabList != null && tabList.size() > 0) {
            this.tabList.addAll(tabList);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        RecyclerView.ViewHolder holder = null;
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_store_title_tablayout, viewGroup, false);
        holder = new TabViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final TabViewHolder holder = (TabViewHolder) viewHolder;
        // The holder is reset first because it is recycled. The text is hidden and the drawable
        // cleared so the previous tab's image does not show while the new one loads.
        holder.tvDetail.setVisibility(View.GONE);
        holder.image.setImageDrawable(null);
        // A blank name is shown as an empty string, and only when there is no image.
        holder.tvDetail.setText(StringUtils.isBlank(tabList.get(position).getName()) ? "" : tabList.get(position).getName());
        // A blank image url switches the tab to text-only. In the image branch, tvDetail stays
        // GONE from the reset above.
        if (StringUtils.isBlank(tabList.get(position).getImage())) {
            holder.tvDetail.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(Glide.with(mContext), tabList.get(position).getImage(), holder.image, GlideUtils.DEFAULT_IMAGE_LAND);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike StoreTabAdapter, this fires on every tap, including a tap on the tab
                // already selected, so the listener can receive repeated clicks for the same url.
                currentSelected = position;
                if (onStoreTabItemClick != null)
                    onStoreTabItemClick.click(position, tabList.get(position).getUrl());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return tabList.size();
    }

    public class TabViewHolder extends BaseViewHolder {
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.tvDetail)
        public TextView tvDetail;


        public TabViewHolder(View view) {
            super(view);
        }
    }

    public interface OnStoreTabItemClick {
        void click(int position, String url);

    }

    /**
     * This sets the index and redraws every tab without calling the listener.
     */
    public void setCurrentSelected(int currentSelected) {
        this.currentSelected = currentSelected;
        notifyDataSetChanged();
    }
}
