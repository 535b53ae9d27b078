/*
 * Shows discovery filter values as tabs, using the same row layout and selection colors as the
 * commission tabs. The list is copied once in the constructor, and no method here replaces it.
 * Taps go to the optional callback together with the position and value, and the highlight follows
 * only setCurrentSelected. Changing the selection refreshes every row so the previously
 * highlighted tab is redrawn.
 */
package com.talnetra.fx.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.search.enty.SubFilterValue;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed after construction, because no method here adds, removes or replaces entries.
     */
    private List<SubFilterValue> nameList = new ArrayList<>();
    private Context mContext;
    /**
     * Starts at the first tab; it is not bounds-checked, so an out-of-range index leaves every tab
     * unselected.
     */
    private int currentSelected = 0;
    private OnStoreTabItemClick onStoreTabItemClick;

    /**
     * A null or empty tabList leaves the adapter with no tabs for the rest of its life.
     */
    public DiscoveryTabAdapter(Context context, List<SubFilterValue> tabList, OnStoreTabItemClick onStoreTabItemClick) {
        super();
        this.mContext = context;
        if (tabList != null && tabList.size() > 0) {
            nameList.clear();
            nameList.addAll(tabList);
        }
        this.onStoreTabItemClick = onStoreTabItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_brand_item, parent, false);
        return new TabViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TabViewHolder tabViewHolder = (TabViewHolder) holder;

        // Setting both the color and the background in each branch clears any leftover state on a
        // recycled holder.
        if (position == currentSelected) {
            tabViewHolder.tv_item.setTextColor(mContext.getResources().getColor(R.color.white));
            tabViewHolder.tv_item.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_commissionpop_selected));
        } else {
            tabViewHolder.tv_item.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_commissionpop_unselect));
            tabViewHolder.tv_item.setTextColor(mContext.getResources().getColor(R.color.e666666));
        }

        // Binds the position now and looks up the value when the tap happens; if the callback is
        // null, taps are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onStoreTabItemClick != null) {
                    onStoreTabItemClick.click(position, nameList.get(position));
                }
            }
        });
        // The label comes from the filter value's name.
        tabViewHolder.tv_item.setText(nameList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return nameList.size();
    }

    public class TabViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_item)
        public TextView tv_item;

        public TabViewHolder(View view) {
            super(view);
        }
    }


    public interface OnStoreTabItemClick {
        void click(int position, SubFilterValue tabBean);
    }

    /**
     * Redraws all rows, so the old and new selections both update without either index having to
     * be tracked.
     */
    public void setCurrentSelected(int currentSelected) {
        this.currentSelected = currentSelected;
        notifyDataSetChanged();
    }
}
