/*
 * Lists return reasons as a single-choice list on top of AbBaseAdapter, showing a selected or
 * unselected icon beside each reason text. The host sets the chosen row with setCurrentSelect,
 * which redraws all rows, and reads it back with getSeleced or getCurrentSelect.
 */
package com.talnetra.fx.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.order.enty.ReturnGoodsReason;
import com.talnetra.fx.view.adapter.AbBaseAdapter;

import java.util.List;

public class ReturnReasonAdapter extends AbBaseAdapter<ReturnGoodsReason> {
    /**
     * Starts at 0, so the first reason reads as selected before any choice. getSeleced needs an
     * entry at this index; on an empty list, List.get throws.
     */
    private int currentSelect=0 ;


    public ReturnReasonAdapter(Context context, List<ReturnGoodsReason> list) {
        super(context, list);
    }

    /**
     * Redraws even when the index is unchanged, and does not check the index against the list
     * size.
     */
    public void setCurrentSelect(int currentSelect) {
        if(this.currentSelect!=currentSelect) {
            this.currentSelect = currentSelect;
        }
        notifyDataSetChanged();
    }

    @Override
    public View getAbView(Context context, int position, View convertView, ViewGroup parent) {
        ReturnGoodsReason dictionary =mList.get(position);
        ViewHolder holder;
        // A recycled convertView brings its ViewHolder back from the tag, so findViewById runs
        // only when a row is first inflated, which is done with a null parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dialog_return_reason_item, null);
            holder = new ViewHolder();
            holder.img_select =(ImageView) convertView.findViewById(R.id.img_select);
            holder.tv_tip = (TextView) convertView.findViewById(R.id.tv_tip);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The icon is set in both branches, so a recycled row does not keep the previous row's
        // selection state.
        if (position== currentSelect){
            holder.img_select.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_channel_selected));
        }else {
            holder.img_select.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_channel_unselected));
        }
        holder.tv_tip.setText(dictionary.getReasonContent());
        return convertView;
    }

    public class ViewHolder {
        public ImageView img_select;
        public TextView tv_tip;
    }
    public ReturnGoodsReason getSeleced(){
        return mList.get(currentSelect);
    }

    public int getCurrentSelect() {
        return currentSelect;
    }
}
