/*
 * Shows a row of text tabs built from a list of names and tracks one selected index. The selected
 * tab has black text and a visible underline; the others have #333333 text and an INVISIBLE
 * underline, which keeps its layout space so the tabs do not shift. Tapping a different tab
 * updates currentSelected, tells the listener, and redraws every tab. setCurrentSelected moves the
 * selection without calling the listener.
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

import java.util.ArrayList;

public class StoreTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {   private ArrayList<String> nameList = new ArrayList<String>();
    private Context mContext;
    /**
     * An index into nameList that starts at 0 and is never checked against the list size.
     */
    private int currentSelected = 0;
    private OnStoreTabItemClick onStoreTabItemClick;

    /**
     * Names are copied into the adapter's own list. A null or empty list leaves it empty, and the
     * listener may be null.
     */
    public StoreTabAdapter(Context mContext, ArrayList<String> nameList, OnStoreTabItemClick onStoreTabItemClick) {
        this.mContext = mContext;
        if (nameList != null && nameList.size() > 0) {
            this.nameList.clear();
            this.nameList.addAll(nameList);
        }
        this.onStoreTabItemClick = onStoreTabItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        RecyclerView.ViewHolder holder = null;
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_store_tablayout, viewGroup, false);
        holder = new TabViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        TabViewHolder holder = (TabViewHolder) viewHolder;
        if (position == currentSelected) {
            holder.name.setTextColor(Color.parseColor("#000000"));
            holder.line.setBackgroundColor(Color.parseColor("#000000"));
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.name.setTextColor(Color.parseColor("#333333"));
            holder.line.setBackgroundColor(Color.parseColor("#000000"));
            holder.line.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already selected tab does nothing, so the listener fires only on a
                // real change.
                if (currentSelected != position) {
                    // currentSelected is updated before the callback, so the listener sees the new
                    // selection. A full notify follows because both the old tab and the new tab
                    // change appearance.
                    currentSelected = position;
                    if (onStoreTabItemClick != null)
                        onStoreTabItemClick.click(position, nameList.get(position));
                    notifyDataSetChanged();
                }

            }
        });
        holder.name.setText(nameList.get(position));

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


        public TabViewHolder(View view) {
            super(view);
        }
    }

    public interface OnStoreTabItemClick {
        void click(int p, String str);

    }

    /**
     * This redraws with the new index and does not call the listener, so a caller syncing the
     * selection from elsewhere causes no click callback.
     */
    public void setCurrentSelected(int currentSelected) {
        this.currentSelected = currentSelected;
        notifyDataSetChanged();
    }
}
