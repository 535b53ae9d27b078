/*
 * Draws each value of one filter group as a grid cell sized from the screen width, and marks the
 * checked value in red. The checked flags are read from the SubFilterValue objects, which the
 * owning filter adapter toggles before asking for a redraw.
 */
package com.talnetra.fx.ui.search.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.search.enty.SubFilterValue;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.view.adapter.AbBaseAdapter;

import java.util.List;

public class SearchGoodsListFilterValueAdapter extends AbBaseAdapter<SubFilterValue> {

    public SearchGoodsListFilterValueAdapter(Context context, List<SubFilterValue> list) {
        super(context, list);
    }

    @Override
    public View getAbView(Context context, int position, View convertView, ViewGroup parent) {
        final ViewHodler hodler;
        if (convertView == null) {
            hodler = new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_list_filter_value, null);
            hodler.mFilterValue  = (TextView) convertView.findViewById(R.id.tv_filter_value) ;
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }

        // Each cell is a third of the screen wide and half as tall. For example, a 1080-pixel
        // screen gives 360 by 180.
        int width = AndroidUtil.getScreenWidth(mContext)/3;
        hodler.mFilterValue.setLayoutParams(new LinearLayout.LayoutParams(width,width/2));

        // Plain text is set first so that a recycled cell that was checked does not stay red. Only
        // checked values are then replaced with red HTML text.
        hodler.mFilterValue.setText(mList.get(position).getName());
        if(mList.get(position).isChecked()) {
            String text = String.format("<font color=\"red\">%s</font>",mList.get(position).getName());
            hodler.mFilterValue.setText(Html.fromHtml(text));
        }
        return convertView;
    }

    class ViewHodler{
        TextView  mFilterValue;
    }
}
