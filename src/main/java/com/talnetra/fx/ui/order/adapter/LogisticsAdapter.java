/*
 * Draws a vertical shipment timeline from TrackInfo entries, where each row has a point icon, a
 * line above and below it, the entry text, and its date and time. getView first restores line,
 * date and time visibility, then styles each row by position. The entry at index 0 is highlighted
 * with no top line and no date or time, index 1 is joined to it by a red line, and later rows are
 * gray. A single entry gets a gray icon and no visible lines, and the last row drops its bottom
 * line.
 */
package com.talnetra.fx.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.me.image.utils.DateUtils;
import com.talnetra.fx.ui.order.enty.TrackInfo;
import com.talnetra.fx.view.adapter.AbBaseAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 物流进度
 *
 */
public class LogisticsAdapter extends AbBaseAdapter {

    private List<TrackInfo> trackInfos;
    private Context context;

    public LogisticsAdapter(Context context, List<TrackInfo> list) {
        super(context, list);
        // The entries are added into the adapter's own ArrayList, so later adds or removes on the
        // caller's list do not reach it; a null or empty list leaves it empty.
        trackInfos = new ArrayList<TrackInfo>();
        this.context = context;

        if (list != null && list.size() > 0) {
            trackInfos.clear();
            trackInfos.addAll(list);
        }

    }

    @Override
    public int getCount() {
        return trackInfos == null ? 0 : trackInfos.size();
    }

    @Override
    public Object getItem(int position) {
        // trackInfos is set once in the constructor and is never null afterwards.
        return trackInfos.get(position);
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.logistics_progress_last, null);
            holder = new ViewHolder();
            holder.point = (ImageView) convertView.findViewById(R.id.point);
            holder.line_top = convertView.findViewById(R.id.line_top);
            holder.line_bottom = convertView.findViewById(R.id.line_bottom);
            holder.orderState = (TextView) convertView.findViewById(R.id.orderState);
            holder.date = (TextView) convertView.findViewById(R.id.date);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Reused rows may have had these hidden by a first or last row, so each bind makes them
        // visible again before styling.
        holder.line_top.setVisibility(View.VISIBLE);
        holder.line_bottom.setVisibility(View.VISIBLE);
        holder.date.setVisibility(View.VISIBLE);
        holder.time.setVisibility(View.VISIBLE);
        TrackInfo trackInfo = trackInfos.get(position);

        if (trackInfo != null) {

            // A lone entry hides both lines with INVISIBLE, which keeps their space in the layout,
            // and takes the gray receive icon.
            if (trackInfos.size() == 1) {

                // 只有一条物流信息
                holder.line_top.setVisibility(View.INVISIBLE);
                holder.line_bottom.setVisibility(View.INVISIBLE);
                holder.point.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_ordership_recive_gray));

            } else {

                // Both texts start gray here, and the first two rows then darken them.
                holder.orderState.setTextColor(context.getResources().getColor(R.color.e999999));
                holder.date.setTextColor(context.getResources().getColor(R.color.e999999));

                if (position == 0) {
                    // 第一条高亮显示状态
                    holder.line_top.setVisibility(View.GONE);
                    holder.line_bottom.setBackgroundColor(context.getResources().getColor(R.color.red_FFFF6A6A));
                    holder.point.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_ordership_recive));
                    holder.orderState.setTextColor(context.getResources().getColor(R.color.e333333));
                    holder.date.setVisibility(View.GONE);
                    holder.time.setVisibility(View.GONE);
                } else if (position == 1) {
                    // 第二条高亮显示
                    holder.date.setTextColor(context.getResources().getColor(R.color.e333333));
                    holder.orderState.setTextColor(context.getResources().getColor(R.color.e333333));
                    // The red top line of row 1 continues the red bottom line of row 0, linking
                    // the two highlighted entries.
                    holder.line_top.setBackgroundColor(context.getResources().getColor(R.color.red_FFFF6A6A));
                    holder.line_bottom.setBackgroundColor(context.getResources().getColor(R.color.cccccc));
                    holder.point.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_ordership_recive1));
                    holder.orderState.setTextColor(context.getResources().getColor(R.color.e333333));

                } else {
                    // 其余全部灰色
                    holder.line_bottom.setBackgroundColor(context.getResources().getColor(R.color.cccccc));
                    holder.line_top.setBackgroundColor(context.getResources().getColor(R.color.cccccc));
                    holder.point.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_ordership_recive_point_gray));
                }

                // 最后一条不显示下方连线
                if (isLast(position)) {
                    // isLast measures against the base class's mList; with 3 entries, only
                    // position 2 loses its bottom line.
                    holder.line_bottom.setVisibility(View.GONE);
                }

            }

            holder.orderState.setText(trackInfo.getContext());

            // Row 0 hides its date and time above, so only other rows parse getTime into month-day
            // and hour-minute text; a ParseException is only printed.
            if (position != 0) {
                try {
                    holder.date.setText(DateUtils.getMD(trackInfo.getTime()));
                    holder.time.setText(DateUtils.getHM(trackInfo.getTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        }

        return convertView;
    }

    static class ViewHolder {
        ImageView point;
        View line_top;
        View line_bottom;
        TextView orderState;// 物流信息
        TextView date;// 日期
        TextView time;// 时间
    }

    @Override
    public View getAbView(Context context, int position, View convertView, ViewGroup parent) {

        return null;
    }

    private boolean isLast(int pos) {
        if (mList.size() > 0 && pos == mList.size() - 1)
            return true;
        else
            return false;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
