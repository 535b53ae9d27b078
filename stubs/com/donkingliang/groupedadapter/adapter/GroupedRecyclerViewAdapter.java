// Stand-in for the GroupedRecyclerViewAdapter library, which no registry serves: lays groups out as one flat
// list, each group being an optional header, its children and an optional footer.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = -101;
    public static final int TYPE_FOOTER = -102;
    public static final int TYPE_CHILD = -103;
    public static final int TYPE_EMPTY = -104;

    protected Context mContext;
    /** Position of the last getItemViewType call, which RecyclerView makes just before creating a holder. */
    private int typePosition;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int groupPosition);

    public abstract int getFooterLayout(int groupPosition);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    /** A blank page-sized view for an empty list. */
    public View getEmptyView(ViewGroup parent) {
        View view = new View(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    private int groupSize(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) count += groupSize(group);
        return count;
    }

    /** The group a flat position falls in, or -1. */
    public int getGroupPositionForPosition(int position) {
        for (int group = 0; group < getGroupCount(); group++) {
            position -= groupSize(group);
            if (position < 0) return group;
        }
        return -1;
    }

    /** The child index of a flat position inside its group, or -1 for its header or footer. */
    public int getChildPositionForPosition(int groupPosition, int position) {
        for (int group = 0; group < groupPosition; group++) position -= groupSize(group);
        if (hasHeader(groupPosition)) position--;
        return position >= 0 && position < getChildrenCount(groupPosition) ? position : -1;
    }

    @Override
    public int getItemViewType(int position) {
        typePosition = position;
        int group = getGroupPositionForPosition(position);
        int child = getChildPositionForPosition(group, position);
        if (child >= 0) return getChildViewType(group, child);
        boolean header = hasHeader(group) && getGroupStart(group) == position;
        return header ? TYPE_HEADER : TYPE_FOOTER;
    }

    private int getGroupStart(int groupPosition) {
        int start = 0;
        for (int group = 0; group < groupPosition; group++) start += groupSize(group);
        return start;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) return new BaseViewHolder(getEmptyView(parent));
        int layout;
        if (viewType == TYPE_HEADER) {
            // The library passes the view type to getHeaderLayout and getFooterLayout; this stub
            // passes the group of the position last given to getItemViewType instead, so the
            // layout depends on which row RecyclerView asked about just before.
            layout = getHeaderLayout(getGroupPositionForPosition(typePosition));
        } else if (viewType == TYPE_FOOTER) {
            layout = getFooterLayout(getGroupPositionForPosition(typePosition));
        } else {
            layout = getChildLayout(viewType);
        }
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int group = getGroupPositionForPosition(position);
        int child = getChildPositionForPosition(group, position);
        if (child >= 0) {
            onBindChildViewHolder((BaseViewHolder) holder, group, child);
        } else if (hasHeader(group) && getGroupStart(group) == position) {
            onBindHeaderViewHolder((BaseViewHolder) holder, group);
        } else {
            onBindFooterViewHolder((BaseViewHolder) holder, group);
        }
    }
}
