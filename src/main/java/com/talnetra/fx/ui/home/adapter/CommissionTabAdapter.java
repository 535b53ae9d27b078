/*
 * Shows a row of commission brand tabs and highlights the one at the current index. The adapter
 * keeps its own copy of the brand list, which updateList replaces. Taps are reported to the
 * callback along with position and brand, but the highlight changes only when setCurrentSelected
 * is called. Every change refreshes the whole list, so the old and new selected tabs are both
 * redrawn.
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
import com.talnetra.fx.ui.home.enty.CommissionBrand;

import java.util.ArrayList;
import java.util.List;

public class CommissionTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned copy of the brands; a caller changing its own list has no effect on the tabs.
     */
    private List<CommissionBrand> nameList = new ArrayList<>();
    private Context mContext;
    /**
     * Index into nameList, starting at the first tab; it is not checked against the list size, so
     * an index out of range highlights nothing.
     */
    private int currentSelected = 0;
    /**
     * May be null, in which case taps do nothing.
     */
    private OnCommissionTabItemClick onStoreTabItemClick;

    /**
     * Null or empty tabList leaves the adapter empty.
     */
    public CommissionTabAdapter(Context context, List<CommissionBrand> tabList, OnCommissionTabItemClick onStoreTabItemClick) {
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

    /**
     * Both branches clear and refresh, so null or empty input empties the tabs; the selected index
     * is left unchanged.
     */
    public void updateList(List<CommissionBrand> tabList) {
        if (tabList != null && tabList.size() > 0) {
            nameList.clear();
            nameList.addAll(tabList);
            notifyDataSetChanged();
        } else {
            nameList.clear();
            notifyDataSetChanged();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TabViewHolder tabViewHolder = (TabViewHolder) holder;

        // Text color and background are both set in each branch so a recycled holder never keeps
        // the other state.
        if (position == currentSelected) {
            tabViewHolder.tv_item.setTextColor(mContext.getResources().getColor(R.color.white));
            tabViewHolder.tv_item.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_commissionpop_selected));
        } else {
            tabViewHolder.tv_item.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_commissionpop_unselect));
            tabViewHolder.tv_item.setTextColor(mContext.getResources().getColor(R.color.e666666));
        }

        // The position is captured at bind time, and the brand is read from the list only when the
        // tap occurs.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onStoreTabItemClick != null) {
                    onStoreTabItemClick.click(position, nameList.get(position));
                }
            }
        });
        // The label is the brand name of the entry at this position.
        tabViewHolder.tv_item.setText(nameList.get(position).getBrandName());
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


    public interface OnCommissionTabItemClick {
        void click(int position, CommissionBrand tabBean);
    }

    /**
     * Callers usually call this from the click callback, because tapping alone does not move the
     * highlight.
     */
    public void setCurrentSelected(int currentSelected) {
        this.currentSelected = currentSelected;
        notifyDataSetChanged();
    }
}
