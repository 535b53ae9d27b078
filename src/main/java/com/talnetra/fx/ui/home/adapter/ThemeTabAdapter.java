/*
 * Draws a row of theme tabs from a private copy of the DescBean list. The tab at currentSelected
 * gets black text and a visible underline; the others get grey text. Tapping a tab only reports
 * its position and bean to the callback and does not move the highlight. The caller has to call
 * setCurrentSelected, which rebinds every tab.
 */
package com.talnetra.fx.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.home.enty.ResultThemeData;

import java.util.ArrayList;
import java.util.List;

public class ThemeTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ResultThemeData.DescBean> nameList = new ArrayList<>();
    private OnStoreTabItemClick onStoreTabItemClick;
    private int currentSelected = 0;


    public interface OnStoreTabItemClick {
        void click(int p, ResultThemeData.DescBean s);
    }

    public ThemeTabAdapter(Context mContext, List<ResultThemeData.DescBean> nameList, OnStoreTabItemClick callback) {
        this.mContext = mContext;
        // A null or empty list leaves the tab row empty.
        if (nameList != null && nameList.size() > 0) {
            this.nameList.clear();
            this.nameList.addAll(nameList);
        }
        onStoreTabItemClick = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.fragment_store_tablayout, parent, false);
        return new TabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        TabViewHolder vh = (TabViewHolder) holder;
        // currentSelected starts at 0, so the first tab is highlighted until setCurrentSelected is
        // called.
        if (position == currentSelected) {
            vh.name.setTextColor(Color.parseColor("#000000"));
            vh.line.setBackgroundColor(Color.parseColor("#000000"));
            vh.line.setVisibility(View.VISIBLE);
        } else {
            vh.name.setTextColor(Color.parseColor("#333333"));
            vh.line.setBackgroundColor(Color.parseColor("#000000"));
            // INVISIBLE rather than GONE keeps the underline's space, so tabs do not change height
            // when the selection moves.
            vh.line.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onStoreTabItemClick != null) {
                    // The position captured at bind time is safe to use here, because any
                    // selection change calls notifyDataSetChanged and rebinds every tab.
                    onStoreTabItemClick.click(position, nameList.get(position));
                }
            }
        });
        vh.name.setText(nameList.get(position).getThemeTitle());
    }


    @Override
    public int getItemCount() {
        return nameList.size();
    }

    public class TabViewHolder extends BaseViewHolder {
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.line)
        public ImageView line;

        public TabViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Moves the highlight and redraws every tab; the position is not checked against the list
     * size.
     */
    public void setCurrentSelected(int position) {
        currentSelected = position;
        notifyDataSetChanged();
    }
}
