/*
 * Fills a popup list of commission-rule strings, one text row per string. It reuses recycled row
 * views through a tag-held holder, so each row's TextView is looked up only once, when the row is
 * first inflated.
 */
package com.talnetra.fx.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnetra.fx.R;
import com.talnetra.fx.view.adapter.AbBaseAdapter;

import java.util.List;

/**
 * 佣金规则弹框填充
 */
public class CommissionPopValueAdapter extends AbBaseAdapter<String> {

    public CommissionPopValueAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getAbView(Context context, int position, View convertView, ViewGroup parent) {
        View view;
        ViewHodler hodler;
        if (convertView == null) {
            // Inflated with no parent, so the layout parameters of the item root are not applied
            // from the list.
            view = LayoutInflater.from(context).inflate(R.layout.item_commisionpop, null);
            hodler = new ViewHodler();
            hodler.tv_item = (TextView) view.findViewById(R.id.tv_item);
            view.setTag(hodler);
        } else {
            view = convertView;
            // A recycled row already carries its holder in the tag set when it was first inflated.
            hodler = (ViewHodler) convertView.getTag();
        }
        // mList comes from AbBaseAdapter. A null string at this position would simply show an
        // empty row.
        hodler.tv_item.setText(mList.get(position));
        return view;
    }

    /**
     * Caches the row's TextView so recycled rows skip findViewById.
     */
    class ViewHodler {
        TextView tv_item;
    }
}
